/* Holds a request: its runner for step dispatch, and its snapshot for encoding. */
package widget;

public final class RequestHolder {
   public Object runner;
   public support.RequestSnapshot request;
}
