/* Encodes an object as fields, through a field writer. */
package encoders;

public interface ObjectEncoder<T> extends Encoder<T, FieldWriter> {
}
