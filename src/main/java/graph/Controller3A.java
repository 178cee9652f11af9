/* The 3A controller of a graph (graph binding 16). */
package graph;

/**
 * Holds what 3A control works from: the graph processor, camera metadata, the graph's 3A state and
 * its 3A listener, each set once.
 */
public final class Controller3A {
   public final GraphProcessor processor;
   public final cameraapi.CameraMetadataView metadata;
   public final GraphState3A graphState;
   public final Listener3A listener3A;

   public Controller3A(GraphProcessor processor, cameraapi.CameraMetadataView metadata, GraphState3A graphState, Listener3A listener3A) {
      this.processor = processor;
      this.metadata = metadata;
      this.graphState = graphState;
      this.listener3A = listener3A;
   }
}
