/* Writes encoded objects in the protobuf wire format. */
package support;

import encoders.FieldWriter;
import encoders.ObjectEncoder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class ProtoWriter implements FieldWriter {
   private final OutputStream stream;
   private final Map objectEncoders;
   private final Map valueEncoders;
   private final FallbackEncoder fallbackEncoder;

   public ProtoWriter(OutputStream stream, Map objectEncoders, Map valueEncoders, FallbackEncoder fallbackEncoder) {
      this.stream = stream;
      this.objectEncoders = objectEncoders;
      this.valueEncoders = valueEncoders;
      this.fallbackEncoder = fallbackEncoder;
   }

   // Booleans, Integers and Longs are varints; strings and nested objects are length-delimited.
   // A null field is skipped.
   @Override
   public void add(int number, String name, Object value) throws IOException {
      if (value == null) {
         return;
      }
      if (value instanceof Boolean || value instanceof Integer || value instanceof Long) {
         // The tag is the field number shifted left three bits, with wire type 0 for a varint. For
         // example, field 2 gives 16.
         this.writeVarint(number << 3);
         // Booleans become 1 or 0. An Integer is widened to long, so a negative one takes ten
         // bytes.
         this.writeVarint(value instanceof Boolean ? ((Boolean)value ? 1 : 0) : ((Number)value).longValue());
         return;
      }
      byte[] bytes;
      if (value instanceof String) {
         bytes = ((String)value).getBytes(StandardCharsets.UTF_8);
      } else {
         ObjectEncoder encoder = (ObjectEncoder)this.objectEncoders.get(value.getClass());
         if (encoder == null) {
            encoder = (ObjectEncoder)this.valueEncoders.get(value.getClass());
         }
         // The nested object is encoded into its own buffer first, so its byte length is known
         // before the length prefix is written.
         ByteArrayOutputStream nested = new ByteArrayOutputStream();
         (encoder != null ? encoder : this.fallbackEncoder).encode(value, new ProtoWriter(nested, this.objectEncoders, this.valueEncoders, this.fallbackEncoder));
         bytes = nested.toByteArray();
      }
      // Wire type 2 marks a length-delimited field. For example, field 11 gives 11<<3|2 = 90,
      // followed by the length and then the bytes.
      this.writeVarint(number << 3 | 2);
      this.writeVarint(bytes.length);
      this.stream.write(bytes);
   }

   private void writeVarint(long value) throws IOException {
      // Emits seven bits at a time, low bits first, with the high bit marking that more bytes
      // follow. For example, 300 gives 0xAC then 0x02.
      while ((value & ~0x7FL) != 0) {
         this.stream.write((int)(value & 0x7F) | 0x80);
         // The unsigned shift ends negative values after at most ten bytes.
         value >>>= 7;
      }
      this.stream.write((int)value);
   }
}
