/*
 * Abstract binding for a photo-rules layout that only carries a PhotoRulesVM field for its
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.PhotoRulesVM;

public abstract class PhotoRulesBinding extends ViewDataBinding {

    public PhotoRulesVM mViewModel;

    public PhotoRulesBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
