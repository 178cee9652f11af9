/* The exposure control over the exposure state (camera binding 13). */
package impl;

public final class ExposureControl {
   public final compat.ExposureState exposureState;

   public ExposureControl(compat.ExposureState exposureState) {
      this.exposureState = exposureState;
   }
}
