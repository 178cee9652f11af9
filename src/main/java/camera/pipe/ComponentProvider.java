/*
 * Gathers several unrelated roles into one object whose four generic fields change meaning with
 * the constructor used. Its get() method builds dependency-injection bindings for camera, session
 * and graph objects. A kind value picks the component family and a size value picks the binding.
 * The same fields also back other roles: a growable interleaved key/value builder, a drawable
 * tinter for an image view, and a content-sensitivity accessor for an activity view. They also
 * back a request encoder that emits text or binary bytes, and a worker pool on a handler thread.
 * Each method casts payload and owner to the types its own constructor stored, so it only works on
 * an instance built for that role.
 */
package camera.pipe;

import graph.GraphState3A;
import graph.StreamGraphImpl;

import refs.ControllerRef;

import support.Checks;
import support.Contexts;
import support.EncoderRegistry;
import support.EntryChecks;
import support.LogRequest;
import support.Logging;
import support.ProtoEncoderBuilder;
import support.ProtoWriter;
import support.RequestSnapshot;
import support.SlotHolder;
import support.Strings;
import support.Task;

import sqlite.WorkerPool;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

import interop.InteropConfig;

import coroutines.ChildJob;
import coroutines.ExecutorDispatcher;
import coroutines.Job;

import widget.DrawableFixes;
import widget.RequestHolder;
import widget.TintSpec;

import core.CameraControlState;
import core.CameraCoordinator;
import core.CameraStateStore;
import core.QuirkSet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import collect.RegularMap;

import integration.CallbackRegistry;
import integration.CameraQuirkInfo;
import integration.PropertiesWrapper;
import integration.StateAdapter;

import impl.CameraProps;
import impl.ExposureControl;
import impl.FlashControl;
import impl.FocusControl;
import impl.LowLightControl;
import impl.RequestListener;
import impl.State3AControl;
import impl.TorchControl;
import impl.UseCaseManager;
import impl.UseCaseThreads;
import impl.ZoomControl;
import impl.ZslControl;

import cameraapi.CameraGraphId;
import cameraapi.CameraMetadataView;
import cameraapi.CameraPipeApi;
import cameraapi.DoNotDisturbException;
import cameraapi.GraphListener;
import cameraapi.StreamGraph;
import cameraapi.StrictMode;

import camera2.AndroidPSessionFactory;
import camera2.Camera2Quirks;
import camera2.CameraControllerImpl;
import camera2.DeviceCloser;
import camera2.ErrorMonitor;
import camera2.ExtensionSessionFactory;
import camera2.MetadataImpl;
import camera2.SessionFactory;

import threading.TimeSource;

/**
 * A method called on an instance built for another role fails with ClassCastException as soon as
 * it casts payload or owner, so pair each method with its matching constructor.
 */
public final class ComponentProvider implements sensitivity.ContentSensitivityApi, Task, WorkerPool, inject.Provider {
   /**
    * Fixed at construction and read only by get(). The constructors store 8, 3, 1 or 9, or a
    * caller-supplied value. get() gives 5 and 6 their own branches and sends every other value to
    * the graph-level default branch.
    */
   public final int kind;
   /**
    * The main object of the role. It holds an Object[] of interleaved entries for the builders,
    * the image view, the request holder, the activity, the started thread, or the parent component
    * for kind 6 providers.
    */
   public Object payload;
   /**
    * Reused as a count or selector. It is the entry count for builders, the binding id inside
    * get(), the view id for content sensitivity, the thread priority for start(), and the current
    * step for dispatch().
    */
   public int size;
   /**
    * Secondary object of the role. It is the SlotHolder for encoding and kind 6 bindings, the
    * TintSpec, the Handler made by start(), a pending DuplicateKey for build(), the camera or
    * graph component, or the plugin binding.
    */
   public Object owner;

   /**
    * Empty builder. Keys and values share one array, so the 8 slots hold 4 pairs before
    * ensureCapacity or add must grow it.
    */
   public ComponentProvider() {
      this.kind = 8;
      this.payload = new Object[8];
      this.size = 0;
   }

   /**
    * Tinting role. owner stays null here, so applyTint only fixes the drawable until a TintSpec is
    * stored in owner.
    */
   public ComponentProvider(AppCompatImageView view) {
      this.kind = 3;
      this.size = 0;
      this.payload = view;
   }

   /**
    * Encoding role. owner starts as an empty SlotHolder that encodeToBytes fills with flags before
    * each encode, and size keeps the second argument unchanged.
    */
   public ComponentProvider(RequestHolder requestHolder, int size) {
      this.kind = 1;
      this.owner = new SlotHolder();
      this.payload = requestHolder;
      // The registry is initialised here as well as inside encodeToBytes, so it is ready before
      // the first encode.
      EncoderRegistry.init();
      this.size = size;
   }

   /**
    * Plain field assignment with a shifted argument order: id becomes size, and kind, payload and
    * owner are stored as given. Graph case 8 uses this with kind 6,
    * so new ComponentProvider(3, 6, parent, slots) later resolves the session factory binding.
    */
   public ComponentProvider(int id, int kind, Object payload, Object owner) {
      this.kind = kind;
      this.payload = payload;
      this.owner = owner;
      this.size = id;
   }

   /**
    * Content-sensitivity role. viewId is the view id looked up in the activity. The instance stores
    * itself in engine.delegate, so the binding keeps a reference to this object.
    */
   public ComponentProvider(int viewId, host.HostActivity activity, plugin.PluginBinding engine) {
      this.kind = 9;
      this.payload = activity;
      this.size = viewId;
      this.owner = engine;
      engine.delegate = this;
   }

   /**
    * Kind 4 makes an empty builder with room for count pairs. Any other kind only records count in
    * size and leaves payload and owner null until another method assigns them.
    */
   public ComponentProvider(int count, int kind) {
      this.kind = kind;
      switch (kind) {
         case 4:
            // The slot count is count * 2. A count above about 1.07 billion overflows to a
            // negative length, and array creation then throws NegativeArraySizeException.
            this.payload = new Object[count * 2];
            this.size = 0;
            return;
         default:
            this.size = count;
            return;
      }
   }

   /**
    * Runs the next step of a work item. payload supplies the runner, owner the item and size the
    * step that has just run. With size 2 the runner gets step 3 and false. It always returns null.
    */
   @Override
   public Object dispatch() {
      RequestHolder holder = (RequestHolder)this.payload;
      work.WorkItem item = (work.WorkItem)this.owner;
      int step = this.size;
      ((StepRunner)holder.runner).runStep(item, step + 1, false);
      return null;
   }

   // kind selects the component, size selects the binding built from it.
   @Override
   public Object get() {
      switch (this.kind) {
         // Camera-level bindings. payload is the app component and owner the camera component.
         // Each case pulls its dependencies from the camera component's providers, so one request
         // can cascade into many other bindings being resolved first.
         case 5: {
            component.AppComponent appComponent = (component.AppComponent)this.payload;
            component.CameraComponent cameraComponent = (component.CameraComponent)this.owner;
            int id = this.size;
            Object result = null;
            switch (id) {
               // Builds the camera adapter from the camera config plus the use-case manager,
               // coordinator, state store, threads and state adapter providers.
               case 0: {
                  model.ValueBox cameraConfig = cameraComponent.config;
                  UseCaseManager useCaseManager = (UseCaseManager)cameraComponent.useCaseManagerProvider.get();
                  CameraCoordinator coordinator = (CameraCoordinator)cameraComponent.coordinatorProvider.get();
                  CameraStateStore stateStore = (CameraStateStore)cameraComponent.stateStoreProvider.get();
                  UseCaseThreads threads = (UseCaseThreads)cameraComponent.threadsProvider.get();
                  StateAdapter stateAdapter = (StateAdapter)cameraComponent.stateAdapterProvider.get();
                  result = new integration.CameraAdapter(cameraConfig, useCaseManager, coordinator, stateStore, threads, stateAdapter);
                  break;
               }
               // Builds the use-case manager. The camera pipe and config holder come from the app
               // module and must be non-null, or checkNotNull fails before any camera provider is
               // touched.
               case 1: {
                  ModuleHolder module = appComponent.module;
                  CameraPipeApi cameraPipe = (CameraPipeApi)module.source;
                  Checks.checkNotNull(cameraPipe);
                  integration.ConfigHolder configHolder = (integration.ConfigHolder)module.tracker;
                  Checks.checkNotNull(configHolder);
                  // A fresh MultiHandler is built from both components on every resolution of this
                  // binding, not fetched from a provider.
                  util.MultiHandler handler = new util.MultiHandler(25, appComponent, cameraComponent);
                  CallbackRegistry callbacks = (CallbackRegistry)cameraComponent.callbackRegistryProvider.get();
                  ZoomControl zoomControl = (ZoomControl)cameraComponent.zoomControlProvider.get();
                  // Collects the nine control objects, including the zoom control already fetched
                  // above, so they can be handed on as one set.
                  collections.SetCollector controls = new collections.SetCollector(5);
                  controls.add(cameraComponent.exposureControlProvider.get());
                  controls.add(cameraComponent.flashControlProvider.get());
                  controls.add(cameraComponent.focusControlProvider.get());
                  controls.add(cameraComponent.state3AControlProvider.get());
                  controls.add(cameraComponent.captureControlProvider.get());
                  controls.add(cameraComponent.torchControlProvider.get());
                  controls.add(cameraComponent.zoomControlProvider.get());
                  controls.add(cameraComponent.lowLightControlProvider.get());
                  controls.add(cameraComponent.zslControlProvider.get());
                  ArrayList list = controls.items;
                  // Turns the collected list into an immutable set in every branch: an empty set
                  // for no items, a singleton for one, otherwise an unmodifiable HashSet in which
                  // entries equal by equals collapse.
                  Set set = list.isEmpty() ? Collections.EMPTY_SET
                        : list.size() == 1 ? Collections.singleton(list.get(0))
                        : Collections.unmodifiableSet(new HashSet<>(list));
                  requestcontrol.CompatRequestControl requestControl = (requestcontrol.CompatRequestControl)cameraComponent.requestCompatControlProvider.get();
                  StateAdapter stateAdapter = (StateAdapter)cameraComponent.stateAdapterProvider.get();
                  ControllerRef controllerRef = cameraComponent.controllerRef;
                  inject.Provider threadsProvider = cameraComponent.threadsProvider;
                  inject.Provider coordinatorProvider = cameraComponent.coordinatorProvider;
                  CameraControlState controlState = (CameraControlState)cameraComponent.controlStateProvider.get();
                  CameraProps properties = (CameraProps)cameraComponent.propertiesProvider.get();
                  InteropConfig interopConfig = (InteropConfig)module.backend;
                  impl.SessionHelper sessionHelper = (impl.SessionHelper)cameraComponent.sessionHelperProvider.get();
                  Context appContext = (Context)module.context;
                  // The display helper comes from a shared factory keyed by the application
                  // context stored in the module.
                  impl.DisplayHelper displayHelper = impl.DisplayHelper.FACTORY.getInstance(appContext);
                  result = new UseCaseManager(cameraPipe, configHolder, handler, callbacks, zoomControl, set, requestControl, stateAdapter, controllerRef, threadsProvider, coordinatorProvider, controlState, properties, interopConfig, sessionHelper, appContext,
                        displayHelper);
                  break;
               }
               // Wraps the camera properties in PropertiesWrapper so they can be exposed through
               // that wrapper type.
               case 2: {
                  CameraProps properties = (CameraProps)cameraComponent.propertiesProvider.get();
                  result = new PropertiesWrapper(properties);
                  break;
               }
               // Camera properties combine the camera config with the metadata resolved by case 4.
               case 3: {
                  model.ValueBox cameraConfig = cameraComponent.config;
                  CameraMetadataView metadata = (CameraMetadataView)cameraComponent.metadataProvider.get();
                  result = new CameraProps(cameraConfig, metadata);
                  break;
               }
               // Loads metadata for the camera id held in the config value. A
               // DoNotDisturbException is caught and logged only when error logging is enabled.
               // The binding then yields null instead of throwing.
               case 4: {
                  CameraPipeApi cameraPipe = (CameraPipeApi)appComponent.module.source;
                  Checks.checkNotNull(cameraPipe);
                  model.ValueBox cameraConfig = cameraComponent.config;
                  try {
                     // The break inside try exits the switch with the loaded metadata. The catch
                     // path leaves result null.
                     result = internal.MetadataLoader.load(cameraPipe.devices(), (String)cameraConfig.value);
                     break;
                  } catch (DoNotDisturbException e) {
                     if (Logging.isErrorEnabled()) {
                        Log.e("CXCP", "Failed to inject camera metadata: Do Not Disturb mode is on.");
                     }
                     break;
                  }
               }
               // Zoom control needs metadata, the 3A state control, the threads and the request
               // listener.
               case 5: {
                  CameraMetadataView metadata = (CameraMetadataView)cameraComponent.metadataProvider.get();
                  State3AControl state3AControl = (State3AControl)cameraComponent.state3AControlProvider.get();
                  UseCaseThreads threads = (UseCaseThreads)cameraComponent.threadsProvider.get();
                  RequestListener requestListener = (RequestListener)cameraComponent.requestListenerProvider.get();
                  result = new ZoomControl(metadata, state3AControl, threads, requestListener);
                  break;
               }
               // Picks the auto-flash mode for the 3A state control. The workaround is used when
               // the device-wide crash quirk is registered or this camera's quirks contain the
               // capture-failure quirk. For a camera with only ImageCaptureFailWithAutoFlashQuirk
               // the result is AUTO_FLASH_WORKAROUND. With neither quirk it is AUTO_FLASH_DEFAULT.
               case 6: {
                  CameraProps properties = (CameraProps)cameraComponent.propertiesProvider.get();
                  quirks.CameraQuirks cameraQuirks = (quirks.CameraQuirks)cameraComponent.quirksProvider.get();
                  boolean autoFlashFails = cameraQuirks.quirks().contains(ImageCaptureFailWithAutoFlashQuirk.class);
                  model.Option flashMode = quirks.DeviceQuirks.get(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null || autoFlashFails
                        ? model.Option.AUTO_FLASH_WORKAROUND : model.Option.AUTO_FLASH_DEFAULT;
                  UseCaseThreads threads = (UseCaseThreads)cameraComponent.threadsProvider.get();
                  result = new State3AControl(properties, flashMode, threads);
                  break;
               }
               // Camera quirks are derived from metadata and the stream configuration wrapper.
               // Cases 6, 15, 17, 24, 27 and 30 all query this binding.
               case 7: {
                  CameraMetadataView metadata = (CameraMetadataView)cameraComponent.metadataProvider.get();
                  compat.StreamConfigCompat streamConfigCompat = (compat.StreamConfigCompat)cameraComponent.streamConfigCompatProvider.get();
                  result = new quirks.CameraQuirks(metadata, streamConfigCompat);
                  break;
               }
               // Wraps the raw stream configuration map from case 9 together with the output sizes
               // from case 10.
               case 8: {
                  StreamConfigurationMap map = (StreamConfigurationMap)cameraComponent.streamMapProvider.get();
                  model.OutputSizes outputSizes = (model.OutputSizes)cameraComponent.outputSizesProvider.get();
                  result = new compat.StreamConfigCompat(map, outputSizes);
                  break;
               }
               // Yields null when metadata is null, which is what case 4 returns after a Do Not
               // Disturb failure. Otherwise it reads SCALER_STREAM_CONFIGURATION_MAP through
               // MetadataImpl, so the metadata must be that concrete type.
               case 9: {
                  CameraMetadataView metadata = (CameraMetadataView)cameraComponent.metadataProvider.get();
                  if (metadata != null) {
                     CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                     result = ((MetadataImpl)metadata).get(key);
                  }
                  break;
               }
               // Output sizes are built from the metadata alone. The stream map provider is still
               // asked for a value here.
               case 10: {
                  CameraMetadataView metadata = (CameraMetadataView)cameraComponent.metadataProvider.get();
                  cameraComponent.streamMapProvider.get();
                  result = new model.OutputSizes(metadata);
                  break;
               }
               // Builds the use-case threading bundle. A dispatcher runs on the app's camera
               // executor, and a new ChildJob with no parent job joins the scope context. The
               // scope is named after the camera id, so camera "0" gets "CXCP-UseCase-0".
               case 11: {
                  model.ValueBox cameraConfig = cameraComponent.config;
                  Executor executor = ((core.CameraThreadConfig)appComponent.module.config).cameraExecutor;
                  ExecutorDispatcher dispatcher = new ExecutorDispatcher(executor);
                  coroutinecontext.ExecutionContext executionContext = Contexts.plus(new ChildJob(null), dispatcher);
                  String name = "CXCP-UseCase-" + (String)cameraConfig.value;
                  scopes.ContextScope scope = coroutines.Scopes.create(executionContext.plus(new coroutines.CoroutineName(name)));
                  result = new UseCaseThreads(scope, executor, dispatcher);
                  break;
               }
               case 12:
                  result = new RequestListener();
                  break;
               // The exposure control only wraps the exposure state built by case 14.
               case 13: {
                  compat.ExposureState exposureState = (compat.ExposureState)cameraComponent.exposureStateProvider.get();
                  result = new ExposureControl(exposureState);
                  break;
               }
               // Exposure state reads camera properties and reports through the shared request
               // listener on the use-case threads.
               case 14: {
                  CameraProps properties = (CameraProps)cameraComponent.propertiesProvider.get();
                  UseCaseThreads threads = (UseCaseThreads)cameraComponent.threadsProvider.get();
                  RequestListener requestListener = (RequestListener)cameraComponent.requestListenerProvider.get();
                  result = new compat.ExposureState(properties, threads, requestListener);
                  break;
               }
               // Flash control needs to know whether the torch must be driven for 3A updates.
               // TORCH_REQUIRED is chosen only when the camera's quirks include
               // TorchFlashRequiredFor3aUpdateQuirk, otherwise TORCH_NOT_REQUIRED.
               case 15: {
                  CameraProps properties = (CameraProps)cameraComponent.propertiesProvider.get();
                  State3AControl state3AControl = (State3AControl)cameraComponent.state3AControlProvider.get();
                  UseCaseThreads threads = (UseCaseThreads)cameraComponent.threadsProvider.get();
                  TorchControl torchControl = (TorchControl)cameraComponent.torchControlProvider.get();
                  quirks.CameraQuirks cameraQuirks = (quirks.CameraQuirks)cameraComponent.quirksProvider.get();
                  model.Option torchMode = cameraQuirks.quirks().contains(TorchFlashRequiredFor3aUpdateQuirk.class) ? model.Option.TORCH_REQUIRED : model.Option.TORCH_NOT_REQUIRED;
                  result = new FlashControl(properties, state3AControl, threads, torchControl, torchMode);
                  break;
               }
               // Torch control depends on the 3A state control, which case 6 builds from the
               // auto-flash quirk choice.
               case 16: {
                  CameraProps properties = (CameraProps)cameraComponent.propertiesProvider.get();
                  State3AControl state3AControl = (State3AControl)cameraComponent.state3AControlProvider.get();
                  UseCaseThreads threads = (UseCaseThreads)cameraComponent.threadsProvider.get();
                  result = new TorchControl(properties, state3AControl, threads);
                  break;
               }
               // Focus control chooses AF_FLIPPED only when AfRegionFlipHorizontallyQuirk is
               // present, otherwise AF_NOT_FLIPPED. Its capture helper comes from a method on the
               // camera component, not from a provider.
               case 17: {
                  CameraProps properties = (CameraProps)cameraComponent.propertiesProvider.get();
                  quirks.CameraQuirks cameraQuirks = (quirks.CameraQuirks)cameraComponent.quirksProvider.get();
                  model.Option afMode = cameraQuirks.quirks().contains(AfRegionFlipHorizontallyQuirk.class) ? model.Option.AF_FLIPPED : model.Option.AF_NOT_FLIPPED;
                  State3AControl state3AControl = (State3AControl)cameraComponent.state3AControlProvider.get();
                  UseCaseThreads threads = (UseCaseThreads)cameraComponent.threadsProvider.get();
                  compat.CaptureHelper captureHelper = cameraComponent.captureHelper();
                  result = new FocusControl(properties, afMode, state3AControl, threads, captureHelper);
                  break;
               }
               // The capture control wraps the flash control, so resolving it also pulls in the
               // torch and 3A state controls behind case 15.
               case 18: {
                  FlashControl flashControl = (FlashControl)cameraComponent.flashControlProvider.get();
                  UseCaseThreads threads = (UseCaseThreads)cameraComponent.threadsProvider.get();
                  result = new impl.CaptureControl(flashControl, threads);
                  break;
               }
               case 19:
                  result = new LowLightControl();
                  break;
               // The zero-shutter-lag control only needs the capture helper from the camera
               // component.
               case 20: {
                  compat.CaptureHelper captureHelper = cameraComponent.captureHelper();
                  result = new ZslControl(captureHelper);
                  break;
               }
               // The request control layers the request compat object from case 22 over the
               // use-case threads and request listener.
               case 21: {
                  compat.RequestCompat requestCompat = (compat.RequestCompat)cameraComponent.requestCompatProvider.get();
                  UseCaseThreads threads = (UseCaseThreads)cameraComponent.threadsProvider.get();
                  RequestListener requestListener = (RequestListener)cameraComponent.requestListenerProvider.get();
                  result = new requestcontrol.CompatRequestControl(requestCompat, threads, requestListener);
                  break;
               }
               case 22:
                  result = new compat.RequestCompat();
                  break;
               case 23:
                  result = new StateAdapter();
                  break;
               // Builds the camera info adapter, which resolves the control set, focus control,
               // quirks, stream configuration and extension state. The callback handler is read
               // from a camera component field.
               case 24: {
                  CameraProps properties = (CameraProps)cameraComponent.propertiesProvider.get();
                  model.ValueBox cameraConfig = cameraComponent.config;
                  StateAdapter stateAdapter = (StateAdapter)cameraComponent.stateAdapterProvider.get();
                  integration.ControlSet controlSet = (integration.ControlSet)cameraComponent.controlSetProvider.get();
                  impl.RequestHelper requestHelper = (impl.RequestHelper)cameraComponent.requestHelperProvider.get();
                  FocusControl focusControl = (FocusControl)cameraComponent.focusControlProvider.get();
                  quirks.CameraQuirks cameraQuirks = (quirks.CameraQuirks)cameraComponent.quirksProvider.get();
                  CameraControlState controlState = (CameraControlState)cameraComponent.controlStateProvider.get();
                  compat.StreamConfigCompat streamConfigCompat = (compat.StreamConfigCompat)cameraComponent.streamConfigCompatProvider.get();
                  extensions.ExtensionState extensionState = (extensions.ExtensionState)cameraComponent.extensionStateProvider.get();
                  util.MultiHandler callback = cameraComponent.callback;
                  result = new integration.CameraInfoAdapter(properties, cameraConfig, stateAdapter, controlSet, requestHelper, focusControl, cameraQuirks, controlState, streamConfigCompat, extensionState, callback);
                  break;
               }
               // The control set groups the ZSL, exposure, torch and zoom controls that case 24
               // hands to the info adapter.
               case 25: {
                  ZslControl zslControl = (ZslControl)cameraComponent.zslControlProvider.get();
                  ExposureControl exposureControl = (ExposureControl)cameraComponent.exposureControlProvider.get();
                  TorchControl torchControl = (TorchControl)cameraComponent.torchControlProvider.get();
                  ZoomControl zoomControl = (ZoomControl)cameraComponent.zoomControlProvider.get();
                  result = new integration.ControlSet(zslControl, exposureControl, torchControl, zoomControl);
                  break;
               }
               case 26:
                  result = new impl.RequestHelper();
                  break;
               // Pairs the camera id from case 28 with the quirk set taken from case 7.
               case 27: {
                  String cameraId = (String)cameraComponent.cameraIdProvider.get();
                  quirks.CameraQuirks cameraQuirks = (quirks.CameraQuirks)cameraComponent.quirksProvider.get();
                  QuirkSet quirkSet = cameraQuirks.quirks();
                  result = new CameraQuirkInfo(cameraId, quirkSet);
                  break;
               }
               // The camera id is the config value cast to String. A null id fails checkNotNull
               // instead of producing a null binding.
               case 28: {
                  model.ValueBox cameraConfig = cameraComponent.config;
                  result = (String)cameraConfig.value;
                  Checks.checkNotNull(result);
                  break;
               }
               // Calls prepare on the app component before creating the extension state, so that
               // step always runs first whenever this binding is resolved.
               case 29: {
                  appComponent.prepare();
                  result = new extensions.ExtensionState();
                  break;
               }
               // Session helper. The interop config and handler come from the app module, and the
               // handler held in module.store must be non-null or checkNotNull fails.
               case 30: {
                  impl.RequestHelper requestHelper = (impl.RequestHelper)cameraComponent.requestHelperProvider.get();
                  RequestListener requestListener = (RequestListener)cameraComponent.requestListenerProvider.get();
                  model.ValueBox cameraConfig = cameraComponent.config;
                  quirks.CameraQuirks cameraQuirks = (quirks.CameraQuirks)cameraComponent.quirksProvider.get();
                  CallbackRegistry callbacks = (CallbackRegistry)cameraComponent.callbackRegistryProvider.get();
                  model.SessionSnapshot sessionSnapshot = cameraComponent.sessionSnapshot();
                  CameraMetadataView metadata = (CameraMetadataView)cameraComponent.metadataProvider.get();
                  ModuleHolder module = appComponent.module;
                  InteropConfig interopConfig = (InteropConfig)module.backend;
                  util.MultiHandler handler = (util.MultiHandler)module.store;
                  Checks.checkNotNull(handler);
                  result = new impl.SessionHelper(requestHelper, requestListener, cameraConfig, cameraQuirks, callbacks, sessionSnapshot, metadata, interopConfig, handler);
                  break;
               }
               // Builds the camera control adapter from every control plus the callbacks, request
               // control, use-case manager, threads and low-light control.
               case 31: {
                  CameraProps properties = (CameraProps)cameraComponent.propertiesProvider.get();
                  ExposureControl exposureControl = (ExposureControl)cameraComponent.exposureControlProvider.get();
                  FlashControl flashControl = (FlashControl)cameraComponent.flashControlProvider.get();
                  FocusControl focusControl = (FocusControl)cameraComponent.focusControlProvider.get();
                  impl.CaptureControl captureControl = (impl.CaptureControl)cameraComponent.captureControlProvider.get();
                  TorchControl torchControl = (TorchControl)cameraComponent.torchControlProvider.get();
                  ZoomControl zoomControl = (ZoomControl)cameraComponent.zoomControlProvider.get();
                  ZslControl zslControl = (ZslControl)cameraComponent.zslControlProvider.get();
                  CallbackRegistry callbacks = (CallbackRegistry)cameraComponent.callbackRegistryProvider.get();
                  requestcontrol.CompatRequestControl requestControl = (requestcontrol.CompatRequestControl)cameraComponent.requestCompatControlProvider.get();
                  UseCaseManager useCaseManager = (UseCaseManager)cameraComponent.useCaseManagerProvider.get();
                  UseCaseThreads threads = (UseCaseThreads)cameraComponent.threadsProvider.get();
                  LowLightControl lowLightControl = (LowLightControl)cameraComponent.lowLightControlProvider.get();
                  result = new integration.CameraControlAdapter(properties, exposureControl, flashControl, focusControl, captureControl, torchControl, zoomControl, zslControl, callbacks, requestControl, useCaseManager, threads, lowLightControl);
                  break;
               }
               // An id outside 0 to 31 is a wiring error and fails with an AssertionError carrying
               // that id.
               default:
                  throw new AssertionError(id);
            }
            return result;
         }
         // Per-controller session bindings made by graph case 8. payload is the parent pipe
         // component, and owner is the SlotHolder whose first slot is the module of graph objects
         // and whose other slots hold the sibling providers.
         case 6: {
            components.PipeComponent pipeComponent = (components.PipeComponent)this.payload;
            SlotHolder slots = (SlotHolder)this.owner;
            ModuleHolder module = (ModuleHolder)slots.first;
            int id = this.size;
            Object result;
            switch (id) {
               // Builds the camera controller. The scope, device manager and session factory come
               // from slots three, four and nine, which graph case 8 fills first. With that wiring
               // payload and slots.second are the same parent, so the session context and the
               // controller draw threads, quirks and strict mode from one component.
               case 0: {
                  coroutines.Scope scope = (coroutines.Scope)((inject.Provider)slots.third).get();
                  threading.Threads threads = (threading.Threads)pipeComponent.threadsProvider.get();
                  StrictMode strictMode = (StrictMode)pipeComponent.strictModeProvider.get();
                  cameraapi.GraphConfig graphConfig = (cameraapi.GraphConfig)module.config;
                  Checks.checkNotNull(graphConfig);
                  graph.GraphProcessor processor = (graph.GraphProcessor)module.source;
                  graph.SurfaceTracker surfaceTracker = (graph.SurfaceTracker)module.tracker;
                  camera2.DeviceManager deviceManager = (camera2.DeviceManager)((inject.Provider)slots.fourth).get();
                  SessionFactory sessionFactory = (SessionFactory)((inject.Provider)slots.ninth).get();
                  components.PipeComponent parent = (components.PipeComponent)slots.second;
                  threading.Threads parentThreads = (threading.Threads)parent.threadsProvider.get();
                  StreamGraphImpl streamGraph = (StreamGraphImpl)module.store;
                  Camera2Quirks parentQuirks = (Camera2Quirks)parent.quirksProvider.get();
                  StrictMode parentStrictMode = (StrictMode)parent.strictModeProvider.get();
                  support.SessionContext sessionContext = new support.SessionContext();
                  sessionContext.threads = parentThreads;
                  sessionContext.graphConfig = graphConfig;
                  sessionContext.streamGraph = streamGraph;
                  sessionContext.quirks = parentQuirks;
                  sessionContext.strictMode = parentStrictMode;
                  DeviceCloser deviceCloser = (DeviceCloser)pipeComponent.deviceCloserProvider.get();
                  cameraapi.SurfaceManager surfaceManager = (cameraapi.SurfaceManager)pipeComponent.surfaceManagerProvider.get();
                  Camera2Quirks camera2Quirks = (Camera2Quirks)pipeComponent.quirksProvider.get();
                  TimeSource timeSource = (TimeSource)pipeComponent.timeSourceProvider.get();
                  CameraGraphId graphId = (CameraGraphId)module.context;
                  camera2.Backend backend = (camera2.Backend)module.backend;
                  ErrorMonitor errorMonitor = (ErrorMonitor)pipeComponent.errorMonitorProvider.get();
                  result = new CameraControllerImpl(scope, threads, strictMode, graphConfig, processor, surfaceTracker, deviceManager, sessionFactory, sessionContext, deviceCloser, surfaceManager, camera2Quirks, timeSource, graphId, backend, streamGraph,
                        errorMonitor);
                  break;
               }
               // Controller scope. A ChildJob of the pipe component's job is combined with its
               // background context under the name "CXCP-Camera2Controller".
               case 1: {
                  threading.Threads threads = (threading.Threads)pipeComponent.threadsProvider.get();
                  Job job = (Job)pipeComponent.jobProvider.get();
                  result = coroutines.Scopes.create(Contexts.plus(new ChildJob(job), Contexts.plus(threads.backgroundContext, new coroutines.CoroutineName("CXCP-Camera2Controller"))));
                  break;
               }
               // The device manager is bound to the camera id in the graph config and to the pipe
               // component's job.
               case 2: {
                  inject.Provider cameraManagerProvider = pipeComponent.cameraManagerProvider;
                  threading.Threads threads = (threading.Threads)pipeComponent.threadsProvider.get();
                  cameraapi.GraphConfig graphConfig = (cameraapi.GraphConfig)module.config;
                  Checks.checkNotNull(graphConfig);
                  Job job = (Job)pipeComponent.jobProvider.get();
                  String cameraId = graphConfig.cameraId;
                  result = new camera2.DeviceManager(cameraManagerProvider, threads, cameraId, job);
                  break;
               }
               // Chooses the session factory. Session mode 2 uses the extension factory and throws
               // below SDK 31. Otherwise SDK 28 and up always uses the Android P factory, even in
               // mode 1. Below 28, mode 1 uses the high-speed factory and any other mode uses the
               // legacy factory built by id 6. For example, mode 1 on SDK 26 resolves id 5, and
               // mode 0 on SDK 30 resolves id 7.
               case 3: {
                  ComponentProvider highSpeedProvider = (ComponentProvider)slots.eleventh;
                  ComponentProvider androidNProvider = (ComponentProvider)slots.sixth;
                  ComponentProvider androidPProvider = (ComponentProvider)slots.seventh;
                  ComponentProvider extensionProvider = (ComponentProvider)slots.eighth;
                  cameraapi.GraphConfig graphConfig = (cameraapi.GraphConfig)module.config;
                  Checks.checkNotNull(graphConfig);
                  int sessionMode = graphConfig.sessionMode;
                  if (sessionMode == 2) {
                     if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        throw new IllegalStateException("Cannot use Extension sessions below Android S");
                     }
                     result = (SessionFactory)extensionProvider.get();
                     break;
                  }
                  result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (SessionFactory)androidPProvider.get()
                        : sessionMode == 1 ? (SessionFactory)highSpeedProvider.get() : (SessionFactory)androidNProvider.get();
                  break;
               }
               // Legacy session factory with final argument 0. The only difference from case 6 is
               // that trailing argument.
               case 4: {
                  threading.Threads threads = (threading.Threads)pipeComponent.threadsProvider.get();
                  StreamGraphImpl streamGraph = (StreamGraphImpl)module.store;
                  cameraapi.GraphConfig graphConfig = (cameraapi.GraphConfig)module.config;
                  Checks.checkNotNull(graphConfig);
                  result = new camera2.LegacySessionFactory(threads, streamGraph, graphConfig, 0);
                  break;
               }
               // The high-speed factory needs only the stream graph and the threads.
               case 5: {
                  StreamGraphImpl streamGraph = (StreamGraphImpl)module.store;
                  threading.Threads threads = (threading.Threads)pipeComponent.threadsProvider.get();
                  result = new camera2.HighSpeedSessionFactory(streamGraph, threads);
                  break;
               }
               // Legacy session factory with final argument 1. Case 3 picks it below SDK 28 when
               // the session mode is neither 1 nor 2.
               case 6: {
                  threading.Threads threads = (threading.Threads)pipeComponent.threadsProvider.get();
                  StreamGraphImpl streamGraph = (StreamGraphImpl)module.store;
                  cameraapi.GraphConfig graphConfig = (cameraapi.GraphConfig)module.config;
                  Checks.checkNotNull(graphConfig);
                  result = new camera2.LegacySessionFactory(threads, streamGraph, graphConfig, 1);
                  break;
               }
               case 7: {
                  threading.Threads threads = (threading.Threads)pipeComponent.threadsProvider.get();
                  cameraapi.GraphConfig graphConfig = (cameraapi.GraphConfig)module.config;
                  Checks.checkNotNull(graphConfig);
                  StreamGraphImpl streamGraph = (StreamGraphImpl)module.store;
                  result = new AndroidPSessionFactory(threads, graphConfig, streamGraph);
                  break;
               }
               // The extension factory also needs the extension helper and strict mode from the
               // pipe component.
               case 8: {
                  threading.Threads threads = (threading.Threads)pipeComponent.threadsProvider.get();
                  cameraapi.GraphConfig graphConfig = (cameraapi.GraphConfig)module.config;
                  Checks.checkNotNull(graphConfig);
                  StreamGraphImpl streamGraph = (StreamGraphImpl)module.store;
                  camera2.ExtensionHelper extensionHelper = (camera2.ExtensionHelper)pipeComponent.extensionHelperProvider.get();
                  StrictMode strictMode = (StrictMode)pipeComponent.strictModeProvider.get();
                  result = new ExtensionSessionFactory(threads, graphConfig, streamGraph, extensionHelper, strictMode);
                  break;
               }
               // Any id outside 0 to 8 fails with an AssertionError carrying that id.
               default:
                  throw new AssertionError(id);
            }
            return result;
         }
         // Graph-level bindings. payload is the pipe component and owner the graph component whose
         // module holds the graph id and graph config.
         default: {
            Object result;
            switch (this.size) {
               // Assembles the camera graph from every graph-level binding plus the controller
               // reached through the controller reference. The processor is passed in two argument
               // positions.
               case 0: {
                  cameraapi.GraphConfig graphConfig = ((components.GraphComponent)this.owner).module.graphConfig;
                  Checks.checkNotNull(graphConfig);
                  CameraMetadataView metadata = (CameraMetadataView)((components.GraphComponent)this.owner).metadataProvider.get();
                  graph.GraphProcessor processor = (graph.GraphProcessor)((components.GraphComponent)this.owner).processorProvider.get();
                  StreamGraphImpl streamGraph = (StreamGraphImpl)((components.GraphComponent)this.owner).streamGraphProvider.get();
                  graph.SurfaceTracker surfaceTracker = (graph.SurfaceTracker)((components.GraphComponent)this.owner).surfaceTrackerProvider.get();
                  CameraControllerImpl controller = (CameraControllerImpl)((components.GraphComponent)this.owner).controllerRef.get();
                  internal.FrameDistributor frameDistributor = (internal.FrameDistributor)((components.GraphComponent)this.owner).frameDistributorProvider.get();
                  internal.FrameCaptureQueue captureQueue = (internal.FrameCaptureQueue)((components.GraphComponent)this.owner).captureQueueProvider.get();
                  camera2.CameraErrors cameraErrors = (camera2.CameraErrors)((components.PipeComponent)this.payload).cameraErrorsProvider.get();
                  components.GraphComponent graphComponent = (components.GraphComponent)this.owner;
                  CameraGraphId graphId = graphComponent.module.graphId;
                  internal.ParameterHandler parameterHandler = (internal.ParameterHandler)graphComponent.parameterHandlerProvider.get();
                  internal.ParameterStore parameterStore = (internal.ParameterStore)((components.GraphComponent)this.owner).parameterStoreProvider.get();
                  internal.SessionLock sessionLock = (internal.SessionLock)((components.GraphComponent)this.owner).sessionLockProvider.get();
                  coroutines.Scope scope = (coroutines.Scope)((components.GraphComponent)this.owner).scopeProvider.get();
                  graph.Controller3A controller3A = (graph.Controller3A)((components.GraphComponent)this.owner).controller3AProvider.get();
                  result = new graph.CameraGraphImpl(graphConfig, metadata, processor, processor, streamGraph, surfaceTracker, controller, frameDistributor, captureQueue, cameraErrors, graphId, parameterHandler, parameterStore, sessionLock, scope, controller3A);
                  break;
               }
               // Metadata for a graph comes from the backend's metadata cache, keyed by the camera
               // id in the graph config.
               case 1: {
                  cameraapi.GraphConfig graphConfig = ((components.GraphComponent)this.owner).module.graphConfig;
                  Checks.checkNotNull(graphConfig);
                  camera2.Backend backend = (camera2.Backend)((components.GraphComponent)this.owner).backendProvider.get();
                  String cameraId = graphConfig.cameraId;
                  result = backend.metadataCache.awaitMetadata(cameraId);
                  break;
               }
               // Resolves the default backend. It fails through checkNotNull if the graph config
               // or the default backend is null.
               case 2: {
                  internal.Backends backends = (internal.Backends)((components.PipeComponent)this.payload).backendsProvider.get();
                  Checks.checkNotNull(((components.GraphComponent)this.owner).module.graphConfig);
                  ((components.PipeComponent)this.payload).cameraContextProvider.get();
                  result = backends.defaultBackend;
                  Checks.checkNotNull(result);
                  break;
               }
               // The graph processor receives the listener list from case 5 and the pipe
               // component's Camera2 quirks.
               case 3: {
                  threading.Threads threads = (threading.Threads)((components.PipeComponent)this.payload).threadsProvider.get();
                  graphconfig.GraphModule graphModule = ((components.GraphComponent)this.owner).module;
                  CameraGraphId graphId = graphModule.graphId;
                  cameraapi.GraphConfig graphConfig = graphModule.graphConfig;
                  Checks.checkNotNull(graphConfig);
                  graph.Listener3A listener3A = (graph.Listener3A)((components.GraphComponent)this.owner).listener3AProvider.get();
                  List list = (List)((components.GraphComponent)this.owner).listenersProvider.get();
                  Camera2Quirks camera2Quirks = (Camera2Quirks)((components.PipeComponent)this.payload).quirksProvider.get();
                  result = new graph.GraphProcessor(threads, graphId, graphConfig, listener3A, list, camera2Quirks);
                  break;
               }
               case 4:
                  result = new graph.Listener3A();
                  break;
               // Builds the listener list. arrayListOf already holds listener3A, and the following
               // adds append the frame distributor, then the config's default listeners in order.
               // With two defaults the list has four entries, listener3A first.
               case 5: {
                  cameraapi.GraphConfig graphConfig = ((components.GraphComponent)this.owner).module.graphConfig;
                  Checks.checkNotNull(graphConfig);
                  graph.Listener3A listener3A = (graph.Listener3A)((components.GraphComponent)this.owner).listener3AProvider.get();
                  internal.FrameDistributor frameDistributor = (internal.FrameDistributor)((components.GraphComponent)this.owner).frameDistributorProvider.get();
                  ArrayList list = lists.Lists.arrayListOf(new GraphListener[]{listener3A});
                  result = list;
                  list.add(frameDistributor);
                  list.addAll(graphConfig.defaultListeners);
                  break;
               }
               // Reads SENSOR_INFO_TIMESTAMP_SOURCE. The distributor flag is true only when the
               // key is present and equals 1, the Camera2 realtime source. A null key or value 0
               // gives false.
               case 6: {
                  StreamGraphImpl streamGraph = (StreamGraphImpl)((components.GraphComponent)this.owner).streamGraphProvider.get();
                  internal.FrameCaptureQueue captureQueue = (internal.FrameCaptureQueue)((components.GraphComponent)this.owner).captureQueueProvider.get();
                  CameraMetadataView metadata = (CameraMetadataView)((components.GraphComponent)this.owner).metadataProvider.get();
                  ((components.GraphComponent)this.owner).clockOffsetsProvider.get();
                  CameraCharacteristics.Key<Integer> key = CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE;
                  Integer timestampSource = ((MetadataImpl)metadata).get(key);
                  boolean realtime = timestampSource != null && timestampSource.intValue() == CameraMetadata.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME;
                  result = new internal.FrameDistributor(streamGraph, captureQueue, realtime);
                  break;
               }
               // Each graph gets a fresh stream id generator, so stream ids are allocated per
               // graph instance.
               case 7: {
                  CameraMetadataView metadata = (CameraMetadataView)((components.GraphComponent)this.owner).metadataProvider.get();
                  cameraapi.GraphConfig graphConfig = ((components.GraphComponent)this.owner).module.graphConfig;
                  Checks.checkNotNull(graphConfig);
                  ((components.PipeComponent)this.payload).threadsProvider.get();
                  ids.StreamIdGenerator idGenerator = new ids.StreamIdGenerator();
                  ControllerRef controllerRef = ((components.GraphComponent)this.owner).controllerRef;
                  result = new StreamGraphImpl(metadata, graphConfig, idGenerator, controllerRef);
                  break;
               }
               // Builds and registers the camera controller. A module holder collects the graph
               // id, config, processor, stream graph, surface tracker and backend. The parent pipe
               // component comes from the backend's context value. Kind 6 providers then fill the
               // slot holder.
               case 8: {
                  graphconfig.GraphModule graphModule = ((components.GraphComponent)this.owner).module;
                  CameraGraphId graphId = graphModule.graphId;
                  cameraapi.GraphConfig graphConfig = graphModule.graphConfig;
                  Checks.checkNotNull(graphConfig);
                  camera2.Backend backend = (camera2.Backend)((components.GraphComponent)this.owner).backendProvider.get();
                  ((components.PipeComponent)this.payload).cameraContextProvider.get();
                  graph.GraphProcessor processor = (graph.GraphProcessor)((components.GraphComponent)this.owner).processorProvider.get();
                  StreamGraph streamGraph = (StreamGraph)((components.GraphComponent)this.owner).streamGraphProvider.get();
                  graph.SurfaceTracker surfaceTracker = (graph.SurfaceTracker)((components.GraphComponent)this.owner).surfaceTrackerProvider.get();
                  model.ValueBox backendContext = backend.context;
                  StreamGraphImpl streamGraphImpl = (StreamGraphImpl)streamGraph;
                  ModuleHolder module = new ModuleHolder();
                  module.context = graphId;
                  module.config = graphConfig;
                  module.source = processor;
                  module.store = streamGraphImpl;
                  module.tracker = surfaceTracker;
                  module.backend = backend;
                  components.PipeComponent parent = (components.PipeComponent)backendContext.value;
                  SlotHolder slots = new SlotHolder();
                  slots.second = parent;
                  slots.first = module;
                  // Scope, device manager, session factory and controller providers are memoized,
                  // so case 0 of kind 6 and later callers share one instance each. The individual
                  // session factory providers are left unwrapped.
                  slots.third = inject.Memoizer.memoize(new ComponentProvider(1, 6, parent, slots));
                  slots.fourth = inject.Memoizer.memoize(new ComponentProvider(2, 6, parent, slots));
                  slots.fifth = new ComponentProvider(4, 6, parent, slots);
                  slots.eleventh = new ComponentProvider(5, 6, parent, slots);
                  slots.sixth = new ComponentProvider(6, 6, parent, slots);
                  slots.seventh = new ComponentProvider(7, 6, parent, slots);
                  slots.eighth = new ComponentProvider(8, 6, parent, slots);
                  slots.ninth = inject.Memoizer.memoize(new ComponentProvider(3, 6, parent, slots));
                  slots.tenth = inject.Memoizer.memoize(new ComponentProvider(0, 6, parent, slots));
                  // Every slot must be filled before this call, because kind 6 case 0 reads slots
                  // first, second, third, fourth and ninth while building the controller.
                  result = (CameraControllerImpl)((inject.Provider)slots.tenth).get();
                  // The backend's controller list is changed only under its lock.
                  synchronized (backend.lock) {
                     backend.controllers.add(result);
                  }
                  Checks.checkNotNull(result);
                  break;
               }
               // The surface tracker uses the stream graph's own surface map and reaches the
               // controller through the controller reference.
               case 9: {
                  StreamGraphImpl streamGraph = (StreamGraphImpl)((components.GraphComponent)this.owner).streamGraphProvider.get();
                  ControllerRef controllerRef = ((components.GraphComponent)this.owner).controllerRef;
                  cameraapi.SurfaceManager surfaceManager = (cameraapi.SurfaceManager)((components.PipeComponent)this.payload).surfaceManagerProvider.get();
                  maps.SurfaceMap surfaceMap = streamGraph.surfaceMap;
                  result = new graph.SurfaceTracker(streamGraph, controllerRef, surfaceManager, surfaceMap);
                  break;
               }
               case 10:
                  result = new internal.FrameCaptureQueue();
                  break;
               // Samples the clocks three times each and keeps the narrowest read interval.
               // SystemClockOffsets itself is created with no arguments.
               case 11: {
                  long bestNanoSpread = Long.MAX_VALUE;
                  long bestRealtimeSpread = Long.MAX_VALUE;
                  // Each attempt brackets a currentTimeMillis call between two
                  // elapsedRealtimeNanos reads. bestRealtimeSpread keeps the smallest bracket
                  // width over the three tries.
                  for (int attempt = 0; attempt < 3; attempt++) {
                     long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                     System.currentTimeMillis();
                     long spread = SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos;
                     if (spread < bestRealtimeSpread) {
                        bestRealtimeSpread = spread;
                     }
                  }
                  // The second loop brackets an elapsedRealtimeNanos read between two nanoTime
                  // reads, again keeping the smallest width.
                  for (int attempt = 0; attempt < 3; attempt++) {
                     long nanoTime = System.nanoTime();
                     SystemClock.elapsedRealtimeNanos();
                     long nanoTimeAfter = System.nanoTime();
                     long spread = nanoTimeAfter - nanoTime;
                     if (spread < bestNanoSpread) {
                        bestNanoSpread = spread;
                     }
                  }
                  result = new threading.SystemClockOffsets();
                  break;
               }
               // The parameter handler and the parameter store in case 15 take the same session
               // lock, processor and graph scope.
               case 12: {
                  internal.SessionLock sessionLock = (internal.SessionLock)((components.GraphComponent)this.owner).sessionLockProvider.get();
                  graph.GraphProcessor processor = (graph.GraphProcessor)((components.GraphComponent)this.owner).processorProvider.get();
                  coroutines.Scope scope = (coroutines.Scope)((components.GraphComponent)this.owner).scopeProvider.get();
                  result = new internal.ParameterHandler(sessionLock, processor, scope);
                  break;
               }
               case 13:
                  result = new internal.SessionLock();
                  break;
               // Graph scope. A ChildJob of the pipe component's job is combined with its
               // background context under the name "CXCP-Graph".
               case 14: {
                  threading.Threads threads = (threading.Threads)((components.PipeComponent)this.payload).threadsProvider.get();
                  Job job = (Job)((components.PipeComponent)this.payload).jobProvider.get();
                  result = coroutines.Scopes.create(Contexts.plus(new ChildJob(job), Contexts.plus(threads.backgroundContext, new coroutines.CoroutineName("CXCP-Graph"))));
                  break;
               }
               case 15: {
                  internal.SessionLock sessionLock = (internal.SessionLock)((components.GraphComponent)this.owner).sessionLockProvider.get();
                  graph.GraphProcessor processor = (graph.GraphProcessor)((components.GraphComponent)this.owner).processorProvider.get();
                  coroutines.Scope scope = (coroutines.Scope)((components.GraphComponent)this.owner).scopeProvider.get();
                  result = new internal.ParameterStore(sessionLock, processor, scope);
                  break;
               }
               // The 3A controller works from the graph processor, metadata, the graph 3A state
               // from case 17 and the 3A listener.
               case 16: {
                  graph.GraphProcessor processor = (graph.GraphProcessor)((components.GraphComponent)this.owner).processorProvider.get();
                  CameraMetadataView metadata = (CameraMetadataView)((components.GraphComponent)this.owner).metadataProvider.get();
                  GraphState3A graphState = (GraphState3A)((components.GraphComponent)this.owner).graphStateProvider.get();
                  graph.Listener3A listener3A = (graph.Listener3A)((components.GraphComponent)this.owner).listener3AProvider.get();
                  result = new graph.Controller3A(processor, metadata, graphState, listener3A);
                  break;
               }
               case 17:
                  result = new GraphState3A();
                  break;
               // Any id outside 0 to 17 fails with an AssertionError carrying that id.
               default:
                  throw new AssertionError(this.size);
            }
            return result;
         }
      }
   }

   /**
    * Does nothing when the view has no drawable. Otherwise it first applies DrawableFixes, then
    * applies the TintSpec in owner using the view's current drawable state. A null owner skips the
    * tint.
    */
   public void applyTint() {
      AppCompatImageView view = (AppCompatImageView)this.payload;
      Drawable drawable = view.getDrawable();
      if (drawable != null) {
         DrawableFixes.fix(drawable);
      }

      if (drawable != null) {
         TintSpec tint = (TintSpec)this.owner;
         if (tint != null) {
            widget.DrawableTinter.tint(drawable, tint, view.getDrawableState());
         }
      }

   }

   /**
    * On SDK 35 and later, reads the sensitivity of the view whose id is in size. A missing view
    * throws IllegalArgumentException. On older SDKs it returns CONTENT_SENSITIVITY_NOT_SENSITIVE
    * without touching the activity.
    */
   public int getContentSensitivity() {
      int viewId = this.size;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
         View view = ((Activity)this.payload).findViewById(viewId);
         if (view == null) {
            throw new IllegalArgumentException(Strings.format("FlutterView with ID ", "not found", viewId));
         }

         return view.getContentSensitivity();
      } else {
         return View.CONTENT_SENSITIVITY_NOT_SENSITIVE;
      }
   }

   /**
    * Posts the task's runnable to the Handler made by start(). Before start() or after stop()
    * owner is null, so start() must run first.
    */
   @Override
   public void post(sqlite.WorkerTask task) {
      ((Handler)this.owner).post(task.runnable);
   }

   // Format 0 encodes the request as text, any other format as bytes.
   public byte[] encodeToBytes(int format) {
      // The request holder in payload receives a fresh snapshot on every call, so repeated calls
      // encode the current flag values.
      RequestHolder holder = (RequestHolder)this.payload;
      ((SlotHolder)this.owner).eighth = format == 0;
      SlotHolder request = (SlotHolder)this.owner;
      request.sixth = Boolean.FALSE;
      // The snapshot is built only after both flags are set, so it is made from the updated slot
      // holder.
      holder.request = new RequestSnapshot(request);
      EncoderRegistry.init();
      EncoderRegistry registry = EncoderRegistry.INSTANCE;
      // The text path configures a JSON encoder from the registry with null values skipped and
      // writes the log request into a StringWriter. An IOException is swallowed, so whatever was
      // written so far is returned.
      if (format == 0) {
         LogRequest logRequest = new LogRequest(holder);
         json.JsonEncoderConfig jsonConfig = new json.JsonEncoderConfig();
         registry.configure(jsonConfig);
         jsonConfig.ignoreNullValues = true;
         StringWriter writer = new StringWriter();
         try {
            json.JsonWriterContext writerContext = new json.JsonWriterContext(writer, jsonConfig.objectEncoders, jsonConfig.valueEncoders, jsonConfig.fallbackEncoder, jsonConfig.ignoreNullValues);
            writerContext.add(logRequest);
            writerContext.close();
            writerContext.writer.flush();
         } catch (IOException e) {
         }

         try {
            // Java always supports UTF-8, so the catch below only guards the checked exception the
            // API declares.
            return writer.toString().getBytes("utf-8");
         } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
         }
      }

      // The binary path copies the registry's object and value encoder maps into new HashMaps
      // before handing them to the writer. It then encodes with the encoder registered for
      // LogRequest, or throws EncodingException when none is registered.
      LogRequest logRequest = new LogRequest(holder);
      ProtoEncoderBuilder encoderBuilder = new ProtoEncoderBuilder(0);
      registry.configure(encoderBuilder);
      HashMap objectEncoders = new HashMap<>(encoderBuilder.objectEncoders);
      HashMap valueEncoders = new HashMap<>(encoderBuilder.valueEncoders);
      support.FallbackEncoder fallbackEncoder = encoderBuilder.fallbackEncoder;
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      try {
         ProtoWriter protoWriter = new ProtoWriter(stream, objectEncoders, valueEncoders, fallbackEncoder);
         encoders.Encoder encoder = (encoders.ObjectEncoder)objectEncoders.get(LogRequest.class);
         if (encoder == null) {
            throw new encoders.EncodingException("No encoder for ".concat(String.valueOf(LogRequest.class)));
         }

         encoder.encode(logRequest, protoWriter);
      } catch (IOException e) {
      }

      // Returns whatever the stream holds. After a swallowed IOException this may be a partial
      // encoding.
      return stream.toByteArray();
   }

   /**
    * Grows first, then validates and writes the key at slot 2 * size and the value right after it.
    * With size 2 the pair lands in slots 4 and 5 and size becomes 3. If the entry check throws,
    * the array may already be larger while size stays unchanged.
    */
   public void put(Object key, Object value) {
      this.ensureCapacity(this.size + 1);
      EntryChecks.check(key, value);
      Object[] entries = (Object[])this.payload;
      int count = this.size;
      entries[count * 2] = key;
      entries[count * 2 + 1] = value;
      this.size = count + 1;
   }

   /**
    * Grows once for the whole batch to avoid repeated copies, then adds entries one by one through
    * put. A null collection skips the growth and then throws NullPointerException in the loop.
    */
   public void putAll(Collection collection) {
      if (collection != null) {
         this.ensureCapacity(this.size + collection.size());
      }

      for (Map.Entry entry : (Collection<Map.Entry>)collection) {
         this.put(entry.getKey(), entry.getValue());
      }

   }

   /**
    * Below SDK 35 it always throws IllegalStateException. Otherwise a missing view throws
    * IllegalArgumentException. Setting the current value is a no-op. A change sets the new value
    * and invalidates the view so it redraws.
    */
   public void setContentSensitivity(int sensitivity) {
      int viewId = this.size;
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
         throw new IllegalStateException("isSupported() should be called before attempting to set content sensitivity as it is not supported on this device.");
      } else {
         View view = ((Activity)this.payload).findViewById(viewId);
         if (view == null) {
            throw new IllegalArgumentException(Strings.format("FlutterView with ID ", "not found", viewId));
         }

         if (view.getContentSensitivity() == sensitivity) {
            return;
         }

         view.setContentSensitivity(sensitivity);
         view.invalidate();
      }
   }

   /**
    * A duplicate already recorded in owner is thrown before building. Owner is checked again
    * afterwards because RegularMap.create receives this builder and may record a duplicate while
    * building.
    */
   public RegularMap build() {
      collect.DuplicateKey duplicateKey = (collect.DuplicateKey)this.owner;
      if (duplicateKey != null) {
         throw duplicateKey.exception();
      }

      RegularMap map = RegularMap.create(this.size, (Object[])this.payload, this);
      collect.DuplicateKey laterDuplicateKey = (collect.DuplicateKey)this.owner;
      if (laterDuplicateKey != null) {
         throw laterDuplicateKey.exception();
      }

      return map;
   }

   /**
    * Appends a pair like put but without entry checks. Growth comes from Capacity.expand whenever
    * the slots needed exceed the array. With size 3 and length 6, newSize 4 needs 8 slots, so the
    * array grows before the write.
    */
   public void add(String key, values.ValueDescriptor value) {
      int newSize = this.size + 1;
      Object[] entries = (Object[])this.payload;
      int length = entries.length;
      int needed = newSize + newSize;
      if (needed > length) {
         this.payload = Arrays.copyOf(entries, sizing.Capacity.expand(length, needed));
      }

      Object[] grown = (Object[])this.payload;
      int count = this.size;
      int offset = count + count;
      grown[offset] = key;
      grown[offset + 1] = value;
      this.size = count + 1;
   }

   /**
    * Makes room for minEntries pairs, that is 2 * minEntries slots. It first tries 1.5 times the
    * length plus 1 and falls back to the next power of two at least as large as the need. With
    * length 8 and minEntries 5, 10 slots are needed and 13 is enough. With minEntries 10, 20 are
    * needed, 13 falls short, and 19 rounds up to 32.
    */
   public void ensureCapacity(int minEntries) {
      int needed = minEntries * 2;
      Object[] entries = (Object[])this.payload;
      if (needed > entries.length) {
         int length = entries.length;
         if (needed < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
         }

         int capacity = length + (length >> 1) + 1;
         if (capacity < needed) {
            needed--;
            capacity = Integer.highestOneBit(needed) << 1;
         }

         // A capacity that overflowed to a negative number is clamped to Integer.MAX_VALUE.
         this.payload = Arrays.copyOf(entries, capacity < 0 ? Integer.MAX_VALUE : capacity);
      }
   }

   /**
    * Creates a thread with size as its priority. It must be started before getLooper is called,
    * because the looper exists only once the thread runs, and only then is the Handler for post()
    * built on it.
    */
   @Override
   public void start() {
      HandlerThread thread = new HandlerThread("Sqflite", this.size);
      this.payload = thread;
      thread.start();
      this.owner = new Handler(thread.getLooper());
   }

   /**
    * Quits the thread and clears payload and owner, so a later start() builds a new thread and
    * handler. It does nothing when the pool was never started, and post() fails after it.
    */
   @Override
   public void stop() {
      HandlerThread thread = (HandlerThread)this.payload;
      if (thread != null) {
         thread.quit();
         this.payload = null;
         this.owner = null;
      }

   }
}
