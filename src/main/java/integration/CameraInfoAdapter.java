/* The camera info adapter (camera binding 24). */
package integration;

/**
 * Stores eleven references used to describe a camera. It reaches the torch, zoom, exposure and ZSL
 * controls only through the ControlSet, but holds the focus control directly.
 */
public final class CameraInfoAdapter {
   public final impl.CameraProps properties;
   public final model.ValueBox cameraConfig;
   public final StateAdapter stateAdapter;
   public final ControlSet controlSet;
   public final impl.RequestHelper requestHelper;
   public final impl.FocusControl focusControl;
   /**
    * CameraQuirks.quirks() builds a new QuirkSet on every call, and with null metadata that set is
    * empty.
    */
   public final quirks.CameraQuirks cameraQuirks;
   public final core.CameraControlState controlState;
   /**
    * CameraQuirks also takes a StreamConfigCompat of this type next to its metadata.
    */
   public final compat.StreamConfigCompat streamConfigCompat;
   public final extensions.ExtensionState extensionState;
   /**
    * The same MultiHandler type that SessionHelper and UseCaseManager take as their handler, named
    * callback here.
    */
   public final util.MultiHandler callback;

   public CameraInfoAdapter(impl.CameraProps properties, model.ValueBox cameraConfig, StateAdapter stateAdapter, ControlSet controlSet, impl.RequestHelper requestHelper, impl.FocusControl focusControl, quirks.CameraQuirks cameraQuirks, core.CameraControlState controlState, compat.StreamConfigCompat streamConfigCompat, extensions.ExtensionState extensionState, util.MultiHandler callback) {
      this.properties = properties;
      this.cameraConfig = cameraConfig;
      this.stateAdapter = stateAdapter;
      this.controlSet = controlSet;
      this.requestHelper = requestHelper;
      this.focusControl = focusControl;
      this.cameraQuirks = cameraQuirks;
      this.controlState = controlState;
      this.streamConfigCompat = streamConfigCompat;
      this.extensionState = extensionState;
      this.callback = callback;
   }
}
