/* The extension session factory (session binding 8). */
package camera2;

/**
 * A session factory for extension sessions that keeps threads, graph config, stream graph, an
 * extension helper and strict mode in final fields. Compared with the Android P factory, it also
 * takes the helper and strict mode.
 */
public final class ExtensionSessionFactory implements SessionFactory {
   public final threading.Threads threads;
   public final cameraapi.GraphConfig graphConfig;
   public final graph.StreamGraphImpl streamGraph;
   public final ExtensionHelper extensionHelper;
   public final cameraapi.StrictMode strictMode;

   public ExtensionSessionFactory(threading.Threads threads, cameraapi.GraphConfig graphConfig, graph.StreamGraphImpl streamGraph, ExtensionHelper extensionHelper, cameraapi.StrictMode strictMode) {
      this.threads = threads;
      this.graphConfig = graphConfig;
      this.streamGraph = streamGraph;
      this.extensionHelper = extensionHelper;
      this.strictMode = strictMode;
   }
}
