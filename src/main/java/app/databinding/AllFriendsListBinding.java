/*
 * Abstract binding base that holds a layout's RecyclerView in a final field and an
 * AllFriendsListVM in a public, mutable field; its constructor passes the component, root and
 * local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravanex.viewmodel.AllFriendsListVM;

public abstract class AllFriendsListBinding extends ViewDataBinding {

    public final RecyclerView mRecyclerView;
    public AllFriendsListVM viewModel;

    public AllFriendsListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
    }
}
