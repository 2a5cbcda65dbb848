/*
 * Abstract binding base that holds one final text view and plain title and subtitle strings, and
 * leaves both setters abstract so each subclass decides how a new value reaches the view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    public final AppCompatTextView mTextView;
    public String mTitle;
    public String mSubtitle;

    public TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView mTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTextView = mTextView;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}
