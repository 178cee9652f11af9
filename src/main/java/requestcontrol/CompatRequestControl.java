/* The request control over the request compat object (camera binding 21). */
package requestcontrol;

/**
 * Only keeps the request compat object, the threading bundle and the request listener.
 * CameraControlAdapter and UseCaseManager each hold one of these controls.
 */
public final class CompatRequestControl {
   public final compat.RequestCompat requestCompat;
   public final impl.UseCaseThreads threads;
   public final impl.RequestListener requestListener;

   public CompatRequestControl(compat.RequestCompat requestCompat, impl.UseCaseThreads threads, impl.RequestListener requestListener) {
      this.requestCompat = requestCompat;
      this.threads = threads;
      this.requestListener = requestListener;
   }
}
