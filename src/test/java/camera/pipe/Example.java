/*
 * Runs the components end to end the way a caller would, and prints what comes back without
 * asserting anything. It registers one legacy front camera with timestamp source 1, builds pipe,
 * app and camera components, and prints the adapter's control count, scope name and quirk-chosen
 * modes. It then builds a graph for camera "0" with one default listener and prints details of its
 * camera graph. Last, it uses ComponentProvider once as a map builder and once as a request
 * encoder.
 */
package camera.pipe;

import android.hardware.camera2.CameraCharacteristics;
import java.util.Arrays;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The host's part, run by `mvn -B test -Dtest=Example`: it builds the components as a caller does
// and prints what the roles give back.
@RunWith(RobolectricTestRunner.class)
public class Example {
   @Test
   public void run() {
      // Per the binding tests, a legacy front camera yields the workaround, required-torch and
      // flipped-AF modes. Timestamp source 1 makes the frame distributor realtime.
      TestCameras.add("0", CameraCharacteristics.LENS_FACING_FRONT, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY, 1);
      components.PipeComponent pipe = new components.PipeComponent(TestCameras.context());
      component.AppComponent app = new component.AppComponent(TestCameras.module(pipe, Executors.newSingleThreadExecutor()));
      component.CameraComponent camera = new component.CameraComponent(app, new model.ValueBox("0"));

      integration.CameraAdapter adapter = (integration.CameraAdapter)camera.cameraAdapterProvider.get();
      integration.CameraControlAdapter control = (integration.CameraControlAdapter)camera.cameraControlProvider.get();
      System.out.println("camera " + adapter.cameraConfig.value + ": " + adapter.useCaseManager.controls.size() + " controls, scope "
            + ((coroutines.CoroutineName)adapter.threads.scope.context.elements.get(coroutines.CoroutineName.class)).name);
      System.out.println("modes: " + control.flashControl.state3AControl.flashMode + ", " + control.flashControl.torchMode + ", " + control.focusControl.afMode);

      // Session mode 0 with one default listener, so the processor holds Listener3A, the frame
      // distributor and this listener: three in all.
      cameraapi.GraphConfig config = new cameraapi.GraphConfig("0", 0, Arrays.asList(new graph.Listener3A()));
      components.GraphComponent graph = new components.GraphComponent(pipe, new graphconfig.GraphModule(new cameraapi.CameraGraphId(), config));
      graph.CameraGraphImpl cameraGraph = (graph.CameraGraphImpl)graph.cameraGraphProvider.get();
      System.out.println("graph of camera " + cameraGraph.graphConfig.cameraId + ": " + cameraGraph.processor.listeners.size() + " listeners, session factory "
            + cameraGraph.controller.sessionFactory.getClass().getSimpleName() + ", realtime " + cameraGraph.frameDistributor.realtime);

      ComponentProvider builder = new ComponentProvider();
      builder.put("width", 640);
      builder.put("height", 480);
      // Keys come out in insertion order, width before height.
      System.out.println("map: " + builder.build());

      // Argument 0 gives the request-encoding role, whose owner is a SlotHolder of request slots.
      ComponentProvider encoder = new ComponentProvider(new widget.RequestHolder(), 0);
      ((support.SlotHolder)encoder.owner).first = "camera 0";
      // Format 0 produces JSON text, so the bytes can be printed as a string. Unset slots are
      // skipped, and the sixth and eighth flags are added by the encoding.
      System.out.println("request: " + new String(encoder.encodeToBytes(0)));
   }
}
