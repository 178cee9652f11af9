/* The module of a graph component: its id and config. */
package graphconfig;

public final class GraphModule {
   public final cameraapi.CameraGraphId graphId;
   public final cameraapi.GraphConfig graphConfig;

   public GraphModule(cameraapi.CameraGraphId graphId, cameraapi.GraphConfig graphConfig) {
      this.graphId = graphId;
      this.graphConfig = graphConfig;
   }
}
