/* The frame distributor; realtime tells whether timestamps come from the realtime clock (graph binding 6). */
package internal;

public final class FrameDistributor implements cameraapi.GraphListener {
   public final graph.StreamGraphImpl streamGraph;
   public final FrameCaptureQueue captureQueue;
   public final boolean realtime;

   public FrameDistributor(graph.StreamGraphImpl streamGraph, FrameCaptureQueue captureQueue, boolean realtime) {
      this.streamGraph = streamGraph;
      this.captureQueue = captureQueue;
      this.realtime = realtime;
   }
}
