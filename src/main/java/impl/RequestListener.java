/* The listener shared by a camera's requests (camera binding 12). */
package impl;

public final class RequestListener {
}
