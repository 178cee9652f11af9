/* Eleven slots: the flags of a request, or the module and providers of a graph's controller. */
package support;

public final class SlotHolder {
   public Object first;
   public Object second;
   public Object third;
   public Object fourth;
   public Object fifth;
   public Object sixth;
   public Object seventh;
   public Object eighth;
   public Object ninth;
   public Object tenth;
   public Object eleventh;
}
