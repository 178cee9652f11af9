/* The use-case manager that camera binding 1 builds, with the control set and the providers it is handed. */
package impl;

/**
 * Holds everything that running use cases draws on, in final fields fixed at construction: the
 * pipe, the controls, request control, providers for threads and the coordinator, properties,
 * session helper and display helper.
 */
public final class UseCaseManager {
   public final cameraapi.CameraPipeApi cameraPipe;
   public final integration.ConfigHolder configHolder;
   public final util.MultiHandler handler;
   public final integration.CallbackRegistry callbacks;
   public final ZoomControl zoomControl;
   /**
    * A raw Set, so its element type goes unchecked. The constructor keeps the caller's set itself,
    * not a copy, so later changes to it show through this field.
    */
   public final java.util.Set controls;
   public final requestcontrol.CompatRequestControl requestControl;
   public final integration.StateAdapter stateAdapter;
   /**
    * ControllerRef.get() calls its provider's get() on every call, so what it returns can come
    * from a binding built after this manager. A provider wrapped by Memoizer gives the same object
    * each time.
    */
   public final refs.ControllerRef controllerRef;
   /**
    * Raw providers whose get() returns Object, so callers must cast the threads and coordinator
    * they yield.
    */
   public final inject.Provider threadsProvider;
   public final inject.Provider coordinatorProvider;
   public final core.CameraControlState controlState;
   public final CameraProps properties;
   public final interop.InteropConfig interopConfig;
   public final SessionHelper sessionHelper;
   public final android.content.Context appContext;
   public final DisplayHelper displayHelper;

   public UseCaseManager(cameraapi.CameraPipeApi cameraPipe, integration.ConfigHolder configHolder, util.MultiHandler handler, integration.CallbackRegistry callbacks, ZoomControl zoomControl, java.util.Set controls, requestcontrol.CompatRequestControl requestControl, integration.StateAdapter stateAdapter, refs.ControllerRef controllerRef, inject.Provider threadsProvider, inject.Provider coordinatorProvider, core.CameraControlState controlState, CameraProps properties, interop.InteropConfig interopConfig, SessionHelper sessionHelper, android.content.Context appContext, DisplayHelper displayHelper) {
      this.cameraPipe = cameraPipe;
      this.configHolder = configHolder;
      this.handler = handler;
      this.callbacks = callbacks;
      this.zoomControl = zoomControl;
      this.controls = controls;
      this.requestControl = requestControl;
      this.stateAdapter = stateAdapter;
      this.controllerRef = controllerRef;
      this.threadsProvider = threadsProvider;
      this.coordinatorProvider = coordinatorProvider;
      this.controlState = controlState;
      this.properties = properties;
      this.interopConfig = interopConfig;
      this.sessionHelper = sessionHelper;
      this.appContext = appContext;
      this.displayHelper = displayHelper;
   }
}
