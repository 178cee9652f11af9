/* A camera graph's component: one memoized provider per graph binding, and the controller built once by binding 8. */
package components;

import camera.pipe.ComponentProvider;
import inject.Memoizer;
import inject.Provider;
import refs.ControllerRef;

/**
 * Builds the object graph for one camera graph. Bindings 0 to 17 each become a memoized
 * ComponentProvider of kind 0 that holds the pipe component and this graph component. Binding 8,
 * the controller, gets no field of its own and is reachable only through controllerRef. The module
 * supplies the graph id and config that the bindings read.
 */
public final class GraphComponent {
   public final graphconfig.GraphModule module;
   public final ControllerRef controllerRef;
   public final Provider cameraGraphProvider;
   public final Provider metadataProvider;
   public final Provider backendProvider;
   public final Provider processorProvider;
   public final Provider listener3AProvider;
   public final Provider listenersProvider;
   public final Provider frameDistributorProvider;
   public final Provider streamGraphProvider;
   public final Provider surfaceTrackerProvider;
   public final Provider captureQueueProvider;
   public final Provider clockOffsetsProvider;
   public final Provider parameterHandlerProvider;
   public final Provider sessionLockProvider;
   public final Provider scopeProvider;
   public final Provider parameterStoreProvider;
   public final Provider controller3AProvider;
   public final Provider graphStateProvider;

   public GraphComponent(PipeComponent pipe, graphconfig.GraphModule module) {
      this.module = module;
      // This ref is the only holder of binding 8's provider, which is why the assignments below
      // skip from 7 to 9.
      this.controllerRef = new ControllerRef(bind(8, pipe));
      this.cameraGraphProvider = bind(0, pipe);
      this.metadataProvider = bind(1, pipe);
      this.backendProvider = bind(2, pipe);
      this.processorProvider = bind(3, pipe);
      this.listener3AProvider = bind(4, pipe);
      this.listenersProvider = bind(5, pipe);
      this.frameDistributorProvider = bind(6, pipe);
      this.streamGraphProvider = bind(7, pipe);
      this.surfaceTrackerProvider = bind(9, pipe);
      this.captureQueueProvider = bind(10, pipe);
      this.clockOffsetsProvider = bind(11, pipe);
      this.parameterHandlerProvider = bind(12, pipe);
      this.sessionLockProvider = bind(13, pipe);
      this.scopeProvider = bind(14, pipe);
      this.parameterStoreProvider = bind(15, pipe);
      this.controller3AProvider = bind(16, pipe);
      this.graphStateProvider = bind(17, pipe);
   }

   /**
    * The kind keeps equal ids apart across components. Id 8 with kind 0 is the controller here,
    * while id 8 with kind 5 in CameraComponent is the stream config compat.
    */
   private Provider bind(int id, PipeComponent pipe) {
      return Memoizer.memoize(new ComponentProvider(id, 0, pipe, this));
   }
}
