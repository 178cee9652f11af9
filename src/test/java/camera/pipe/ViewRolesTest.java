/*
 * Checks two roles of ComponentProvider on views. Built on an AppCompatImageView, it tints the
 * view's drawable from the TintSpec held in owner each time applyTint() is called. Built from a
 * view id, an activity and a PluginBinding, it sets the binding's delegate to a
 * ContentSensitivityApi. That delegate reads and sets the content sensitivity of the view with
 * that id, and refuses an id with no view or an SDK of 34. The SDK is restored after each test.
 */
package camera.pipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import plugin.PluginBinding;
import widget.TintSpec;

@RunWith(RobolectricTestRunner.class)
public class ViewRolesTest {
   private final int sdk = Build.VERSION.SDK_INT;

   @After
   public void restoreSdk() {
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", this.sdk);
   }

   private static TintSpec spec(ColorStateList list, PorterDuff.Mode mode) {
      TintSpec spec = new TintSpec();
      spec.tintList = list;
      spec.tintMode = mode;
      return spec;
   }

   private static sensitivity.ContentSensitivityApi sensitivityOfViewFortyTwo() {
      host.HostActivity activity = Robolectric.buildActivity(host.HostActivity.class).setup().get();
      View view = new View(activity);
      view.setId(42);
      activity.setContentView(view);
      PluginBinding binding = new PluginBinding();
      // The constructed provider is discarded; what matters is that it sets binding.delegate.
      new ComponentProvider(42, activity, binding);
      return binding.delegate;
   }

   @Test
   public void tintsTheDrawableWithTheColourOfItsState() {
      AppCompatImageView view = new AppCompatImageView(TestCameras.context());
      // Drawables from one bitmap share their paint until one is mutated.
      BitmapDrawable shared = new BitmapDrawable(view.getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
      // The view gets a second drawable made from the shared constant state, so tinting it could
      // reach shared unless it is mutated first.
      view.setImageDrawable(shared.getConstantState().newDrawable());
      ComponentProvider tinter = new ComponentProvider(view);
      tinter.owner = spec(new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{Color.RED, Color.BLUE}), null);
      // Not pressed, so the catch-all empty state matches and gives blue; a null mode falls back
      // to SRC_IN.
      tinter.applyTint();
      assertEquals(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN), view.getDrawable().getColorFilter());
      view.setPressed(true);
      ((TintSpec)tinter.owner).tintMode = PorterDuff.Mode.MULTIPLY;
      // Pressed now matches the first state, giving red, and the changed mode takes effect only
      // when applyTint() runs again.
      tinter.applyTint();
      assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY), view.getDrawable().getColorFilter());
      // The shared drawable stays unfiltered, so the tint reached only the view's mutated copy.
      assertNull(shared.getColorFilter());
   }

   @Test
   public void noDrawableNoSpecOrNoListLeavesNoTint() {
      AppCompatImageView view = new AppCompatImageView(TestCameras.context());
      ComponentProvider tinter = new ComponentProvider(view);
      tinter.owner = spec(ColorStateList.valueOf(Color.RED), null);
      // The view has no drawable yet, so this call must do nothing and must not throw.
      tinter.applyTint();
      view.setImageDrawable(new ColorDrawable(Color.WHITE));
      tinter.owner = null;
      // A null owner leaves the new drawable with no filter.
      tinter.applyTint();
      assertNull(view.getDrawable().getColorFilter());
      view.getDrawable().setColorFilter(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN));
      tinter.owner = spec(null, null);
      // A spec with no colour list clears the filter that was set just before.
      tinter.applyTint();
      assertNull(view.getDrawable().getColorFilter());
   }

   @Test
   public void readsAndSetsTheSensitivityOfTheHostsView() {
      sensitivity.ContentSensitivityApi api = sensitivityOfViewFortyTwo();
      // A new view reports CONTENT_SENSITIVITY_AUTO until something is set.
      assertEquals(View.CONTENT_SENSITIVITY_AUTO, api.getContentSensitivity());
      api.setContentSensitivity(View.CONTENT_SENSITIVITY_SENSITIVE);
      assertEquals(View.CONTENT_SENSITIVITY_SENSITIVE, api.getContentSensitivity());
   }

   @Test
   public void aMissingViewOrAnOldSdkIsRefused() {
      host.HostActivity activity = Robolectric.buildActivity(host.HostActivity.class).setup().get();
      ComponentProvider missing = new ComponentProvider(7, activity, new PluginBinding());
      // An id with no view fails with the id in the message, and the setter fails the same way.
      assertEquals("FlutterView with ID 7 not found", assertThrows(IllegalArgumentException.class, missing::getContentSensitivity).getMessage());
      assertThrows(IllegalArgumentException.class, () -> missing.setContentSensitivity(1));
      sensitivity.ContentSensitivityApi api = sensitivityOfViewFortyTwo();
      // At SDK 34 the getter reports 2, and the setter throws IllegalStateException.
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 34);
      assertEquals(2, api.getContentSensitivity());
      assertThrows(IllegalStateException.class, () -> api.setContentSensitivity(1));
   }
}
