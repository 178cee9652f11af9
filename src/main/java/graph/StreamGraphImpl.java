/* The stream graph of a camera graph, with its own surface map (graph binding 7). */
package graph;

public final class StreamGraphImpl implements cameraapi.StreamGraph {
   public final cameraapi.CameraMetadataView metadata;
   public final cameraapi.GraphConfig graphConfig;
   public final ids.StreamIdGenerator idGenerator;
   public final refs.ControllerRef controllerRef;
   public final maps.SurfaceMap surfaceMap = new maps.SurfaceMap();

   public StreamGraphImpl(cameraapi.CameraMetadataView metadata, cameraapi.GraphConfig graphConfig, ids.StreamIdGenerator idGenerator, refs.ControllerRef controllerRef) {
      this.metadata = metadata;
      this.graphConfig = graphConfig;
      this.idGenerator = idGenerator;
      this.controllerRef = controllerRef;
   }
}
