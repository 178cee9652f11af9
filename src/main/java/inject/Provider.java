/* Gives the object of one binding. */
package inject;

public interface Provider {
   Object get();
}
