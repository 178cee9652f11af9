/* The pipe's source of time. */
package threading;

public final class TimeSource {
}
