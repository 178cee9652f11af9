/*
 * Shared helpers for the Robolectric tests. context() returns the Robolectric application, and its
 * CameraManager shadow is where add() registers cameras. module() fills a ModuleHolder the way the
 * program's caller would, giving the pipe to both the source and the store handler. The tests
 * build their components on top of these.
 */
package camera.pipe;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import java.util.concurrent.Executor;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

// Adds cameras to the device and fills an app module as the program's caller does.
public final class TestCameras {
   public static Context context() {
      return RuntimeEnvironment.getApplication();
   }

   // A null value leaves its key out of the characteristics.
   public static void add(String id, Integer facing, Integer level, Integer timestampSource) {
      // Starts from empty characteristics and sets only the keys that were given, so tests can
      // model cameras that lack a key.
      CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
      ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
      if (facing != null) {
         shadow.set(CameraCharacteristics.LENS_FACING, facing);
      }
      if (level != null) {
         shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, level);
      }
      if (timestampSource != null) {
         shadow.set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, timestampSource);
      }
      ShadowCameraManager cameras = Shadow.extract(context().getSystemService(CameraManager.class));
      cameras.addCamera(id, characteristics);
   }

   public static ModuleHolder module(Object pipe, Executor cameraExecutor) {
      ModuleHolder module = new ModuleHolder();
      module.context = context();
      module.config = new core.CameraThreadConfig(cameraExecutor);
      // The pipe may be null; CameraBindingsTest passes null to reach the missing-pipe failure.
      module.source = pipe;
      // A kind-0 handler with the context as first object and the pipe as second.
      module.store = new util.MultiHandler(0, context(), pipe);
      module.tracker = new integration.ConfigHolder();
      module.backend = new interop.InteropConfig();
      return module;
   }
}
