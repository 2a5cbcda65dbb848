/*
 * Binds a private-chat layout whose only behavior is a click on the title text. That click
 * unblocks the profile held by the bound ChatPrivateVM through the UserManager singleton. No
 * observables are registered, so executeBindings only attaches the listener on the initial pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dravanex.R;
import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.viewmodel.ChatPrivateVM;

import app.chat.UserManager;
import app.ui.click.PositionClickListener;
import app.ui.handlers.ChatPrivateDismissAction;

import java.util.Objects;

public class ChatPrivateBindingImpl extends ChatPrivateBinding5 implements PositionClickListener.Callback {
    // Dirty bits: 1 view model, 2 initial binding.
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    public final View.OnClickListener unblockClickListener;

    public ChatPrivateBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private ChatPrivateBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero observable slots, so onFieldChange never has anything to handle.
        super(dataBindingComponent, view, 0, (AppCompatTextView) bindings[1]);
        dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        rootLayout = linearLayout;
        linearLayout.setTag(null);
        titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        unblockClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        ChatPrivateVM chatPrivateVM = this.vm;
        if ((chatPrivateVM != null ? 1 : 0) != 0) {
            Objects.requireNonNull(chatPrivateVM);
            UserManager userManager = UserManager.instance;
            Profile profile = chatPrivateVM.profile.get();
            String id;
            if (profile == null || (id = profile.getId()) == null) {
                id = "";
            }
            userManager.unblockUser(id, new ChatPrivateDismissAction(chatPrivateVM));
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the initial bit 2 attaches the listener; a view-model change sets bit 1, which
        // triggers a pass that changes no view.
        if ((flags & 2) != 0) {
            this.titleText.setOnClickListener(this.unblockClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (23 != variableId) {
            return false;
        }
        setVm((ChatPrivateVM) variable);
        return true;
    }

    @Override
    public void setVm(ChatPrivateVM chatPrivateVM) {
        this.vm = chatPrivateVM;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with bit 2 so the next pass attaches the listener.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
