/* Whether the pipe's log tag logs errors. */
package support;

import android.util.Log;

public final class Logging {
   public static boolean isErrorEnabled() {
      return Log.isLoggable("CXCP", Log.ERROR);
   }
}
