/*
 * Abstract data-binding base for a layout built around a MotionLayout. It holds a bindable view
 * model plus final references to seven views, including an image, a title and a progress button.
 * The constructor supplies each view once and nothing reassigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravanex.view.views.GlideImageView;
import com.dravanex.view.views.ProgressButtonView;
import com.dravanex.viewmodel.SearchSuccessVM;

public abstract class SearchSuccessBinding extends ViewDataBinding {

    @Bindable
    public SearchSuccessVM viewModel;

    @NonNull
    public final GlideImageView image;
    @NonNull
    public final FrameLayout headerFrame;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final ProgressButtonView progressButton;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Parameter order differs from field order: titleText comes before progressButton here. The
     * two LinearLayout parameters share a type, so swapping them still compiles, and callers must
     * follow this exact signature.
     */
    public SearchSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GlideImageView image, FrameLayout headerFrame, LinearLayout leftPanel
        , LinearLayout rightPanel, MotionLayout motionLayout, AppCompatTextView titleText
        , ProgressButtonView progressButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.headerFrame = headerFrame;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.motionLayout = motionLayout;
        this.titleText = titleText;
        this.progressButton = progressButton;
    }

}
