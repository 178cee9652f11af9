/* The control state of a camera. */
package core;

public final class CameraControlState {
}
