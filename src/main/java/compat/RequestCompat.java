/* The request compat object (camera binding 22). */
package compat;

public final class RequestCompat {
}
