/* The flash control with its torch mode (camera binding 15). */
package impl;

/**
 * Only stores its five collaborators, with no checks. The TorchControl it holds keeps its own
 * State3AControl and UseCaseThreads references as well.
 */
public final class FlashControl {
   public final CameraProps properties;
   public final State3AControl state3AControl;
   public final UseCaseThreads threads;
   public final TorchControl torchControl;
   /**
    * The caller picks this Option, and nothing here checks which of the enum's values it is.
    */
   public final model.Option torchMode;

   public FlashControl(CameraProps properties, State3AControl state3AControl, UseCaseThreads threads, TorchControl torchControl, model.Option torchMode) {
      this.properties = properties;
      this.state3AControl = state3AControl;
      this.threads = threads;
      this.torchControl = torchControl;
      this.torchMode = torchMode;
   }
}
