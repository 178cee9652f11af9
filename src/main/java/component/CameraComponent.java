/* A camera's component: one memoized provider per camera binding (kind 5), for the camera in config. */
package component;

import camera.pipe.ComponentProvider;
import core.CameraControlState;
import core.CameraCoordinator;
import core.CameraStateStore;
import inject.Memoizer;
import inject.Provider;
import integration.CallbackRegistry;
import refs.ControllerRef;

/**
 * Builds the object graph for one camera. Bindings 0 to 31 each become a memoized
 * ComponentProvider of kind 5 that holds both the app component and this component, so a binding
 * can reach app-level objects and its sibling bindings. Four more providers wrap no-arg
 * constructors directly. The controller reference and the callback handler are made last because
 * they use fields set earlier. Capture helpers and session snapshots are not memoized.
 */
public final class CameraComponent {
   /**
    * Assigned first in the constructor, before any provider is handed this component.
    */
   public final model.ValueBox config;
   public final ControllerRef controllerRef;
   public final util.MultiHandler callback;
   public final Provider cameraAdapterProvider;
   public final Provider useCaseManagerProvider;
   public final Provider propertiesWrapperProvider;
   public final Provider propertiesProvider;
   public final Provider metadataProvider;
   public final Provider zoomControlProvider;
   public final Provider state3AControlProvider;
   public final Provider quirksProvider;
   public final Provider streamConfigCompatProvider;
   public final Provider streamMapProvider;
   public final Provider outputSizesProvider;
   public final Provider threadsProvider;
   public final Provider requestListenerProvider;
   public final Provider exposureControlProvider;
   public final Provider exposureStateProvider;
   public final Provider flashControlProvider;
   public final Provider torchControlProvider;
   public final Provider focusControlProvider;
   public final Provider captureControlProvider;
   public final Provider lowLightControlProvider;
   public final Provider zslControlProvider;
   public final Provider requestCompatControlProvider;
   public final Provider requestCompatProvider;
   public final Provider stateAdapterProvider;
   public final Provider cameraInfoProvider;
   public final Provider controlSetProvider;
   public final Provider requestHelperProvider;
   public final Provider quirkInfoProvider;
   public final Provider cameraIdProvider;
   public final Provider extensionStateProvider;
   public final Provider sessionHelperProvider;
   public final Provider cameraControlProvider;
   public final Provider coordinatorProvider;
   public final Provider stateStoreProvider;
   public final Provider callbackRegistryProvider;
   public final Provider controlStateProvider;

   public CameraComponent(AppComponent app, model.ValueBox config) {
      this.config = config;
      // Ids must match the camera binding numbers. For example, bind(8, app) becomes the stream
      // config compat provider and bind(14, app) the exposure state provider, as those classes
      // state.
      this.cameraAdapterProvider = bind(0, app);
      this.useCaseManagerProvider = bind(1, app);
      this.propertiesWrapperProvider = bind(2, app);
      this.propertiesProvider = bind(3, app);
      this.metadataProvider = bind(4, app);
      this.zoomControlProvider = bind(5, app);
      this.state3AControlProvider = bind(6, app);
      this.quirksProvider = bind(7, app);
      this.streamConfigCompatProvider = bind(8, app);
      this.streamMapProvider = bind(9, app);
      this.outputSizesProvider = bind(10, app);
      this.threadsProvider = bind(11, app);
      this.requestListenerProvider = bind(12, app);
      this.exposureControlProvider = bind(13, app);
      this.exposureStateProvider = bind(14, app);
      this.flashControlProvider = bind(15, app);
      this.torchControlProvider = bind(16, app);
      this.focusControlProvider = bind(17, app);
      this.captureControlProvider = bind(18, app);
      this.lowLightControlProvider = bind(19, app);
      this.zslControlProvider = bind(20, app);
      this.requestCompatControlProvider = bind(21, app);
      this.requestCompatProvider = bind(22, app);
      this.stateAdapterProvider = bind(23, app);
      this.cameraInfoProvider = bind(24, app);
      this.controlSetProvider = bind(25, app);
      this.requestHelperProvider = bind(26, app);
      this.quirkInfoProvider = bind(27, app);
      this.cameraIdProvider = bind(28, app);
      this.extensionStateProvider = bind(29, app);
      this.sessionHelperProvider = bind(30, app);
      this.cameraControlProvider = bind(31, app);
      // These four depend on no other binding, so they wrap plain constructors instead of going
      // through a numbered ComponentProvider.
      this.coordinatorProvider = Memoizer.memoize(CameraCoordinator::new);
      this.stateStoreProvider = Memoizer.memoize(CameraStateStore::new);
      this.callbackRegistryProvider = Memoizer.memoize(CallbackRegistry::new);
      this.controlStateProvider = Memoizer.memoize(CameraControlState::new);
      // Reads cameraControlProvider (binding 31), so it must come after that assignment; placed
      // earlier, it would wrap null.
      this.controllerRef = new ControllerRef(this.cameraControlProvider);
      // Made after every provider field is set, since it receives this component itself.
      this.callback = new util.MultiHandler(25, app, this);
   }

   /**
    * Returns a new helper on every call, so no two callers share one.
    */
   public compat.CaptureHelper captureHelper() {
      return new compat.CaptureHelper();
   }

   /**
    * Also new on every call: two calls give two distinct snapshots.
    */
   public model.SessionSnapshot sessionSnapshot() {
      return new model.SessionSnapshot();
   }

   /**
    * The single place where camera bindings are made, always with kind 5 and wrapped by
    * Memoizer.memoize.
    */
   private Provider bind(int id, AppComponent app) {
      return Memoizer.memoize(new ComponentProvider(id, 5, app, this));
   }
}
