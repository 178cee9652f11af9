/* The pipe's strict mode. */
package cameraapi;

public final class StrictMode {
}
