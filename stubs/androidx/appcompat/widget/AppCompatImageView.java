/* Stand-in for the AppCompat library's AppCompatImageView, which no registry here serves: a plain ImageView. */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ImageView;

public class AppCompatImageView extends ImageView {
   public AppCompatImageView(Context context) {
      super(context);
   }
}
