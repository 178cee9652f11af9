/* The low-light control (camera binding 19). */
package impl;

public final class LowLightControl {
}
