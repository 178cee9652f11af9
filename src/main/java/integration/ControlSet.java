/* The ZSL, exposure, torch and zoom controls as one group (camera binding 25). */
package integration;

public final class ControlSet {
   public final impl.ZslControl zslControl;
   public final impl.ExposureControl exposureControl;
   public final impl.TorchControl torchControl;
   public final impl.ZoomControl zoomControl;

   public ControlSet(impl.ZslControl zslControl, impl.ExposureControl exposureControl, impl.TorchControl torchControl, impl.ZoomControl zoomControl) {
      this.zslControl = zslControl;
      this.exposureControl = exposureControl;
      this.torchControl = torchControl;
      this.zoomControl = zoomControl;
   }
}
