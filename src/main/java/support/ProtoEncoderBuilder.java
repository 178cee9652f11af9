/* The encoders that the binary writer is given. */
package support;

import java.util.HashMap;

public final class ProtoEncoderBuilder {
   public final HashMap objectEncoders;
   public final HashMap valueEncoders;
   public final FallbackEncoder fallbackEncoder = new FallbackEncoder();

   /**
    * Both maps get this as their initial HashMap capacity, which is a sizing hint and not a limit.
    */
   public ProtoEncoderBuilder(int capacity) {
      this.objectEncoders = new HashMap(capacity);
      this.valueEncoders = new HashMap(capacity);
   }
}
