/* Metadata can't be read while Do Not Disturb is on. */
package cameraapi;

public final class DoNotDisturbException extends Exception {
   public DoNotDisturbException(String message) {
      super(message);
   }
}
