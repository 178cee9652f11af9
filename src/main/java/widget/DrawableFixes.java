/* Readies a view's drawable for tinting. */
package widget;

import android.graphics.drawable.Drawable;

public final class DrawableFixes {
   // Mutates the drawable, so a tint changes this view's drawable alone, not others from the same resource.
   public static void fix(Drawable drawable) {
      drawable.mutate();
   }
}
