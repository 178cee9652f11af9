/* The device-wide quirks. */
package quirks;

import android.os.Build;
import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;

public final class DeviceQuirks {
   // The device's quirk of that class, or null. Auto-flash photos crash below Android P.
   public static Object get(Class quirkClass) {
      if (quirkClass == CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class && Build.VERSION.SDK_INT < 28) {
         return new CrashWhenTakingPhotoWithAutoFlashAEModeQuirk();
      }
      return null;
   }
}
