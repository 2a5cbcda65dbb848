/*
 * Abstract binding for a single chat message. It holds the Message model plus its text, timestamp,
 * sender name and read flag as public fields that start null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.model.server.model.Message;

public abstract class MessageBinding3 extends ViewDataBinding {
    public Message message;
    public String messageText;
    public String timestamp;
    public String senderName;
    public Boolean isRead;
    public MessageBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
