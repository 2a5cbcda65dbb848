/*
 * Holds a container layout with a fragment host, an in-app notification view and a snackbar
 * container, and binds no data. setVariable accepts a view model only to check its type, and
 * executeBindings just clears the dirty mask. The views are found by id through sViewsWithIds and
 * handed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dravanex.R;
import com.dravanex.view.views.InAppNotificationView;
import com.dravanex.viewmodel.BaseVM;

public class NotificationContainerBinding extends MainContainerBindingBase {

    /**
     * Maps ids to indexes 1 to 3 of the bindings array; index 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.notificationView, 2);
        sViewsWithIds.put(R.id.containerSnackbar, 3);
    }

    public long mDirtyFlags = -1L;

    public NotificationContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NotificationContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is root frame, snackbar container, fragment host, then notification view; 0
        // means no observer slots.
        super(bindingComponent, root, 0, (FrameLayout)bindings[0]
                , (FrameLayout)bindings[3]
                , (FragmentContainerView)bindings[1]
                , (InAppNotificationView)bindings[2]
        );

        this.contentFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings stays true from here until the first executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Id 23 is reported as handled even though nothing is stored. A value that is not a BaseVM
        // throws ClassCastException in the cast, while null is accepted.
        if (23 == variableId) {
            // The view model is only type-checked; this layout binds nothing from it.
            BaseVM viewModel = (BaseVM) variable;
            handled = true;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the mask is all that ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
