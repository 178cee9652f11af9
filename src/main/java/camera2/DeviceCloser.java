/* Closes camera devices. */
package camera2;

public final class DeviceCloser {
}
