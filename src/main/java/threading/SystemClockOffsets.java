/* The offsets between the system clocks (graph binding 11). */
package threading;

public final class SystemClockOffsets {
}
