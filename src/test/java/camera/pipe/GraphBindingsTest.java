/*
 * Checks the graph-level bindings under Robolectric. Each GraphComponent sits on one shared
 * PipeComponent and a GraphModule holding a fresh graph id and a GraphConfig. The tests check that
 * the camera graph registers its single controller with the pipe's default backend and shares the
 * stream graph, surface map and device metadata with it. They also check the listener order, the
 * frame distributor's realtime flag, how the session factory follows session mode and SDK, which
 * job parents the coroutine scopes, and that out-of-family binding ids are rejected. The SDK is
 * restored after every test.
 */
package camera.pipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import camera2.CameraControllerImpl;
import cameraapi.GraphConfig;
import components.GraphComponent;
import components.PipeComponent;
import coroutines.ChildJob;
import coroutines.CoroutineName;
import graph.CameraGraphImpl;
import java.util.Arrays;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GraphBindingsTest {
   private final int sdk = Build.VERSION.SDK_INT;
   private final PipeComponent pipe = new PipeComponent(TestCameras.context());

   @After
   public void restoreSdk() {
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", this.sdk);
   }

   /**
    * The varargs become the config's default listener list, kept in the order given.
    */
   private GraphComponent graph(String cameraId, int sessionMode, cameraapi.GraphListener... defaults) {
      GraphConfig config = new GraphConfig(cameraId, sessionMode, Arrays.asList(defaults));
      return new GraphComponent(this.pipe, new graphconfig.GraphModule(new cameraapi.CameraGraphId(), config));
   }

   /**
    * Sets the SDK first and builds a new graph on every call, so each returned factory is the one
    * chosen under that SDK.
    */
   private Object sessionFactory(int sdk, int sessionMode) {
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
      return ((CameraControllerImpl)graph("0", sessionMode).controllerRef.get()).sessionFactory;
   }

   private static void assertScope(String name, coroutines.Scope scope, Object parentJob) {
      scopes.ContextScope contextScope = (scopes.ContextScope)scope;
      assertEquals(name, ((CoroutineName)contextScope.context.elements.get(CoroutineName.class)).name);
      assertSame(parentJob, ((ChildJob)contextScope.context.elements.get(ChildJob.class)).parent);
   }

   @Test
   public void buildsTheGraphAndRegistersOneController() {
      // A full back camera with timestamp source 1; no SDK override is applied, so the device's
      // own SDK is in force.
      TestCameras.add("0", CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL, 1);
      GraphComponent graph = graph("0", 0);
      CameraGraphImpl cameraGraph = (CameraGraphImpl)graph.cameraGraphProvider.get();
      camera2.Backend backend = ((internal.Backends)this.pipe.backendsProvider.get()).defaultBackend;
      // The backend must list exactly one controller, the one this graph built.
      assertEquals(Collections.singletonList(cameraGraph.controller), backend.controllers);
      assertSame(cameraGraph.streamGraph, cameraGraph.controller.controllerStreamGraph);
      assertSame(backend, cameraGraph.controller.backend);
      // The graph's metadata must be the very object the pipe's device registry returns for camera
      // "0".
      assertSame(this.pipe.devices().awaitMetadata("0"), cameraGraph.metadata);
      assertSame(graph.controllerRef, cameraGraph.streamGraph.controllerRef);
      assertSame(cameraGraph.streamGraph.surfaceMap, cameraGraph.surfaceTracker.surfaceMap);
      assertEquals("0", cameraGraph.controller.deviceManager.cameraId);
      assertTrue(cameraGraph.controller.sessionFactory instanceof camera2.AndroidPSessionFactory);
      assertSame(cameraGraph.controller, graph.controllerRef.get());
   }

   @Test
   public void listenersAreListener3AOnceThenTheDistributorThenTheDefaults() {
      // All three keys are left out of this camera's characteristics.
      TestCameras.add("0", null, null, null);
      cameraapi.GraphListener first = new graph.Listener3A();
      cameraapi.GraphListener second = new graph.Listener3A();
      GraphComponent graph = graph("0", 0, first, second);
      Object listener3A = graph.listener3AProvider.get();
      // Listener3A comes first, then the frame distributor, then the defaults in order. Both
      // defaults are Listener3A instances, and both are kept.
      assertEquals(Arrays.asList(listener3A, graph.frameDistributorProvider.get(), first, second),
            ((graph.GraphProcessor)graph.processorProvider.get()).listeners);
   }

   @Test
   public void frameDistributorIsRealtimeOnlyForTimestampSourceOne() {
      TestCameras.add("0", null, null, 1);
      TestCameras.add("1", null, null, 0);
      TestCameras.add("2", null, null, null);
      // Only timestamp source 1 gives a realtime distributor; 0 and an absent key both give false.
      assertTrue(((internal.FrameDistributor)graph("0", 0).frameDistributorProvider.get()).realtime);
      assertFalse(((internal.FrameDistributor)graph("1", 0).frameDistributorProvider.get()).realtime);
      assertFalse(((internal.FrameDistributor)graph("2", 0).frameDistributorProvider.get()).realtime);
   }

   @Test
   public void sessionFactoryFollowsModeAndSdk() {
      TestCameras.add("0", null, null, null);
      // Mode 2 needs SDK 31 for an extension factory, and at SDK 30 building the graph throws
      // IllegalStateException.
      assertTrue(sessionFactory(31, 2) instanceof camera2.ExtensionSessionFactory);
      assertThrows(IllegalStateException.class, () -> sessionFactory(30, 2));
      // Mode 1 gives the Android P factory at SDK 28 but the high-speed factory at SDK 27. Mode 0
      // at SDK 27 gives the legacy factory with variant 1.
      assertTrue(sessionFactory(28, 1) instanceof camera2.AndroidPSessionFactory);
      assertTrue(sessionFactory(27, 1) instanceof camera2.HighSpeedSessionFactory);
      assertEquals(1, ((camera2.LegacySessionFactory)sessionFactory(27, 0)).variant);
   }

   @Test
   public void graphAndControllerScopesAreChildrenOfThePipeJob() {
      TestCameras.add("0", null, null, null);
      GraphComponent graph = graph("0", 0);
      Object pipeJob = this.pipe.jobProvider.get();
      // The graph scope and the controller scope are both named, and both have the pipe's job as
      // their direct parent.
      assertScope("CXCP-Graph", (coroutines.Scope)graph.scopeProvider.get(), pipeJob);
      assertScope("CXCP-Camera2Controller", ((CameraControllerImpl)graph.controllerRef.get()).scope, pipeJob);
   }

   @Test
   public void idsOutsideAFamilyFail() {
      GraphComponent graph = graph("0", 0);
      // The messages are the rejected ids: 18 in family 0, and 9 in family 6 over an empty
      // SlotHolder. No camera is registered here, and none is needed to reach the failure.
      assertEquals("18", assertThrows(AssertionError.class, () -> new ComponentProvider(18, 0, this.pipe, graph).get()).getMessage());
      assertEquals("9", assertThrows(AssertionError.class, () -> new ComponentProvider(9, 6, this.pipe, new support.SlotHolder()).get()).getMessage());
   }
}
