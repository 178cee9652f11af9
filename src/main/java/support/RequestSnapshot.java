/* A copy of a request's eleven slots at one moment. */
package support;

/**
 * Each field takes the value its slot held at construction; reassigning a SlotHolder slot
 * afterwards leaves the snapshot unchanged, though the slot objects themselves are shared rather
 * than copied.
 */
public final class RequestSnapshot {
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;
   public final Object eighth;
   public final Object ninth;
   public final Object tenth;
   public final Object eleventh;

   /**
    * Reads all eleven slots once, in order; a null holder throws NullPointerException on the first
    * read.
    */
   public RequestSnapshot(SlotHolder slots) {
      this.first = slots.first;
      this.second = slots.second;
      this.third = slots.third;
      this.fourth = slots.fourth;
      this.fifth = slots.fifth;
      this.sixth = slots.sixth;
      this.seventh = slots.seventh;
      this.eighth = slots.eighth;
      this.ninth = slots.ninth;
      this.tenth = slots.tenth;
      this.eleventh = slots.eleventh;
   }
}
