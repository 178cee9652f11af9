/* The torch control (camera binding 16). */
package impl;

/**
 * Only keeps references to the camera properties, the 3A state control and the threading bundle.
 * FlashControl in turn holds a TorchControl.
 */
public final class TorchControl {
   public final CameraProps properties;
   public final State3AControl state3AControl;
   public final UseCaseThreads threads;

   public TorchControl(CameraProps properties, State3AControl state3AControl, UseCaseThreads threads) {
      this.properties = properties;
      this.state3AControl = state3AControl;
      this.threads = threads;
   }
}
