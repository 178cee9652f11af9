/* Describes a value that the pair builder holds. */
package values;

public final class ValueDescriptor {
}
