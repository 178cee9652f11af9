/*
 * Exercises ComponentProvider as an ordered key-value builder. put and putAll append pairs, and
 * build() turns them into a map that keeps insertion order. Repeated keys and null keys or values
 * are refused. The backing payload array grows by a fixed rule, and add() appends pairs whose
 * value may be null. Each test starts from a fresh builder, so no state carries between them.
 */
package camera.pipe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import values.ValueDescriptor;

public class BuildersTest {
   @Test
   public void buildsAMapOfItsPairsInOrder() {
      ComponentProvider builder = new ComponentProvider();
      builder.put("a", 1);
      builder.put("b", 2);
      builder.putAll(Collections.singletonMap("c", 3).entrySet());
      Map map = builder.build();
      assertEquals(Arrays.asList("a", "b", "c"), Arrays.asList(map.keySet().toArray()));
      assertEquals(2, map.get("b"));
   }

   @Test
   public void aRepeatedKeyOrANullIsRefused() {
      ComponentProvider builder = new ComponentProvider(2, 4);
      builder.put("a", 1);
      // A repeated key is accepted here, and the failure comes only when build() is called.
      builder.put("a", 2);
      // The message names both clashing entries as key=value, the earlier one first.
      assertEquals("Multiple entries with same key: a=1 and a=2", assertThrows(IllegalArgumentException.class, builder::build).getMessage());
      // Null keys and null values fail at put() itself, not later at build().
      assertThrows(NullPointerException.class, () -> builder.put(null, 1));
      assertThrows(NullPointerException.class, () -> builder.put("b", null));
   }

   @Test
   public void growsByHalfOrToThePowerOfTwoNeeded() {
      ComponentProvider builder = new ComponentProvider();
      // Five pairs need ten slots, but the array reaches 13, a half-step growth beyond the exact
      // need.
      builder.ensureCapacity(5);
      assertEquals(13, ((Object[])builder.payload).length);
      builder = new ComponentProvider();
      // Ten pairs need twenty slots, more than a half-step gives, so the array jumps to 32, the
      // next power of two above twenty.
      builder.ensureCapacity(10);
      assertEquals(32, ((Object[])builder.payload).length);
   }

   @Test
   public void addsPairsGrowingBeforeTheWrite() {
      ComponentProvider builder = new ComponentProvider(3, 4);
      ValueDescriptor value = new ValueDescriptor();
      builder.add("a", value);
      builder.add("b", null);
      builder.add("c", value);
      // Three pairs fill the six slots exactly, so no growth has happened yet.
      assertEquals(6, ((Object[])builder.payload).length);
      // A fourth pair doesn't fit, so the array grows to ten before the pair is written. The
      // unused last two slots stay null, as the next assertion shows.
      builder.add("d", value);
      assertArrayEquals(new Object[]{"a", value, "b", null, "c", value, "d", value, null, null}, (Object[])builder.payload);
   }
}
