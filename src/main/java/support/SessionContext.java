/* What a controller's sessions share: threads, graph config, stream graph, quirks and strict mode. */
package support;

public final class SessionContext {
   public threading.Threads threads;
   public cameraapi.GraphConfig graphConfig;
   public graph.StreamGraphImpl streamGraph;
   public camera2.Camera2Quirks quirks;
   public cameraapi.StrictMode strictMode;
}
