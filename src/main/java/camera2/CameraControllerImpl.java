/* The Camera2 controller of a graph (session binding 0). */
package camera2;

/**
 * Collects the seventeen objects a graph's camera controller works with into final fields, each
 * set once by the constructor. These include the scope, threads, config, processor, surface
 * tracker, device manager, session factory, backend, stream graph and error monitor. Nothing here
 * calls into them; it only gathers the references.
 */
public final class CameraControllerImpl {
   public final coroutines.Scope scope;
   public final threading.Threads threads;
   public final cameraapi.StrictMode strictMode;
   public final cameraapi.GraphConfig graphConfig;
   public final graph.GraphProcessor processor;
   public final graph.SurfaceTracker surfaceTracker;
   public final DeviceManager deviceManager;
   /**
    * Typed as the interface, so any of the legacy, high-speed, Android P or extension factories
    * can be passed in.
    */
   public final SessionFactory sessionFactory;
   public final support.SessionContext sessionContext;
   public final DeviceCloser deviceCloser;
   public final cameraapi.SurfaceManager surfaceManager;
   public final Camera2Quirks camera2Quirks;
   public final threading.TimeSource timeSource;
   public final cameraapi.CameraGraphId graphId;
   /**
    * Controllers given the same Backend instance share its lock and its controllers list.
    */
   public final Backend backend;
   public final graph.StreamGraphImpl controllerStreamGraph;
   public final ErrorMonitor errorMonitor;

   /**
    * Stores each argument by reference as given, with no null checks, so a missing dependency
    * shows up only when that field is first used.
    */
   public CameraControllerImpl(coroutines.Scope scope, threading.Threads threads, cameraapi.StrictMode strictMode, cameraapi.GraphConfig graphConfig, graph.GraphProcessor processor, graph.SurfaceTracker surfaceTracker, DeviceManager deviceManager, SessionFactory sessionFactory, support.SessionContext sessionContext, DeviceCloser deviceCloser, cameraapi.SurfaceManager surfaceManager, Camera2Quirks camera2Quirks, threading.TimeSource timeSource, cameraapi.CameraGraphId graphId, Backend backend, graph.StreamGraphImpl controllerStreamGraph, ErrorMonitor errorMonitor) {
      this.scope = scope;
      this.threads = threads;
      this.strictMode = strictMode;
      this.graphConfig = graphConfig;
      this.processor = processor;
      this.surfaceTracker = surfaceTracker;
      this.deviceManager = deviceManager;
      this.sessionFactory = sessionFactory;
      this.sessionContext = sessionContext;
      this.deviceCloser = deviceCloser;
      this.surfaceManager = surfaceManager;
      this.camera2Quirks = camera2Quirks;
      this.timeSource = timeSource;
      this.graphId = graphId;
      this.backend = backend;
      this.controllerStreamGraph = controllerStreamGraph;
      this.errorMonitor = errorMonitor;
   }
}
