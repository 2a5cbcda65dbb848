/*
 * Runs under a plain Application instead of the app's own, so only resources are exercised. The
 * first test parses three Lottie raw files synchronously and loads two view animations. The second
 * test inflates three item layouts and constructs their binding classes directly over the inflated
 * roots.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import com.airbnb.lottie.LottieCompositionFactory;
import com.dravanex.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecondHalfResourcesTest {

  @Test
  public void lottieAnimationsAndViewAnimationsLoad() {
    Application app = RuntimeEnvironment.getApplication();
    for (int raw : new int[] {R.raw.black_circle_tick, R.raw.circle_attention, R.raw.start_tutorial_hand_animation}) {
      // getValue is null when parsing fails, because the LottieResult then holds the exception
      // instead.
      assertNotNull(LottieCompositionFactory.fromRawResSync(app, raw).getValue());
    }
    assertNotNull(AnimationUtils.loadAnimation(app, R.anim.reg_btn_zoom_in));
    assertNotNull(AnimationUtils.loadAnimation(app, R.anim.filters_slide_down_in));
  }

  @Test
  public void itemBindingsFindTheirTaggedViews() {
    Application app = RuntimeEnvironment.getApplication();
    // An AppCompat theme is set before inflating, because the bare Application carries no app
    // theme.
    app.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
    View root = LayoutInflater.from(app).inflate(R.layout.payment_history_item, null, false);
    SuccessfulPaymentBinding2 binding = new SuccessfulPaymentBinding2(null, root);
    // The binding's constructor must store itself as the root's dataBinding tag.
    assertEquals(binding, root.getTag(R.id.dataBinding));
    assertNotNull(binding.coinsText);
    View reason = LayoutInflater.from(app).inflate(R.layout.report_reason_item, null, false);
    assertEquals(reason, new TextBinding2(null, reason).textView);
    View setting = LayoutInflater.from(app).inflate(R.layout.settings_item, null, false);
    assertNotNull(new TextItemBinding(null, setting).textView);
  }
}
