/* The id of a camera graph. */
package cameraapi;

public final class CameraGraphId {
}
