/* The camera backends of a pipe. */
package internal;

public final class Backends {
   public final camera2.Backend defaultBackend;

   public Backends(camera2.Backend defaultBackend) {
      this.defaultBackend = defaultBackend;
   }
}
