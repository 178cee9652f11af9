/* The encoder of a type that has none registered: it refuses. */
package support;

import encoders.EncodingException;
import encoders.FieldWriter;
import encoders.ObjectEncoder;

public final class FallbackEncoder implements ObjectEncoder<Object> {
   @Override
   public void encode(Object value, FieldWriter writer) {
      throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
   }
}
