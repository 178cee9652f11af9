/* The camera pipe: the metadata of the device's cameras. */
package cameraapi;

public interface CameraPipeApi {
   camera2.MetadataCache devices();
}
