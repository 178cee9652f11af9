/* Loads a camera's metadata, unless Do Not Disturb is on. */
package internal;

import android.app.NotificationManager;
import camera2.MetadataCache;
import camera2.MetadataImpl;
import cameraapi.DoNotDisturbException;

public final class MetadataLoader {
   public static MetadataImpl load(MetadataCache devices, String cameraId) throws DoNotDisturbException {
      int filter = devices.context.getSystemService(NotificationManager.class).getCurrentInterruptionFilter();
      // Priority-only, total silence and alarms-only filters all count as Do Not Disturb. Any
      // other value, such as INTERRUPTION_FILTER_ALL, lets loading go on.
      if (filter == NotificationManager.INTERRUPTION_FILTER_PRIORITY || filter == NotificationManager.INTERRUPTION_FILTER_NONE
            || filter == NotificationManager.INTERRUPTION_FILTER_ALARMS) {
         throw new DoNotDisturbException("Do Not Disturb is on: no metadata for camera " + cameraId);
      }
      // Reached only when the filter check passes. How long this waits is up to the MetadataCache.
      return devices.awaitMetadata(cameraId);
   }
}
