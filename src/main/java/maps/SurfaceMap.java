/* The surfaces of a stream graph. */
package maps;

public final class SurfaceMap {
}
