/*
 * Binds the private chat layout to a ChatPrivateVM: the view model's gifts adapter fills the
 * message list, its observable current balance is shown as text, and the title opens the payment
 * dialog. Dirty bit 0x1 marks a balance change, 0x2 a new view model set through setViewModel(),
 * and 0x4 a full bind from invalidateAll(). executeBindings() clears the bits under the lock and
 * updates only the views whose masks match.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.DialogManager;
import app.ui.adapter.GiftsAdapter;
import app.ui.click.PositionClickListener;
import com.dravanex.R;
import com.dravanex.viewmodel.ChatPrivateVM;

public class ChatPrivateBinding7 extends ChatPrivateBindingBase implements PositionClickListener.Callback {

    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final AppCompatTextView balanceText;
    public final android.view.View.OnClickListener clickListener;

    public ChatPrivateBinding7(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ChatPrivateBinding7(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field, for the balance observable in slot 0; bindings[3] becomes the title and
        // bindings[1] the message list held by the base class.
        super(bindingComponent, view, 1, (AppCompatTextView) bindings[3], (RecyclerView) bindings[1]);
        this.titleText.setTag(null);
        this.messageList.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.balanceText = (AppCompatTextView) bindings[2];
        this.balanceText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChangeChatVMCurrentBalance((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeChatVMCurrentBalance(ObservableInt ChatVMCurrentBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            // Id 23 goes through setViewModel(), so a direct call and a data-binding set mark the
            // same bit.
            this.setViewModel((ChatPrivateVM) variable);
        } else {
            // Do nothing. The related variable is not used by the UI component.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int position, View view) {
        final ChatPrivateVM vm = this.chatVM;
        // Clicking the title shows the payment dialog only once a view model is set.
        if (vm != null) {
            DialogManager.INSTANCE.showPaymentDialog();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String chatVMCurrentBalanceGetChatVMCurrentBalanceGetField = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatPrivateVM vm = this.chatVM;
        GiftsAdapter chatListadapter = null;
        ObservableInt chatVMCurrentBalance = null;
        int chatVMCurrentBalanceGet = 0;
        // The balance is re-read and re-registered on any bit, while the adapter is fetched only
        // for 0x6, a new view model or a full bind. A balance change alone, flags 0x1, leaves the
        // list's adapter untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (vm != null) {
                    chatListadapter = vm.giftsAdapter;
                }
            }
            if (vm != null) {
                chatVMCurrentBalance = vm.currentBalance;
            }
            updateRegistration(0, chatVMCurrentBalance);
            if (chatVMCurrentBalance != null) {
                chatVMCurrentBalanceGet = chatVMCurrentBalance.get();
            }
            // A missing view model or balance field leaves the int at 0, so the text shows "0"; a
            // balance of 150 shows "150".
            chatVMCurrentBalanceGetChatVMCurrentBalanceGetField = String.valueOf(chatVMCurrentBalanceGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.messageList.setAdapter(chatListadapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, chatVMCurrentBalanceGetChatVMCurrentBalanceGetField);
        }
    }

    /**
     * Stores the view model, marks bit 0x2 and notifies id 23, so the next pass swaps the list
     * adapter and re-registers the balance observable.
     */
    @Override
    public void setViewModel(ChatPrivateVM chatVM) {
        this.chatVM = chatVM;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }
}
