/* The camera graph, built from every graph-level binding and the controller (graph binding 0). */
package graph;

/**
 * Gathers every graph-level object into sixteen final fields set once by the constructor. These
 * are the config, metadata, two processor slots, stream graph, surface tracker, controller, frame
 * distributor, capture queue, errors, id, parameter handler and store, session lock, scope and 3A
 * controller. It is the object that graph binding 0 hands out.
 */
public final class CameraGraphImpl {
   public final cameraapi.GraphConfig graphConfig;
   public final cameraapi.CameraMetadataView metadata;
   public final GraphProcessor processor;
   /**
    * A second GraphProcessor slot filled by its own constructor argument; nothing here checks that
    * it is the same object as processor.
    */
   public final GraphProcessor sameProcessor;
   public final StreamGraphImpl streamGraph;
   public final SurfaceTracker surfaceTracker;
   /**
    * The controller that GraphComponent makes through binding 8 and exposes only via its
    * controllerRef.
    */
   public final camera2.CameraControllerImpl controller;
   public final internal.FrameDistributor frameDistributor;
   public final internal.FrameCaptureQueue captureQueue;
   public final camera2.CameraErrors cameraErrors;
   public final cameraapi.CameraGraphId graphId;
   public final internal.ParameterHandler parameterHandler;
   public final internal.ParameterStore parameterStore;
   public final internal.SessionLock sessionLock;
   public final coroutines.Scope scope;
   public final Controller3A controller3A;

   /**
    * Stores each argument by reference as given, with no null checks.
    */
   public CameraGraphImpl(cameraapi.GraphConfig graphConfig, cameraapi.CameraMetadataView metadata, GraphProcessor processor, GraphProcessor sameProcessor, StreamGraphImpl streamGraph, SurfaceTracker surfaceTracker, camera2.CameraControllerImpl controller, internal.FrameDistributor frameDistributor, internal.FrameCaptureQueue captureQueue, camera2.CameraErrors cameraErrors, cameraapi.CameraGraphId graphId, internal.ParameterHandler parameterHandler, internal.ParameterStore parameterStore, internal.SessionLock sessionLock, coroutines.Scope scope, Controller3A controller3A) {
      this.graphConfig = graphConfig;
      this.metadata = metadata;
      this.processor = processor;
      this.sameProcessor = sameProcessor;
      this.streamGraph = streamGraph;
      this.surfaceTracker = surfaceTracker;
      this.controller = controller;
      this.frameDistributor = frameDistributor;
      this.captureQueue = captureQueue;
      this.cameraErrors = cameraErrors;
      this.graphId = graphId;
      this.parameterHandler = parameterHandler;
      this.parameterStore = parameterStore;
      this.sessionLock = sessionLock;
      this.scope = scope;
      this.controller3A = controller3A;
   }
}
