/* Runs one step of a work item; the caller of the step dispatcher hands one in. */
package camera.pipe;

public interface StepRunner {
   void runStep(work.WorkItem item, int step, boolean flag);
}
