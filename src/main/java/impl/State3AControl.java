/* The 3A state control with its auto-flash mode (camera binding 6). */
package impl;

public final class State3AControl {
   public final CameraProps properties;
   public final model.Option flashMode;
   public final UseCaseThreads threads;

   public State3AControl(CameraProps properties, model.Option flashMode, UseCaseThreads threads) {
      this.properties = properties;
      this.flashMode = flashMode;
      this.threads = threads;
   }
}
