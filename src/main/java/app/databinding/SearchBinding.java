/*
 * Abstract binding base for a search screen. It holds a root layout, a container and four Lottie
 * animation views in final fields, plus a public SearchVM field mViewModel, which starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dravanex.viewmodel.SearchVM;

public abstract class SearchBinding extends ViewDataBinding {

    public final LinearLayout mRootLayout;
    public final FrameLayout mContainer;
    public final LottieAnimationView mLottieSearch;
    public final LottieAnimationView mLottieEmpty;
    public final LottieAnimationView mLottieLoading;
    public final LottieAnimationView mLottieError;
    public SearchVM mViewModel;

    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView mBackButton, LinearLayout mRootLayout, FrameLayout mContainer, LottieAnimationView mLottieSearch, LottieAnimationView mLottieEmpty, LottieAnimationView mLottieLoading, LottieAnimationView mLottieError, LinearLayout mDoneButton, LinearLayout mTop) {
        // Each stored view is assigned once from an already resolved argument, so the root, the
        // container and the four animation views stay fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.mRootLayout = mRootLayout;
        this.mContainer = mContainer;
        this.mLottieSearch = mLottieSearch;
        this.mLottieEmpty = mLottieEmpty;
        this.mLottieLoading = mLottieLoading;
        this.mLottieError = mLottieError;
    }
}
