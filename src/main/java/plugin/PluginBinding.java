/* A plug-in's binding: the content-sensitivity accessor it hands calls to. */
package plugin;

public final class PluginBinding {
   public sensitivity.ContentSensitivityApi delegate;
}
