/* Helps a camera build its requests (camera binding 26). */
package impl;

public final class RequestHelper {
}
