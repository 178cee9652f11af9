/* Writes the fields of an encoded object. */
package encoders;

import java.io.IOException;

public interface FieldWriter {
   void add(int number, String name, Object value) throws IOException;
}
