/* The camera pipe's component: one memoized provider per object that the pipe shares. */
package components;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import camera2.Backend;
import camera2.MetadataCache;
import inject.Memoizer;
import inject.Provider;
import internal.Backends;
import java.util.concurrent.Executors;

/**
 * Holds the camera pipe's shared objects as memoized providers. Most wrap no-arg constructors; the
 * thread pool, camera manager, camera context and backends are built in the constructor because
 * they need the Android context. devices() reaches the metadata cache through the backends
 * provider, so its first call builds the default Backend and its MetadataCache.
 */
public final class PipeComponent implements cameraapi.CameraPipeApi {
   public final Provider threadsProvider;
   public final Provider strictModeProvider = Memoizer.memoize(cameraapi.StrictMode::new);
   public final Provider deviceCloserProvider = Memoizer.memoize(camera2.DeviceCloser::new);
   public final Provider surfaceManagerProvider = Memoizer.memoize(cameraapi.SurfaceManager::new);
   public final Provider quirksProvider = Memoizer.memoize(camera2.Camera2Quirks::new);
   public final Provider timeSourceProvider = Memoizer.memoize(threading.TimeSource::new);
   public final Provider errorMonitorProvider = Memoizer.memoize(camera2.ErrorMonitor::new);
   public final Provider extensionHelperProvider = Memoizer.memoize(camera2.ExtensionHelper::new);
   public final Provider cameraErrorsProvider = Memoizer.memoize(camera2.CameraErrors::new);
   // The pipe's root job: a job with no parent.
   public final Provider jobProvider = Memoizer.memoize(() -> new coroutines.ChildJob(null));
   public final Provider cameraManagerProvider;
   public final Provider cameraContextProvider;
   public final Provider backendsProvider;

   public PipeComponent(Context context) {
      // A cached thread pool makes threads on demand and reuses idle ones; memoizing keeps this
      // component to one pool.
      this.threadsProvider = Memoizer.memoize(() -> new threading.Threads(new coroutines.ExecutorDispatcher(Executors.newCachedThreadPool())));
      this.cameraManagerProvider = Memoizer.memoize(() -> context.getSystemService(CameraManager.class));
      this.cameraContextProvider = Memoizer.memoize(() -> new CameraContext(context));
      // The backend's value box holds this component. Its metadata cache reads characteristics
      // through the same Android context that the camera manager provider uses.
      this.backendsProvider = Memoizer.memoize(() -> new Backends(new Backend(new model.ValueBox(this), new MetadataCache(context))));
   }

   // The default backend's metadata cache.
   @Override
   public MetadataCache devices() {
      // The cast is needed because Provider.get is untyped; the result is the default backend's
      // cache, not one per camera.
      return ((Backends)this.backendsProvider.get()).defaultBackend.metadataCache;
   }
}
