/*
 * Abstract base for a profile field layout binding that holds the title, subtitle, hint, error
 * text, count and enabled flag a subclass binds into its views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileFieldsBinding2 extends ViewDataBinding {
    public Integer count;
    public String errorText;
    public String hint;
    public Boolean isEnabled;
    public String subtitle;
    public String title;

    public ProfileFieldsBinding2(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
