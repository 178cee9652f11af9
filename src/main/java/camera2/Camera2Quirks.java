/* The pipe's Camera2 quirks. */
package camera2;

public final class Camera2Quirks {
}
