/* A camera's metadata. */
package cameraapi;

public interface CameraMetadataView {
}
