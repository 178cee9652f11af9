/* Makes capture sessions. */
package camera2;

public interface SessionFactory {
}
