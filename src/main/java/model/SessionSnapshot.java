/* A snapshot of a camera session; the camera component makes one for each caller. */
package model;

public final class SessionSnapshot {
}
