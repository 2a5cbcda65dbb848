/*
 * Abstract binding base holding the four variables of a message row (isOwn, message, avatarUrl and
 * dateText), which a subclass fills through setVariable().
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.model.server.model.Message;

public abstract class MessageItemBindingBase extends ViewDataBinding {

    public Boolean isOwn;

    public Message message;

    public String avatarUrl;

    public String dateText;

    public MessageItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
