/*
 * Checks ComponentProvider in its request-encoding role. Built over a RequestHolder with 0, it
 * exposes a SlotHolder as owner whose slots are the request's fields. encodeToBytes(0) writes JSON
 * text that skips null slots, and encodeToBytes(1) writes proto-style bytes. Encoders come from
 * the static EncoderRegistry.INSTANCE, which one test swaps out and restores in a finally block,
 * so later tests see the real registry.
 */
package camera.pipe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import encoders.EncodingException;
import java.io.StringWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.EncoderRegistry;
import support.LogRequest;
import support.ProtoEncoderBuilder;
import support.SlotHolder;
import widget.RequestHolder;

@RunWith(RobolectricTestRunner.class)
public class RequestEncodingTest {
   private final RequestHolder holder = new RequestHolder();
   private final ComponentProvider provider = new ComponentProvider(this.holder, 0);

   // A string, a number of two varint bytes and a nested request (LogRequest has an encoder).
   private void fillSlots() {
      // Slots are written through the owner before any encoding; each encode call reads them at
      // that moment.
      SlotHolder slots = (SlotHolder)this.provider.owner;
      slots.first = "abc";
      slots.second = 300;
      RequestHolder inner = new RequestHolder();
      SlotHolder innerSlots = new SlotHolder();
      innerSlots.first = "in";
      inner.request = new support.RequestSnapshot(innerSlots);
      slots.third = new LogRequest(inner);
   }

   @Test
   public void encodesTextWithNullsSkipped() {
      fillSlots();
      // sixth=false and eighth=true are never set by the test, so format 0 writes them itself.
      assertEquals("{\"first\":\"abc\",\"second\":300,\"third\":{\"first\":\"in\"},\"sixth\":false,\"eighth\":true}", new String(this.provider.encodeToBytes(0)));
   }

   @Test
   public void encodesBytesWithTheCurrentFlags() {
      fillSlots();
      // The text encoding runs first, and the byte encoding follows it on the same slots.
      this.provider.encodeToBytes(0);
      byte[] bytes = this.provider.encodeToBytes(1);
      assertArrayEquals(new byte[]{0x0A, 3, 'a', 'b', 'c', 0x10, (byte)0xAC, 0x02, 0x1A, 4, 0x0A, 2, 'i', 'n', 0x30, 0, 0x40, 0}, bytes);
      // After the second call the stored snapshot's eighth flag is false, so each encoding records
      // its own flags in holder.request, and the bytes carry format 1's flags.
      assertFalse((Boolean)this.holder.request.eighth);
   }

   @Test
   public void aTypeWithNoEncoderFailsInBothFormats() {
      ((SlotHolder)this.provider.owner).fourth = new Object();
      // The failure names the slot value's type; nothing is written for a type with no encoder.
      assertEquals("Couldn't find encoder for type java.lang.Object", assertThrows(EncodingException.class, () -> this.provider.encodeToBytes(0)).getMessage());
      assertThrows(EncodingException.class, () -> this.provider.encodeToBytes(1));
   }

   @Test
   public void bytesNeedTheRegisteredRequestEncoder() {
      EncoderRegistry registered = EncoderRegistry.INSTANCE;
      // The replacement registers no encoders at all.
      EncoderRegistry.INSTANCE = new EncoderRegistry() {
         @Override
         public void configure(ProtoEncoderBuilder builder) {
         }
      };
      try {
         // Even with empty slots, the request itself is encoded as a LogRequest, so the empty
         // registry fails on it.
         assertEquals("No encoder for class support.LogRequest", assertThrows(EncodingException.class, () -> this.provider.encodeToBytes(1)).getMessage());
      } finally {
         EncoderRegistry.INSTANCE = registered;
      }
   }

   @Test
   public void textKeepsNullsWhenAsked() throws Exception {
      json.JsonEncoderConfig config = new json.JsonEncoderConfig();
      EncoderRegistry.INSTANCE.configure(config);
      this.holder.request = new support.RequestSnapshot(new SlotHolder());
      StringWriter writer = new StringWriter();
      // Passing false here keeps null fields in the output, unlike encodeToBytes(0).
      json.JsonWriterContext context = new json.JsonWriterContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, false);
      context.add(new LogRequest(this.holder));
      context.close();
      // All eleven slots appear in field order, and the flags are null too, because this snapshot
      // is built directly rather than through encodeToBytes.
      assertEquals("{\"first\":null,\"second\":null,\"third\":null,\"fourth\":null,\"fifth\":null,\"sixth\":null,\"seventh\":null,\"eighth\":null,\"ninth\":null,\"tenth\":null,\"eleventh\":null}",
            writer.toString());
   }
}
