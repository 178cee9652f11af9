/* The context that the pipe's camera work runs in. */
package components;

public final class CameraContext {
   public final android.content.Context context;

   public CameraContext(android.content.Context context) {
      this.context = context;
   }
}
