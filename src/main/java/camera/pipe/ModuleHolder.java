/* The module of an app component, and of a graph's controller: the objects its bindings read. */
package camera.pipe;

public final class ModuleHolder {
   public Object context;
   public Object config;
   public Object source;
   public Object store;
   public Object tracker;
   public Object backend;
}
