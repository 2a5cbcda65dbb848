package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravanex.model.data.InterestListItem;

/**
 * Holds the interest item for a subclass. interestsGroup is taken by the constructor but not
 * stored here.
 */
public abstract class InterestItemBinding3 extends ViewDataBinding {

    @Bindable
    public InterestListItem mItem;

    public InterestItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout interestsGroup) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
