/* Tints a drawable with the colour of a tint list for a drawable state. */
package widget;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableTinter {
   // No list clears the filter; no mode blends as SRC_IN.
   public static void tint(Drawable drawable, TintSpec spec, int[] state) {
      if (spec.tintList == null) {
         drawable.clearColorFilter();
         return;
      }
      int color = spec.tintList.getColorForState(state, spec.tintList.getDefaultColor());
      drawable.setColorFilter(new PorterDuffColorFilter(color, spec.tintMode != null ? spec.tintMode : PorterDuff.Mode.SRC_IN));
   }
}
