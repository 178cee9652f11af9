/* The pipe's camera errors. */
package camera2;

public final class CameraErrors {
}
