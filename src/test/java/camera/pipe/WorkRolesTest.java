/*
 * Tests two uses of ComponentProvider under Robolectric: a started thread that runs posted tasks
 * and ends on stop, and a dispatch that hands a work item and its next step to a StepRunner.
 */
package camera.pipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.HandlerThread;
import android.os.Process;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkRolesTest {
   @Test
   public void runsPostedTasksOnItsNamedThreadUntilStopped() throws Exception {
      ComponentProvider pool = new ComponentProvider(Process.THREAD_PRIORITY_BACKGROUND, 0);
      pool.start();
      BlockingQueue<String> ran = new ArrayBlockingQueue<>(1);
      // The capacity-one queue receives the running thread's name and priority, so poll waits for
      // that single record.
      pool.post(new sqlite.WorkerTask(() -> ran.add(Thread.currentThread().getName() + " " + Process.getThreadPriority(Process.myTid()))));
      assertEquals("Sqflite " + Process.THREAD_PRIORITY_BACKGROUND, ran.poll(5, TimeUnit.SECONDS));
      // The thread is captured before stop so it can still be joined afterwards.
      HandlerThread thread = (HandlerThread)pool.payload;
      pool.stop();
      thread.join(5000);
      assertFalse(thread.isAlive());
      // A second stop must not throw, and owner remains null.
      pool.stop();
      assertNull(pool.owner);
   }

   @Test
   public void dispatchRunsTheNextStepOfTheItem() {
      List<Object> calls = new ArrayList<>();
      widget.RequestHolder holder = new widget.RequestHolder();
      holder.runner = (StepRunner)(item, step, flag) -> calls.addAll(Arrays.asList(item, step, flag));
      work.WorkItem item = new work.WorkItem();
      assertNull(new ComponentProvider(2, 0, holder, item).dispatch());
      // Step 2 from the constructor reaches the runner as 3, with the flag false.
      assertEquals(Arrays.asList(item, 3, false), calls);
   }
}
