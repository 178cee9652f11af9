/* The camera adapter that camera binding 0 builds: the camera config and what it runs through. */
package integration;

/**
 * Holds six references that are set once. Nothing ties the stateAdapter here to the one inside
 * useCaseManager, so if the two are meant to match, the builder has to pass the same object to
 * both.
 */
public final class CameraAdapter {
   public final model.ValueBox cameraConfig;
   public final impl.UseCaseManager useCaseManager;
   public final core.CameraCoordinator coordinator;
   public final core.CameraStateStore stateStore;
   public final impl.UseCaseThreads threads;
   public final StateAdapter stateAdapter;

   public CameraAdapter(model.ValueBox cameraConfig, impl.UseCaseManager useCaseManager, core.CameraCoordinator coordinator, core.CameraStateStore stateStore, impl.UseCaseThreads threads, StateAdapter stateAdapter) {
      this.cameraConfig = cameraConfig;
      this.useCaseManager = useCaseManager;
      this.coordinator = coordinator;
      this.stateStore = stateStore;
      this.threads = threads;
      this.stateAdapter = stateAdapter;
   }
}
