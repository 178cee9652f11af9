/* Writes encoded objects as JSON text. */
package json;

import android.util.JsonWriter;
import encoders.FieldWriter;
import encoders.ObjectEncoder;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class JsonWriterContext implements FieldWriter {
   public final Writer writer;
   private final JsonWriter json;
   private final Map objectEncoders;
   private final Map valueEncoders;
   private final ObjectEncoder fallbackEncoder;
   private final boolean ignoreNullValues;

   public JsonWriterContext(Writer writer, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
      this.writer = writer;
      // The JsonWriter wraps the given Writer, so closing it through close() also closes that
      // Writer.
      this.json = new JsonWriter(writer);
      this.objectEncoders = objectEncoders;
      this.valueEncoders = valueEncoders;
      this.fallbackEncoder = fallbackEncoder;
      this.ignoreNullValues = ignoreNullValues;
   }

   // Writes the object as a JSON object, through its encoder.
   public void add(Object value) throws IOException {
      // Looks the encoder up by exact runtime class, so a subclass of a registered type finds
      // none. Object encoders win over value encoders, and the value must not be null.
      ObjectEncoder encoder = (ObjectEncoder)this.objectEncoders.get(value.getClass());
      if (encoder == null) {
         encoder = (ObjectEncoder)this.valueEncoders.get(value.getClass());
      }
      this.json.beginObject();
      (encoder != null ? encoder : this.fallbackEncoder).encode(value, this);
      this.json.endObject();
   }

   // A null field is skipped, or written as null when null values are kept.
   @Override
   public void add(int number, String name, Object value) throws IOException {
      // With ignoreNullValues false, add(3, "third", null) writes "third":null. With it true,
      // nothing is written, not even the name.
      if (value == null) {
         if (!this.ignoreNullValues) {
            this.json.name(name).nullValue();
         }
         return;
      }
      this.json.name(name);
      // Strings, Booleans and Numbers become JSON primitives. Any other value recurses into
      // add(Object) and becomes a nested object.
      if (value instanceof String) {
         this.json.value((String)value);
      } else if (value instanceof Boolean) {
         this.json.value((Boolean)value);
      } else if (value instanceof Number) {
         this.json.value((Number)value);
      } else {
         this.add(value);
      }
   }

   public void close() throws IOException {
      this.json.close();
   }
}
