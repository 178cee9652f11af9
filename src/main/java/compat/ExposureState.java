/* The exposure state (camera binding 14). */
package compat;

/**
 * Holds the camera properties, use-case threads and request listener that the exposure state works
 * from, set once by the constructor.
 */
public final class ExposureState {
   public final impl.CameraProps properties;
   public final impl.UseCaseThreads threads;
   public final impl.RequestListener requestListener;

   public ExposureState(impl.CameraProps properties, impl.UseCaseThreads threads, impl.RequestListener requestListener) {
      this.properties = properties;
      this.threads = threads;
      this.requestListener = requestListener;
   }
}
