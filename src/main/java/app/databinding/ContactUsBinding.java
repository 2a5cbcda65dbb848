/*
 * Binds a contact form layout to a ContactUsVM: the title shows the view model's name, the two
 * edits show email and text, and inverse listeners write what the user types back into those same
 * fields. Observed field changes and setVariable set bits in mDirtyFlags; executeBindings takes
 * and clears those bits, then updates only the views whose masks they hit. The action text is
 * enabled, coloured and faded by whether both email and message are non-empty. The image and the
 * action text share one click path, onItemClick, which tells them apart by position.
 */
package app.databinding;

import com.dravanex.R;

import app.chat.DialogManager;
import app.chat.FragmentNavigator;

/**
 * Implements the position callback so that a single onItemClick serves both clickable views.
 */
public class ContactUsBinding extends ContactUsBindingBase implements app.ui.click.PositionClickListener.Callback {

    // views
    public final android.widget.LinearLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    public final androidx.appcompat.widget.AppCompatEditText emailEdit;
    public final androidx.appcompat.widget.AppCompatEditText messageEdit;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    // listeners
    public final android.view.View.OnClickListener textClickListener;
    /**
     * Two-way listener for emailEdit: it copies the typed text into viewModel.email and does
     * nothing when the view model or that field is null, so typing before setVariable leaves the
     * model untouched. Setting the field then raises an email change, bit 0x1, if the field is
     * registered.
     */
    public androidx.databinding.InverseBindingListener emailTextListener;
    public androidx.databinding.InverseBindingListener messageTextListener;

    public ContactUsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        // The 3 matches the three local field ids that updateRegistration and onFieldChange use: 0
        // email, 1 name, 2 text.
        super(bindingComponent, view, 3);
        emailTextListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                java.lang.String inContent = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
                // viewModel
                com.dravanex.viewmodel.ContactUsVM viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.email
                androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelEmail = viewModel.email;

                    if ((viewModelEmail) != (null)) {
                        viewModelEmail.set(((java.lang.String) (inContent)));
                    }
                }
            }
        };
        messageTextListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Same write-back as for email, into viewModel.text; it sets 0x4 on change.
                java.lang.String inContent = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageEdit);
                // viewModel
                com.dravanex.viewmodel.ContactUsVM viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.text
                androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelMessage = viewModel.text;

                    if ((viewModelMessage) != (null)) {
                        viewModelMessage.set(((java.lang.String) (inContent)));
                    }
                }
            }
        };

        // Collects the 6 mapped views from the inflated tree; slot 0 is the root and slots 1 to 5
        // are the views assigned below.
        final Object[] bindings = mapBindings(bindingComponent, view, 6, null, null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        // Each view's tag is cleared once the view has been taken from bindings, and every mapped
        // view below gets the same treatment.
        this.imageView.setTag(null);
        this.actionText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.actionText.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.emailEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.emailEdit.setTag(null);
        this.messageEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.messageEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(view);
        // listeners
        this.textClickListener = new app.ui.click.PositionClickListener(this, 2);
        this.imageClickListener = new app.ui.click.PositionClickListener(this, 1);
        // Sets the one-time setup bit 0x10 and requests a rebind, so the first executeBindings
        // attaches the listeners and fills every view.
        invalidateAll();
    }

    /**
     * Pending-update bits, named in the flag mapping at the end of the class; every method here
     * reads or writes them under synchronized(this). The all-ones start value is replaced by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public final android.view.View.OnClickListener imageClickListener;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        boolean variableSet = true;
        // BR.viewModel
        if (23 == variableId) {
            // Only the view model id is accepted. Its bit 0x8 lies in every view mask (0x1d, 0x1a,
            // 0x1c, 0x19), so all fields are re-read from the new model. Any other id returns
            // false, which tells the caller that the variable is not part of this layout.
            this.mViewModel = (com.dravanex.viewmodel.ContactUsVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(23);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x10 is inside every mask that executeBindings tests,
                // so any older bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            // fieldId 0 is the whole-object notification that ObservableField.set sends; any other
            // id leaves the flags alone and returns false.
            synchronized(this) {
                    // Bit 0x1 falls in 0x1d and 0x19, so an email change refreshes both the action
                    // state and emailEdit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Apart from the outer 0x1f check, bit 0x2 appears only in the title mask
                    // 0x1a, so a name change touches nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls in 0x1d and 0x1c: the action state and messageEdit are
                    // refreshed, but the title and emailEdit are not.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits in one locked step; changes that arrive while the
        // views are being updated set new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEmailLength = 0;
        java.lang.String viewModelEmailJavaLangObjectNull = null;
        com.dravanex.viewmodel.ContactUsVM viewModel = mViewModel;
        int viewModelMessageLength = 0;
        boolean viewModelEmailJavaLangObjectNullViewModelMessageLength0 = false;
        boolean viewModelEmailJavaLangObjectNullViewModelMessageLength0Viewmod = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleJavaLangObjectNullViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageJavaLangObjectNull = null;
        boolean viewModelEmailJavaLangObjectNullViewModelMessageLength = false;
        boolean viewModelMessageLength0 = false;
        float flag80 = 0;
        int actionTextAndroidColorColorPrimaryActionTextAndroidColorColorWhite = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Both the action state and emailEdit need the email, so it is re-read whenever the
            // email, text, view model or setup bits are dirty.
            if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    // Registers the current email field under id 0, or drops the registration when
                    // there is no field, so observation follows whichever view model is in use.
                    updateRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailJavaLangObjectNull = viewModelEmail.get();
                    }


                    if (viewModelEmailJavaLangObjectNull != null) {
                        // read viewModel.email.get().length()
                        viewModelEmailLength = viewModelEmailJavaLangObjectNull.length();
                    }


                    // read (viewModel.email.get().length()) > (0)
                    viewModelEmailJavaLangObjectNullViewModelMessageLength = (viewModelEmailLength) > (0);
                // Marks 0x400 when the email is non-empty, and that bit gates the message read
                // below; otherwise it marks 0x200. For example, an email of 5 chars gives 0x400.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(viewModelEmailJavaLangObjectNullViewModelMessageLength) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelTitle = viewModel.name;
                    }
                    // The title is read from viewModel.name and observed under id 1.
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.name.get()
                        viewModelTitleJavaLangObjectNullViewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelMessage = viewModel.text;
                    }
                    // The message is read here for messageEdit; the 0x400 block reads it again to
                    // get its length.
                    updateRegistration(2, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.text.get()
                        viewModelMessageJavaLangObjectNull = viewModelMessage.get();
                    }
            }
        }
        // Runs only when the email is non-empty. With an empty email the message length is never
        // measured and its test stays false, which already decides the action state.
        if ((dirtyFlags & 0x400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelMessage = viewModel.text;
                    }
                    updateRegistration(2, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.text.get()
                        viewModelMessageJavaLangObjectNull = viewModelMessage.get();
                    }


                    if (viewModelMessageJavaLangObjectNull != null) {
                        // read viewModel.text.get().length()
                        viewModelMessageLength = viewModelMessageJavaLangObjectNull.length();
                    }


                    // read (viewModel.text.get().length()) > (0)
                    viewModelEmailJavaLangObjectNullViewModelMessageLength0 = (viewModelMessageLength) > (0);
        }

        // The result is true only when both fields have text. For example, a 5-char email with
        // empty text gives 0x400 and a message length of 0, so the result is false. A 5-char email
        // with text "hi" gives true. An empty email gives false without the text being read.
        if ((dirtyFlags & 0x1dL) != 0) {


                    // read viewModel.text.get().length() > 0 ? viewModel.email.get().length() > 0
                    viewModelEmailJavaLangObjectNullViewModelMessageLength0Viewmod = ((viewModelEmailJavaLangObjectNullViewModelMessageLength0) ? (viewModelEmailJavaLangObjectNullViewModelMessageLength) : (viewModelEmailJavaLangObjectNullViewModelMessageLength0));

                if((dirtyFlags & 0x1dL) != 0) {
                    if(viewModelEmailJavaLangObjectNullViewModelMessageLength0Viewmod) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

            // read viewModel.text.get().length() > 0 ? viewModel.email.get().length() > 0 ? @color/colorPrimary : @color/colorWhite : @color/colorWhite
            actionTextAndroidColorColorPrimaryActionTextAndroidColorColorWhite = ((viewModelEmailJavaLangObjectNullViewModelMessageLength0Viewmod) ? (getColorFromResource(actionText, R.color.colorPrimary)) : (getColorFromResource(actionText, R.color.colorWhite)));
            // read viewModel.text.get().length() > 0 ? viewModel.email.get().length() > 0 ? 1.0f : 0.3f : 0.3f
            flag80 = ((viewModelEmailJavaLangObjectNullViewModelMessageLength0Viewmod) ? (1.0f) : (0.3f));
            // read viewModel.text.get().length() > 0 ? viewModel.email.get().length() > 0 : false
            viewModelMessageLength0 = ((viewModelEmailJavaLangObjectNullViewModelMessageLength0) ? (viewModelEmailJavaLangObjectNullViewModelMessageLength0Viewmod) : (false));
        }
        // One-time setup after invalidateAll: the image click listener and the text watchers that
        // feed the two inverse listeners are attached here and not again on later passes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageView.setOnClickListener(this.imageClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, emailTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageEdit, null, null, null, messageTextListener);
        }
        // When both fields are filled the action text gets alpha 1.0f, colorPrimary and is
        // clickable; otherwise it gets alpha 0.3f, colorWhite and is not clickable.
        if ((dirtyFlags & 0x1dL) != 0) {
            // View.setAlpha exists only from API level 11, hence the guard.
            if(getBuildSdkInt() >= 11) {this.actionText.setAlpha(flag80);}
            this.actionText.setTextColor(actionTextAndroidColorColorPrimaryActionTextAndroidColorColorWhite);
            // The listener is attached before setClickable because setOnClickListener makes a view
            // clickable; in the other order the action text would always accept clicks.
            this.actionText.setOnClickListener(this.textClickListener);
            this.actionText.setClickable(viewModelMessageLength0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleJavaLangObjectNullViewModelTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, viewModelEmailJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageEdit, viewModelMessageJavaLangObjectNull);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Both positions require a non-null view model, though neither uses it for anything else.
        switch(position) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dravanex.viewmodel.ContactUsVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    FragmentNavigator.INSTANCE.resetStack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dravanex.viewmodel.ContactUsVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    FragmentNavigator.INSTANCE.resetStack();
                    // After the stack reset, the action text also shows the notice dialog; the
                    // image only resets the stack.
                    DialogManager.INSTANCE.showNoticeDialog();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.text.get().length() > 0 ? viewModel.email.get().length() > 0 : false
        flag 6 (0x40L): viewModel.text.get().length() > 0 ? viewModel.email.get().length() > 0 : false
        flag 7 (0x80L): viewModel.text.get().length() > 0 ? viewModel.email.get().length() > 0 ? @color/colorPrimary : @color/colorWhite : @color/colorWhite
        flag 8 (0x100L): viewModel.text.get().length() > 0 ? viewModel.email.get().length() > 0 ? @color/colorPrimary : @color/colorWhite : @color/colorWhite
        flag 9 (0x200L): viewModel.email.get().length() > 0
        flag 10 (0x400L): viewModel.email.get().length() > 0
    flag mapping end*/
}
