/* A request to encode: the holder's snapshot. */
package support;

public final class LogRequest {
   public final RequestSnapshot snapshot;

   public LogRequest(widget.RequestHolder holder) {
      this.snapshot = holder.request;
   }
}
