/*
 * Abstract binding base for a message row. It holds a Message and boxed display values, which
 * MessageBindingImpl sets one setter at a time and reads in executeBindings(); every field starts
 * null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.model.server.model.Message;

public abstract class MessageBinding4 extends ViewDataBinding {

    public Message mMessage;
    public String mStatusText;
    public String mTimeText;
    public Boolean mIsOwn;
    public String mSenderName;
    public Integer mUnreadCount;
    public String mBodyText;

    public MessageBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
