/*
 * The dirty flag only records that a full rebind is pending. The constructor maps the three views,
 * clears their tags, registers the binding on the root and calls invalidateAll. executeBindings
 * just clears the flag, because nothing is written to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.dravanex.R;
import com.dravanex.viewmodel.ChatPrivateVM;

/** Binds chat_private_add_to_friend_confirm_layout: holds the view model; its views are static. */
public class ChatPrivateBinding3 extends ChatPrivateBinding2 {
    /**
     * Starts at -1, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ChatPrivateBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ChatPrivateBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.layout.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        // Lets a later lookup of the binding on this root view find this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(ChatPrivateVM viewModel) {
        // The view model is only stored: no flag is set and no rebind is requested, because no
        // view reads it.
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 23 is accepted; any other id returns false, telling the caller the variable was
        // not set.
        if (23 == variableId) {
            setViewModel((ChatPrivateVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so no change can mark anything
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
