/* The surface tracker over the stream graph's surface map (graph binding 9). */
package graph;

/**
 * Holds the stream graph, controller reference, surface manager and a surface map used to track
 * surfaces.
 */
public final class SurfaceTracker {
   public final StreamGraphImpl streamGraph;
   public final refs.ControllerRef controllerRef;
   public final cameraapi.SurfaceManager surfaceManager;
   /**
    * Passed in separately rather than read from streamGraph, so it is the stream graph's own map
    * only when the caller passes that one.
    */
   public final maps.SurfaceMap surfaceMap;

   public SurfaceTracker(StreamGraphImpl streamGraph, refs.ControllerRef controllerRef, cameraapi.SurfaceManager surfaceManager, maps.SurfaceMap surfaceMap) {
      this.streamGraph = streamGraph;
      this.controllerRef = controllerRef;
      this.surfaceManager = surfaceManager;
      this.surfaceMap = surfaceMap;
   }
}
