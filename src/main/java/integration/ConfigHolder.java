/* The app's camera configuration, which the caller puts in the app module. */
package integration;

public final class ConfigHolder {
}
