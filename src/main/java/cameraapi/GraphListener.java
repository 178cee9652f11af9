/* Listens to a camera graph. */
package cameraapi;

public interface GraphListener {
}
