/*
 * Checks the camera-level bindings under Robolectric. Each test registers fake cameras through
 * TestCameras, then builds an AppComponent over a shared PipeComponent and a single-thread camera
 * executor. It then reads objects from a CameraComponent's providers and checks how they are wired
 * together. The cases cover shared managers and controls, null metadata under do-not-disturb,
 * flash, torch and focus modes chosen by quirks, the use-case coroutine scope, and failing ids.
 * Some tests overwrite Build.VERSION.SDK_INT, so the @After method puts back the value captured
 * before the test ran.
 */
package camera.pipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import component.AppComponent;
import component.CameraComponent;
import components.PipeComponent;
import coroutines.ChildJob;
import coroutines.CoroutineName;
import impl.UseCaseThreads;
import integration.CameraControlAdapter;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import model.Option;
import model.ValueBox;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CameraBindingsTest {
   /**
    * JUnit builds a new instance for each test, so this holds the SDK as it was before that test
    * changed anything.
    */
   private final int sdk = Build.VERSION.SDK_INT;
   /**
    * The same executor object is later expected inside the use-case dispatcher, so its identity
    * matters.
    */
   private final Executor executor = Executors.newSingleThreadExecutor();
   private final PipeComponent pipe = new PipeComponent(TestCameras.context());
   private final AppComponent app = new AppComponent(TestCameras.module(this.pipe, this.executor));

   @After
   public void restoreSdk() {
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", this.sdk);
   }

   /**
    * Builds a new CameraComponent over the shared app on each call. The quirk test depends on
    * this, because it rebuilds camera "1" after changing the SDK.
    */
   private CameraComponent camera(String id) {
      return new CameraComponent(this.app, new ValueBox(id));
   }

   @Test
   public void buildsTheCameraObjectsThroughTheCameraComponent() {
      TestCameras.add("0", CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL, null);
      CameraComponent camera = camera("0");
      integration.CameraAdapter adapter = (integration.CameraAdapter)camera.cameraAdapterProvider.get();
      CameraControlAdapter control = (CameraControlAdapter)camera.cameraControlProvider.get();
      integration.CameraInfoAdapter info = (integration.CameraInfoAdapter)camera.cameraInfoProvider.get();
      integration.CameraQuirkInfo quirkInfo = (integration.CameraQuirkInfo)camera.quirkInfoProvider.get();

      // The adapter and the control must use one use-case manager, and the controller reference
      // must point at this very control.
      assertSame(adapter.useCaseManager, control.useCaseManager);
      assertSame(control, camera.controllerRef.get());
      assertSame(control.focusControl, info.focusControl);
      // The info adapter must see the same properties object that the properties wrapper holds,
      // not an equal copy.
      assertSame(((integration.PropertiesWrapper)camera.propertiesWrapperProvider.get()).properties, info.properties);
      assertEquals(CameraCharacteristics.LENS_FACING_BACK, (int)((camera2.MetadataImpl)info.properties.metadata).get(CameraCharacteristics.LENS_FACING));
      assertEquals("0", quirkInfo.cameraId);
      assertTrue(quirkInfo.quirkSet.quirks.isEmpty());
      impl.UseCaseManager manager = adapter.useCaseManager;
      // Nine controls are expected, including state3AControl, which is reached through
      // flashControl rather than held directly by the control adapter.
      assertEquals(9, manager.controls.size());
      assertTrue(manager.controls.containsAll(java.util.Arrays.asList(control.exposureControl, control.flashControl, control.focusControl, control.flashControl.state3AControl,
            control.captureControl, control.torchControl, control.zoomControl, control.lowLightControl, control.zslControl)));
      // The manager's handler is a MultiHandler distinct from the component's callback, with the
      // app component as its first object and the camera component as its second.
      assertNotSame(camera.callback, manager.handler);
      assertSame(this.app, manager.handler.first);
      assertSame(camera, manager.handler.second);
   }

   @Test
   public void doNotDisturbLeavesMetadataNullAndTheBindingsResolve() {
      TestCameras.add("0", CameraCharacteristics.LENS_FACING_FRONT, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY, null);
      // With the priority interruption filter set, the providers are expected to return null
      // metadata and a null stream map. The control still builds, with no quirks, and its focus
      // mode is AF_NOT_FLIPPED even though this is a legacy front camera.
      TestCameras.context().getSystemService(NotificationManager.class).setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY);
      CameraComponent camera = camera("0");
      CameraControlAdapter control = (CameraControlAdapter)camera.cameraControlProvider.get();
      assertNull(camera.metadataProvider.get());
      assertNull(camera.streamMapProvider.get());
      assertTrue(((integration.CameraQuirkInfo)camera.quirkInfoProvider.get()).quirkSet.quirks.isEmpty());
      assertEquals(Option.AF_NOT_FLIPPED, control.focusControl.afMode);
   }

   @Test
   public void quirksPickTheFlashTorchAndFocusModes() {
      TestCameras.add("0", CameraCharacteristics.LENS_FACING_FRONT, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY, null);
      TestCameras.add("1", CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL, null);
      // A legacy front camera gets the auto-flash workaround, a required torch and a flipped AF
      // mode.
      CameraControlAdapter legacyFront = (CameraControlAdapter)camera("0").cameraControlProvider.get();
      assertEquals(Option.AUTO_FLASH_WORKAROUND, legacyFront.flashControl.state3AControl.flashMode);
      assertEquals(Option.TORCH_REQUIRED, legacyFront.flashControl.torchMode);
      assertEquals(Option.AF_FLIPPED, legacyFront.focusControl.afMode);
      // A full back camera gets the default in all three cases.
      CameraControlAdapter fullBack = (CameraControlAdapter)camera("1").cameraControlProvider.get();
      assertEquals(Option.AUTO_FLASH_DEFAULT, fullBack.flashControl.state3AControl.flashMode);
      assertEquals(Option.TORCH_NOT_REQUIRED, fullBack.flashControl.torchMode);
      assertEquals(Option.AF_NOT_FLIPPED, fullBack.focusControl.afMode);
      // Below Android P the device-wide quirk asks for the workaround on any camera.
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
      // A new component is built after the SDK change, so the state3A control is made under SDK
      // 27.
      assertEquals(Option.AUTO_FLASH_WORKAROUND, ((impl.State3AControl)camera("1").state3AControlProvider.get()).flashMode);
   }

   @Test
   public void useCaseScopeIsNamedAfterTheCameraWithARootJobOnTheCameraExecutor() {
      UseCaseThreads threads = (UseCaseThreads)camera("0").threadsProvider.get();
      // The scope name is "CXCP-UseCase-" followed by the camera id, here "0".
      assertEquals("CXCP-UseCase-0", ((CoroutineName)threads.scope.context.elements.get(CoroutineName.class)).name);
      // A null parent means the scope's job is a root job, not a child of another job.
      assertNull(((ChildJob)threads.scope.context.elements.get(ChildJob.class)).parent);
      // The scope's dispatcher element is the same object the threads expose, and it wraps the
      // executor passed to the module.
      assertSame(threads.dispatcher, threads.scope.context.elements.get(coroutines.ExecutorDispatcher.class));
      assertSame(this.executor, threads.dispatcher.executor);
   }

   @Test
   public void badIdsAndAMissingPipeFail() {
      // A null id fails only when cameraIdProvider is read, not when the component is constructed.
      assertThrows(NullPointerException.class, () -> camera(null).cameraIdProvider.get());
      // Binding id 32 is outside the family picked by the second argument 5, so get() throws an
      // AssertionError whose message is the id.
      assertEquals("32", assertThrows(AssertionError.class, () -> new ComponentProvider(32, 5, this.app, camera("0")).get()).getMessage());
      // Binding 29 runs the app component's prepare() first, which needs the camera pipe.
      AppComponent noPipe = new AppComponent(TestCameras.module(null, this.executor));
      assertThrows(NullPointerException.class, () -> new ComponentProvider(29, 5, noPipe, new CameraComponent(noPipe, new ValueBox("0"))).get());
   }
}
