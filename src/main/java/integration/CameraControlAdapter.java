/* The camera control adapter over every control (camera binding 31). */
package integration;

/**
 * Holds its thirteen collaborators in final fields that only the constructor sets. There are no
 * checks, so any of them is null if the caller passes null.
 */
public final class CameraControlAdapter {
   public final impl.CameraProps properties;
   public final impl.ExposureControl exposureControl;
   /**
    * Control types appear here both directly and nested: CaptureControl wraps a FlashControl, and
    * FlashControl wraps a TorchControl.
    */
   public final impl.FlashControl flashControl;
   public final impl.FocusControl focusControl;
   public final impl.CaptureControl captureControl;
   public final impl.TorchControl torchControl;
   public final impl.ZoomControl zoomControl;
   public final impl.ZslControl zslControl;
   public final CallbackRegistry callbacks;
   public final requestcontrol.CompatRequestControl requestControl;
   /**
    * The UseCaseManager holds its own zoom control and request control, and nothing makes them the
    * same objects as the zoomControl and requestControl fields here.
    */
   public final impl.UseCaseManager useCaseManager;
   public final impl.UseCaseThreads threads;
   public final impl.LowLightControl lowLightControl;

   public CameraControlAdapter(impl.CameraProps properties, impl.ExposureControl exposureControl, impl.FlashControl flashControl, impl.FocusControl focusControl, impl.CaptureControl captureControl, impl.TorchControl torchControl, impl.ZoomControl zoomControl, impl.ZslControl zslControl, CallbackRegistry callbacks, requestcontrol.CompatRequestControl requestControl, impl.UseCaseManager useCaseManager, impl.UseCaseThreads threads, impl.LowLightControl lowLightControl) {
      this.properties = properties;
      this.exposureControl = exposureControl;
      this.flashControl = flashControl;
      this.focusControl = focusControl;
      this.captureControl = captureControl;
      this.torchControl = torchControl;
      this.zoomControl = zoomControl;
      this.zslControl = zslControl;
      this.callbacks = callbacks;
      this.requestControl = requestControl;
      this.useCaseManager = useCaseManager;
      this.threads = threads;
      this.lowLightControl = lowLightControl;
   }
}
