/* The tint of an image view: a colour list and a blend mode. */
package widget;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintSpec {
   public ColorStateList tintList;
   public PorterDuff.Mode tintMode;
}
