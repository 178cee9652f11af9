/* The stored state of a camera. */
package core;

public final class CameraStateStore {
}
