/*
 * Binds one message row from four plain variables: isOwn, message, avatarUrl and dateText. Each
 * setVariable() branch sets its own dirty bit (0x1, 0x2, 0x4, 0x8) and requests a rebind, while
 * invalidateAll() sets 0x10 for a full bind. executeBindings() updates only the views tied to the
 * bits it takes. isOwn decides visibility, the message supplies the text of nameText, avatarUrl is
 * loaded into the avatar, and dateText fills timeText.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.model.server.model.Message;
import com.dravanex.view.views.GlideImageView;

public class MessageItemBinding2 extends MessageItemBindingBase {

    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final GlideImageView avatar;
    public final AppCompatTextView nameText;
    public final AppCompatTextView timeText;

    public MessageItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Four tagged views are mapped and then cast by index in the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private MessageItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observable fields, so onFieldChange() never reports a change.
        super(bindingComponent, view, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatar = (GlideImageView) bindings[1];
        this.avatar.setTag(null);
        this.nameText = (AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.timeText = (AppCompatTextView) bindings[3];
        this.timeText.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            // 0x10 is in every mask tested in executeBindings(), so a full bind sets all four
            // views.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 11, 9, 21 and 17 select the four variables; any other id returns false and changes
        // nothing.
        if (11 == variableId) {
            this.isOwn = (Boolean) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else if (9 == variableId) {
            this.message = (Message) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else if (21 == variableId) {
            this.avatarUrl = (String) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(21);
            requestRebind();
        } else if (17 == variableId) {
            this.dateText = (String) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(17);
            requestRebind();
        } else {
            // Do nothing. The related variable is not used by the UI component.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean isOwnBooleanUnbox = this.isOwn;
        Message message = this.message;
        int isOwnViewGone1 = 0;
        boolean isOwnBooleanUnboxGet = false;
        String messageGetText = null;
        String avatarUrl = this.avatarUrl;
        int isOwnViewInvisible1 = 0;
        String dateText = this.dateText;

        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox() turns a null isOwn into false, so an unset flag shows both the avatar
            // and the time.
            isOwnBooleanUnboxGet = ViewDataBinding.safeUnbox(isOwnBooleanUnbox);
            if ((dirtyFlags & 0x11L) != 0) {
                if (isOwnBooleanUnboxGet) {
                    dirtyFlags |= 0x40;
                    dirtyFlags |= 0x100;
                } else {
                    dirtyFlags |= 0x20;
                    dirtyFlags |= 0x80;
                }
            }
            // An own message gives GONE (8) for the time and INVISIBLE (4) for the avatar, which
            // hides the avatar but keeps its space; otherwise both are VISIBLE (0).
            isOwnViewGone1 = isOwnBooleanUnboxGet ? 8 : 0;
            isOwnViewInvisible1 = isOwnBooleanUnboxGet ? 4 : 0;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null message leaves the text null, so nameText is cleared.
            if (message != null) {
                messageGetText = message.getText();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.avatar.setVisibility(isOwnViewInvisible1);
            this.timeText.setVisibility(isOwnViewGone1);
        }
        // The avatar is reloaded only when avatarUrl changes or on a full bind, not when a change
        // to isOwn alone alters its visibility.
        if ((dirtyFlags & 0x14L) != 0) {
            GlideImageView.loadImage(this.avatar, avatarUrl, false, true);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, messageGetText);
        }
        // dateText is set as given, even while timeText is hidden for an own message.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, dateText);
        }
    }
}
