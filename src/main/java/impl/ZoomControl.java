/* The zoom control (camera binding 5). */
package impl;

/**
 * Stores a metadata view directly rather than the CameraProps that wraps one. It also stores a
 * RequestListener, the type that SessionHelper and CompatRequestControl take as well.
 */
public final class ZoomControl {
   public final cameraapi.CameraMetadataView metadata;
   public final State3AControl state3AControl;
   public final UseCaseThreads threads;
   public final RequestListener requestListener;

   public ZoomControl(cameraapi.CameraMetadataView metadata, State3AControl state3AControl, UseCaseThreads threads, RequestListener requestListener) {
      this.metadata = metadata;
      this.state3AControl = state3AControl;
      this.threads = threads;
      this.requestListener = requestListener;
   }
}
