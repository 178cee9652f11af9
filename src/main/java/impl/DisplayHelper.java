/* Helps with a context's displays; FACTORY gives one shared helper per context. */
package impl;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public final class DisplayHelper {
   public static final Factory FACTORY = new Factory();
   public final Context context;

   public DisplayHelper(Context context) {
      this.context = context;
   }

   public static final class Factory {
      private final Map<Context, DisplayHelper> helpers = new HashMap<>();

      public synchronized DisplayHelper getInstance(Context context) {
         return this.helpers.computeIfAbsent(context, DisplayHelper::new);
      }
   }
}
