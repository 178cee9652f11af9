/* Registers the request encoder with the text and binary writers. */
package support;

import encoders.FieldWriter;
import encoders.ObjectEncoder;
import json.JsonEncoderConfig;

public class EncoderRegistry {
   /**
    * Stays null until init() first runs, since only init() creates the instance.
    */
   public static EncoderRegistry INSTANCE;

   // Writes the snapshot's eleven slots as fields 1 to 11; the writers decide about nulls.
   static final ObjectEncoder<LogRequest> LOG_REQUEST_ENCODER = (LogRequest request, FieldWriter writer) -> {
      RequestSnapshot snapshot = request.snapshot;
      // The numbers are the wire tags ProtoWriter uses and the names are the keys
      // JsonWriterContext uses. Both writers skip null fields unless the JSON config keeps null
      // values.
      writer.add(1, "first", snapshot.first);
      writer.add(2, "second", snapshot.second);
      writer.add(3, "third", snapshot.third);
      writer.add(4, "fourth", snapshot.fourth);
      writer.add(5, "fifth", snapshot.fifth);
      writer.add(6, "sixth", snapshot.sixth);
      writer.add(7, "seventh", snapshot.seventh);
      writer.add(8, "eighth", snapshot.eighth);
      writer.add(9, "ninth", snapshot.ninth);
      writer.add(10, "tenth", snapshot.tenth);
      writer.add(11, "eleventh", snapshot.eleventh);
   };

   public static synchronized void init() {
      // The check runs under the class lock, so concurrent first calls create only one instance.
      if (INSTANCE == null) {
         INSTANCE = new EncoderRegistry();
      }
   }

   public void configure(JsonEncoderConfig config) {
      // Registers under the exact LogRequest class, which matches the writers' lookups by
      // value.getClass().
      config.objectEncoders.put(LogRequest.class, LOG_REQUEST_ENCODER);
   }

   public void configure(ProtoEncoderBuilder builder) {
      builder.objectEncoders.put(LogRequest.class, LOG_REQUEST_ENCODER);
   }
}
