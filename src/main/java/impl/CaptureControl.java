/* The capture control over the flash control (camera binding 18). */
package impl;

public final class CaptureControl {
   public final FlashControl flashControl;
   public final UseCaseThreads threads;

   public CaptureControl(FlashControl flashControl, UseCaseThreads threads) {
      this.flashControl = flashControl;
      this.threads = threads;
   }
}
