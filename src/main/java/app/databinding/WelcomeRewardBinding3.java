package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.WelcomeRewardVM;

/**
 * Binds a WelcomeRewardVM; rewardTitle is the only view exposed and is fixed after construction.
 */
public abstract class WelcomeRewardBinding3 extends ViewDataBinding {
  public final AppCompatTextView rewardTitle;

  public WelcomeRewardVM mViewModel;

  public WelcomeRewardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView rewardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardTitle = rewardText;
  }
}
