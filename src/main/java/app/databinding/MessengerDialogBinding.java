/*
 * Abstract base for a messenger dialog row binding: it holds the dialog data plus the badge count,
 * icon, title and message shown for it, with one abstract setter per bindable value.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dravanex.model.server.responses.MessageListResponse;

public abstract class MessengerDialogBinding extends ViewDataBinding {
    public Integer mBadgeCount;
    public final FrameLayout container;
    public MessageListResponse.MessengerDialog mDialog;
    public Drawable mIcon;
    public String mMessage;
    public String mTitle;

    public MessengerDialogBinding(Object obj, View view, int i, FrameLayout frameLayout, LinearLayout linearLayout) {
        super(obj, view, i);
        this.container = frameLayout;
    }

    /**
     * Each setter implementation stores its value in the matching field and schedules a rebind.
     */
    public abstract void setDialog(MessageListResponse.MessengerDialog messengerDialog);

    public abstract void setBadgeCount(Integer num);

    public abstract void setIcon(Drawable drawable);

    public abstract void setTitle(String str);

    public abstract void setMessage(String str);
}
