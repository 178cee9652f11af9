/* The high-speed session factory (session binding 5). */
package camera2;

/**
 * A session factory for high-speed sessions that keeps only the stream graph and threads. Unlike
 * the other factories, it takes no graph config.
 */
public final class HighSpeedSessionFactory implements SessionFactory {
   public final graph.StreamGraphImpl streamGraph;
   public final threading.Threads threads;

   public HighSpeedSessionFactory(graph.StreamGraphImpl streamGraph, threading.Threads threads) {
      this.streamGraph = streamGraph;
      this.threads = threads;
   }
}
