/* The session helper (camera binding 30). */
package impl;

/**
 * Gathers what a camera session works with into final fields that only the constructor sets:
 * request building and listening, config, quirks, callbacks, a snapshot, metadata and interop
 * settings.
 */
public final class SessionHelper {
   public final RequestHelper requestHelper;
   public final RequestListener requestListener;
   /**
    * The camera config stays wrapped in its ValueBox, and nothing here unwraps the value.
    */
   public final model.ValueBox cameraConfig;
   public final quirks.CameraQuirks cameraQuirks;
   public final integration.CallbackRegistry callbacks;
   /**
    * The constructor stores whichever snapshot it receives by reference, so it keeps no copy of
    * its own.
    */
   public final model.SessionSnapshot sessionSnapshot;
   public final cameraapi.CameraMetadataView metadata;
   public final interop.InteropConfig interopConfig;
   public final util.MultiHandler handler;

   public SessionHelper(RequestHelper requestHelper, RequestListener requestListener, model.ValueBox cameraConfig, quirks.CameraQuirks cameraQuirks, integration.CallbackRegistry callbacks, model.SessionSnapshot sessionSnapshot, cameraapi.CameraMetadataView metadata, interop.InteropConfig interopConfig, util.MultiHandler handler) {
      this.requestHelper = requestHelper;
      this.requestListener = requestListener;
      this.cameraConfig = cameraConfig;
      this.cameraQuirks = cameraQuirks;
      this.callbacks = callbacks;
      this.sessionSnapshot = sessionSnapshot;
      this.metadata = metadata;
      this.interopConfig = interopConfig;
      this.handler = handler;
   }
}
