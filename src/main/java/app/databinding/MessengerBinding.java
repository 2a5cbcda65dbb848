/*
 * Abstract binding base for a messenger screen. It holds final references to the header, footer,
 * divider, empty-state layout, message list and swipe refresh layout, plus a public MessengerVM
 * field that starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravanex.viewmodel.MessengerVM;

public abstract class MessengerBinding extends ViewDataBinding {

    public final LinearLayout mHeaderLayout;
    public final LinearLayout mFooterLayout;
    public final View mDivider;
    public final LinearLayout mEmptyLayout;
    public final RecyclerView mMessageList;
    public final SwipeRefreshLayout mRefreshLayout;
    public MessengerVM mViewModel;

    public MessengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout mHeaderLayout, AppCompatImageView mDeleteButton,
                               AppCompatImageView mSearchButton, LinearLayout mFooterLayout,
                               View mDivider, LinearLayout mEmptyLayout, RecyclerView mMessageList,
                               SwipeRefreshLayout mRefreshLayout) {
        // The views arrive already resolved; the six kept here are assigned once and cannot be
        // replaced for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.mHeaderLayout = mHeaderLayout;
        this.mFooterLayout = mFooterLayout;
        this.mDivider = mDivider;
        this.mEmptyLayout = mEmptyLayout;
        this.mMessageList = mMessageList;
        this.mRefreshLayout = mRefreshLayout;
    }

}
