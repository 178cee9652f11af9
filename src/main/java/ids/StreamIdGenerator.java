/* Gives out the stream ids of one graph. */
package ids;

public final class StreamIdGenerator {
}
