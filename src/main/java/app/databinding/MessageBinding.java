/*
 * Abstract ViewDataBinding base carrying a Message plus image URL, sender name, text, time text
 * and read flag as plain public fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.model.server.model.Message;

public abstract class MessageBinding extends ViewDataBinding {

    public Message message;
    public String imageUrl;
    public String senderName;
    public String text;
    public String timeText;
    public Boolean isRead;

    public MessageBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
