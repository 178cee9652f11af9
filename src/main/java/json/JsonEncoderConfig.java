/* The encoders and null rule that the text writer is given. */
package json;

import java.util.HashMap;
import java.util.Map;

public final class JsonEncoderConfig {
   public final Map objectEncoders = new HashMap();
   public final Map valueEncoders = new HashMap();
   public final support.FallbackEncoder fallbackEncoder = new support.FallbackEncoder();
   public boolean ignoreNullValues;
}
