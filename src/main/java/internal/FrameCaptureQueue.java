/* The queue of a graph's frame captures (graph binding 10). */
package internal;

public final class FrameCaptureQueue {
}
