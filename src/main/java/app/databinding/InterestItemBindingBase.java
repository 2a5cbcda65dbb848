/*
 * Abstract data-binding base for an interest list row, holding the bound InterestListItem and the
 * name text view that a subclass constructor passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dravanex.model.data.InterestListItem;

public abstract class InterestItemBindingBase extends ViewDataBinding {
    public InterestListItem mItem;

    public final AppCompatTextView nameText;

    public InterestItemBindingBase(Object bindingComponent, View view, int i, LinearLayout linearLayout, LottieAnimationView lottieAnimationView, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, i);
        this.nameText = appCompatTextView;
    }
}
