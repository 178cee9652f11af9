/* The app's component: the module that the caller fills, which the camera bindings read. */
package component;

import camera.pipe.ModuleHolder;
import support.Checks;

public final class AppComponent {
   public final ModuleHolder module;

   public AppComponent(ModuleHolder module) {
      this.module = module;
   }

   // The step that camera binding 29 runs first: the module must hold the camera pipe.
   public void prepare() {
      Checks.checkNotNull(this.module.source);
   }
}
