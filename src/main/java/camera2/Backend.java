/* A camera backend: its pipe (in context), its metadata cache and the controllers registered with it. */
package camera2;

import java.util.ArrayList;
import java.util.List;

public final class Backend {
   public final model.ValueBox context;
   public final MetadataCache metadataCache;
   public final Object lock = new Object();
   public final List controllers = new ArrayList();

   public Backend(model.ValueBox context, MetadataCache metadataCache) {
      this.context = context;
      this.metadataCache = metadataCache;
   }
}
