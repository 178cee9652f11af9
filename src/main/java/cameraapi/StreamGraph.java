/* The streams of a camera graph. */
package cameraapi;

public interface StreamGraph {
}
