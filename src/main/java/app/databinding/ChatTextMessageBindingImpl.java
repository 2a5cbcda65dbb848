/*
 * Binds a chat text message row. The text variable (id 16) is stored in mText, marked dirty with
 * bit 0x2 and written to the text view on the next executeBindings. Variable id 9 is cast to
 * Message, so a value of another type throws. Otherwise it changes no state and schedules no
 * rebind, yet setVariable still returns true for it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravanex.R;
import com.dravanex.model.server.model.Message;

import app.binding.BindingAdapters;

public class ChatTextMessageBindingImpl extends ChatTextMessageBinding  {

    public final LinearLayout rootLayout;
    public final AppCompatTextView textView;

    // dirty flags: 0x2 text, 0x4 full rebind
    public long pendingFlags = -1L;

    public ChatTextMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    /**
     * Two mapped slots: the root layout at index 0 and the text view at index 1; tags are cleared
     * once the views are captured.
     */
    private ChatTextMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingFlags) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindingFlags[0];
        this.rootLayout.setTag(null);
        this.textView = (AppCompatTextView) bindingFlags[1];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            // the item variable is accepted but not bound to any view
            Message item = (Message) variable;
        }
        else if (16 == variableId) {
            this.mText = (String) variable;
            synchronized (this) {
                pendingFlags |= 0x2L;
            }
            notifyPropertyChanged(16);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int index, Object _sender, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long pendingFlags;
        String text;
        // Taking and zeroing the flags under the lock means a text change made while binding runs
        // leaves its bit set for the next pass.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        text = this.mText;

        // 0x6 joins the text bit with the full-rebind bit 0x4, so the text is written after
        // setVariable(16, ...) or invalidateAll. A null mText is passed to setText unchanged.
        if ((pendingFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.textView, text);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit only; the constructor relies on this
                // for the first bind.
                pendingFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
