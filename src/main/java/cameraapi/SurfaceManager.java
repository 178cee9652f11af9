/* Manages the pipe's surfaces. */
package cameraapi;

public final class SurfaceManager {
}
