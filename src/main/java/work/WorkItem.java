/* A work item whose steps the step dispatcher runs. */
package work;

public final class WorkItem {
}
