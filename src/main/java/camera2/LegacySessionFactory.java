/* The legacy session factory; variant is its final argument, 0 or 1 (session bindings 4 and 6). */
package camera2;

public final class LegacySessionFactory implements SessionFactory {
   public final threading.Threads threads;
   public final graph.StreamGraphImpl streamGraph;
   public final cameraapi.GraphConfig graphConfig;
   public final int variant;

   public LegacySessionFactory(threading.Threads threads, graph.StreamGraphImpl streamGraph, cameraapi.GraphConfig graphConfig, int variant) {
      this.threads = threads;
      this.streamGraph = streamGraph;
      this.graphConfig = graphConfig;
      this.variant = variant;
   }
}
