/* Camera properties exposed through the wrapper type (camera binding 2). */
package integration;

public final class PropertiesWrapper {
   public final impl.CameraProps properties;

   public PropertiesWrapper(impl.CameraProps properties) {
      this.properties = properties;
   }
}
