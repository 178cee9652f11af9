/* Coordinates the cameras that are open together. */
package core;

public final class CameraCoordinator {
}
