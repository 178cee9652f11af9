/* The stream configuration map with its output sizes (camera binding 8). */
package compat;

public final class StreamConfigCompat {
   public final android.hardware.camera2.params.StreamConfigurationMap map;
   public final model.OutputSizes outputSizes;

   public StreamConfigCompat(android.hardware.camera2.params.StreamConfigurationMap map, model.OutputSizes outputSizes) {
      this.map = map;
      this.outputSizes = outputSizes;
   }
}
