/*
 * Abstract data-binding base for a layout built around a RecyclerView. It keeps a bindable
 * view-model slot and a final reference to the list view, which is given once through the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravanex.viewmodel.BlacklistVM;

public abstract class BlacklistBinding extends ViewDataBinding {

    @Bindable
    public BlacklistVM mViewModel;

    @NonNull
    public final RecyclerView blacklistView;

    public BlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView blacklistView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blacklistView = blacklistView;
    }

}
