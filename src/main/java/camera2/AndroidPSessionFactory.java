/* The Android P session factory (session binding 7). */
package camera2;

/**
 * A session factory for Android P sessions that keeps the threads, graph config and stream graph
 * passed to its constructor in final fields.
 */
public final class AndroidPSessionFactory implements SessionFactory {
   public final threading.Threads threads;
   public final cameraapi.GraphConfig graphConfig;
   public final graph.StreamGraphImpl streamGraph;

   public AndroidPSessionFactory(threading.Threads threads, cameraapi.GraphConfig graphConfig, graph.StreamGraphImpl streamGraph) {
      this.threads = threads;
      this.graphConfig = graphConfig;
      this.streamGraph = streamGraph;
   }
}
