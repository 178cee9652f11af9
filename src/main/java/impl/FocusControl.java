/* The focus control with its AF region mode (camera binding 17). */
package impl;

/**
 * Only stores what it is given. The CaptureHelper field is of the same type that ZslControl holds.
 */
public final class FocusControl {
   public final CameraProps properties;
   /**
    * The caller picks this value, and the constructor accepts any Option, null included.
    */
   public final model.Option afMode;
   public final State3AControl state3AControl;
   public final UseCaseThreads threads;
   public final compat.CaptureHelper captureHelper;

   public FocusControl(CameraProps properties, model.Option afMode, State3AControl state3AControl, UseCaseThreads threads, compat.CaptureHelper captureHelper) {
      this.properties = properties;
      this.afMode = afMode;
      this.state3AControl = state3AControl;
      this.threads = threads;
      this.captureHelper = captureHelper;
   }
}
