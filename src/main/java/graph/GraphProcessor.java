/* The graph processor with its listener list (graph binding 3). */
package graph;

/**
 * Holds what a graph processor needs in final fields set once: threads, graph id, config, the 3A
 * listener, the listener list and the Camera2 quirks. The 3A listener is kept apart from the list
 * of other listeners.
 */
public final class GraphProcessor {
   public final threading.Threads threads;
   public final cameraapi.CameraGraphId graphId;
   public final cameraapi.GraphConfig graphConfig;
   public final Listener3A listener3A;
   public final java.util.List listeners;
   public final camera2.Camera2Quirks camera2Quirks;

   public GraphProcessor(threading.Threads threads, cameraapi.CameraGraphId graphId, cameraapi.GraphConfig graphConfig, Listener3A listener3A, java.util.List listeners, camera2.Camera2Quirks camera2Quirks) {
      this.threads = threads;
      this.graphId = graphId;
      this.graphConfig = graphConfig;
      this.listener3A = listener3A;
      // Kept by reference, not copied, so later changes to the caller's list show through this
      // field.
      this.listeners = listeners;
      this.camera2Quirks = camera2Quirks;
   }
}
