/*
 * Drives a start screen where the user must tick terms and privacy checkboxes before a vendor
 * login button works; the button then signs in with Google or registers a guest account. Three
 * observable booleans on the view model (termsChecked, privacyChecked and vendorProgress) are
 * watched in slots 0 to 2 and mark dirty bits 0x1, 0x2 and 0x4. A new view model sets 0x8 and
 * invalidateAll sets 0x10. executeBindings computes the button state as terms && privacy &&
 * !progress and shows the progress bar in place of the button, while two inverse listeners write
 * checkbox taps back to the view model. Taps go through onItemClick by position: 1 resets the
 * fragment stack, and 2 starts a login for the view model's vendorType.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.dravanex.R;
import com.dravanex.model.server.model.AccountType;
import com.dravanex.viewmodel.StartTermsPolicyVM;

import app.chat.AuthManager;
import app.chat.FragmentNavigator;
import app.binding.BindingAdapters;
import app.ui.handlers.TermsPolicyErrorAction;
import app.ui.click.PositionClickListener;

public class StartTermsPolicyBinding2 extends StartTermsPolicyBinding implements PositionClickListener.Callback {

    /**
     * Runs when the privacy checkbox is toggled. The set on the ObservableBoolean notifies slot 1,
     * which sets bit 0x2 and rebinds, so the login button's state follows the tick. Nothing
     * happens if the view model or its field is null.
     */
    public InverseBindingListener policyCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.privacyChecked
            boolean dataPrivacyChecked = privacyChecked.isChecked();
            // data.privacyChecked
            ObservableBoolean dataPrivacyChecked1 = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            StartTermsPolicyVM data = mViewModel;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                // read data.privacyChecked
                dataPrivacyChecked1 = data.privacyChecked;
                if (dataPrivacyChecked1 != null) {
                    dataPrivacyChecked1.set(dataPrivacyChecked);
                }
            }
        }
    };
    /**
     * Runs when the terms checkbox is toggled. It writes into termsChecked, which notifies slot 0
     * and sets bit 0x1; a null view model or field is skipped.
     */
    public InverseBindingListener termsCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.termsChecked
            boolean dataTermsChecked = termsChecked.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.termsChecked
            ObservableBoolean dataTermsChecked1 = null;
            // data
            StartTermsPolicyVM data = mViewModel;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                // read data.termsChecked
                dataTermsChecked1 = data.termsChecked;
                if (dataTermsChecked1 != null) {
                    dataTermsChecked1.set(dataTermsChecked);
                }
            }
        }
    };
    /**
     * executeBindings ORs extra bits only into its local copy, never into this field: 0x800/0x1000
     * for terms false/true, 0x80/0x100 for both-ticked false/true, and 0x20/0x40 and 0x200/0x400
     * for progress false/true.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final ImageView mboundView1;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView5;
    public final ProgressBar mboundView7;
    public final View.OnClickListener callback2;
    public final View.OnClickListener callback;

    public StartTermsPolicyBinding2(DataBindingComponent bindingComponent, View root) {
        // Collects eight tagged views indexed 0 to 7. Indices 2, 4 and 6 go to the superclass's
        // fields; the rest are kept here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private StartTermsPolicyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves observed-field slots 0 to 2, which match the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (AppCompatCheckBox) bindings[4]
                , (AppCompatCheckBox) bindings[2]
                , (AppCompatTextView) bindings[6]
                );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.privacyChecked.setTag(null);
        this.termsChecked.setTag(null);
        this.vendorLogin.setTag(null);
        root.setTag(R.id.dataBinding, this);
        callback2 = new PositionClickListener(this, 2);
        callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. Bit 0x10 is part of every mask tested on the incoming
                // bits, so a full invalidate recomputes everything. It is also the only bit that
                // installs the checkbox listeners and link handling.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 23 sets the view model and bit 0x8; any other id returns false.
        if (23 == variableId) {
            this.mViewModel = (StartTermsPolicyVM) variable;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow the updateRegistration calls in executeBindings: 0 is terms, 1
        // is privacy, 2 is progress.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTermsChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPrivacyChecked((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelVendorProgress((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTermsChecked(ObservableBoolean ViewModelTermsChecked, int fieldId) {
        // An ObservableBoolean set reports field id 0. Returning true makes the superclass
        // schedule a rebind; the same holds for the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyChecked(ObservableBoolean ViewModelPrivacyChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVendorProgress(ObservableBoolean ViewModelVendorProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPrivacyCheckedGet = false;
        ObservableBoolean viewModelTermsChecked = null;
        SpannableString viewModelPrivacyText = null;
        boolean viewModelVendorProgressGet = false;
        boolean viewModelTermsCheckedGet = false;
        ObservableBoolean viewModelVendorProgress = null;
        ObservableBoolean viewModelPrivacyChecked = null;
        boolean viewModelTermsCheckedAndViewModelPrivacyChecked = false;
        boolean viewModelVendorProgressGetNot = false;
        boolean vendorLoginEnabled = false;
        SpannableString viewModelTermsText = null;
        StartTermsPolicyVM viewModel = mViewModel;
        int viewModelVendorProgressViewVISIBLEViewGONE = 0;
        int viewModelVendorProgressViewINVISIBLEViewVISIBLE = 0;

        // Each mask names a value's dependencies. 0x1f is any change; privacy uses 0x1a
        // (0x2|0x8|0x10), terms 0x19 (0x1|0x8|0x10) and progress 0x1c (0x4|0x8|0x10). 0x18, a new
        // view model or full invalidate, is the only case that re-reads the two spannable texts.
        // termsChecked is read on every pass because the button state starts from it.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (viewModel != null) {
                    // read viewModel.termsChecked
                    viewModelTermsChecked = viewModel.termsChecked;
                }
                updateRegistration(0, viewModelTermsChecked);

                if (viewModelTermsChecked != null) {
                    // read viewModel.termsChecked.get()
                    viewModelTermsCheckedGet = viewModelTermsChecked.get();
                }
            if ((dirtyFlags & 0x1fL) != 0) {
                if (viewModelTermsCheckedGet) {
                        // Records whether terms is ticked. Bit 0x1000 lets privacy be read below
                        // even when only terms changed, while a false terms value settles the AND
                        // without privacy.
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.privacyChecked
                    viewModelPrivacyChecked = viewModel.privacyChecked;
                }
                updateRegistration(1, viewModelPrivacyChecked);

                if (viewModelPrivacyChecked != null) {
                    // read viewModel.privacyChecked.get()
                    viewModelPrivacyCheckedGet = viewModelPrivacyChecked.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.termsText
                    viewModelTermsText = viewModel.termsText;
                    // read viewModel.privacyText
                    viewModelPrivacyText = viewModel.privacyText;
                }
            }
            // Progress is read when it changed, when the view model changed, or on a full
            // invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.vendorProgress
                    viewModelVendorProgress = viewModel.vendorProgress;
                }
                updateRegistration(2, viewModelVendorProgress);

                if (viewModelVendorProgress != null) {
                    // read viewModel.vendorProgress.get()
                    viewModelVendorProgressGet = viewModelVendorProgress.get();
                }
                // While progress is true, the bar is VISIBLE and the login button INVISIBLE, so
                // the button keeps its space in the layout; otherwise the bar is GONE and the
                // button VISIBLE.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelVendorProgressGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.vendorProgress.get() ? View.VISIBLE : View.GONE
                viewModelVendorProgressViewVISIBLEViewGONE = ((viewModelVendorProgressGet) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.vendorProgress.get() ? View.INVISIBLE : View.VISIBLE
                viewModelVendorProgressViewINVISIBLEViewVISIBLE = ((viewModelVendorProgressGet) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        }

        // Reads privacy when terms is true, since the AND then depends on it. If a 0x1a bit
        // already triggered the read, this repeats the same read and registration.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.privacyChecked
                    viewModelPrivacyChecked = viewModel.privacyChecked;
                }
                updateRegistration(1, viewModelPrivacyChecked);

                if (viewModelPrivacyChecked != null) {
                    // read viewModel.privacyChecked.get()
                    viewModelPrivacyCheckedGet = viewModelPrivacyChecked.get();
                }
        }
        // Example: terms true and privacy false give false and bit 0x80. Ticking privacy then sets
        // 0x2; privacy is read as true, the AND becomes true, and bit 0x100 is set.
        if ((dirtyFlags & 0x1fL) != 0) {
                // read viewModel.termsChecked.get() && viewModel.privacyChecked.get()
                viewModelTermsCheckedAndViewModelPrivacyChecked = ((viewModelTermsCheckedGet) ? (viewModelPrivacyCheckedGet) : (false));
            if ((dirtyFlags & 0x1fL) != 0) {
                if (viewModelTermsCheckedAndViewModelPrivacyChecked) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // With both boxes ticked, progress is needed for the button state even if only a checkbox
        // changed, so it is read and re-registered here.
        if ((dirtyFlags & 0x100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.vendorProgress
                    viewModelVendorProgress = viewModel.vendorProgress;
                }
                updateRegistration(2, viewModelVendorProgress);

                if (viewModelVendorProgress != null) {
                    // read viewModel.vendorProgress.get()
                    viewModelVendorProgressGet = viewModelVendorProgress.get();
                }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModelVendorProgressGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read !viewModel.vendorProgress.get()
                viewModelVendorProgressGetNot = !viewModelVendorProgressGet;
        }
        // Worked case: terms true, privacy true and progress false give true && !false = true, so
        // the button is enabled. Once the guest path sets progress true, a 0x4 pass yields false,
        // and the button is disabled and made invisible.
        if ((dirtyFlags & 0x1fL) != 0) {
                // terms and privacy accepted and no vendor login in progress
                vendorLoginEnabled = ((viewModelTermsCheckedAndViewModelPrivacyChecked) ? (viewModelVendorProgressGetNot) : (false));
        }
        // Setup done only on a full invalidate. mboundView1 gets the position-1 listener, both
        // text views get transparent backgrounds and LinkMovementMethod so their link spans
        // respond to taps, and the checkboxes get the inverse listeners.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(callback);
            this.mboundView3.setMovementMethod(LinkMovementMethod.getInstance());
            BindingAdapters.setBackground(this.mboundView3, new ColorDrawable(ViewDataBinding.getColorFromResource(this.mboundView3, android.R.color.transparent)));
            this.mboundView5.setMovementMethod(LinkMovementMethod.getInstance());
            BindingAdapters.setBackground(this.mboundView5, new ColorDrawable(ViewDataBinding.getColorFromResource(this.mboundView5, android.R.color.transparent)));
            CompoundButtonBindingAdapter.setListeners(this.privacyChecked, null, policyCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.termsChecked, null, termsCheckedListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The texts change only when the view model is replaced or on a full invalidate; they
            // are plain fields and are not watched.
            BindingAdapters.setSpannableText(this.mboundView3, viewModelTermsText);
            BindingAdapters.setSpannableText(this.mboundView5, viewModelPrivacyText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView7.setVisibility(viewModelVendorProgressViewVISIBLEViewGONE);
            this.vendorLogin.setVisibility(viewModelVendorProgressViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Separate masks keep a terms-only change from resetting the privacy checkbox, and the
            // reverse.
            CompoundButtonBindingAdapter.setChecked(this.privacyChecked, viewModelPrivacyCheckedGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.termsChecked, viewModelTermsCheckedGet);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // setOnClickListener makes a view clickable, so setClickable comes after it and leaves
            // a disabled button unclickable.
            this.vendorLogin.setEnabled(vendorLoginEnabled);
            this.vendorLogin.setOnClickListener(callback2);
            this.vendorLogin.setClickable(vendorLoginEnabled);
        }
    }

    // Listeners
    @Override
    public final void onItemClick(int position, View view) {
        // viewModel.vendorType
        AccountType viewModelVendorType = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        StartTermsPolicyVM viewModel = mViewModel;
        // viewModel.vendorType != null
        boolean viewModelVendorTypeJavaLangObjectNull = false;
        // viewModel.vendorType == AccountType.GOOGLE
        boolean viewModelVendorTypeAccountTypeGOOGLE = false;
        // viewModel.vendorType == AccountType.GUEST
        boolean viewModelVendorTypeAccountTypeGUEST = false;

        // Positions come from the listeners built in the constructor: 1 for mboundView1 and 2 for
        // vendorLogin.
        switch(position) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    FragmentNavigator.INSTANCE.resetStack();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.vendorType
                    viewModelVendorType = viewModel.vendorType;

                    viewModelVendorTypeJavaLangObjectNull = (viewModelVendorType) != (null);
                    if (viewModelVendorTypeJavaLangObjectNull) {
                        // GOOGLE starts sign-in only when AuthManager has a context. GUEST takes
                        // the branch below. Any other value, or a null vendorType, does nothing.
                        viewModelVendorTypeAccountTypeGOOGLE = (viewModelVendorType) == (AccountType.GOOGLE);
                        if (viewModelVendorTypeAccountTypeGOOGLE) {
                            Context context = AuthManager.INSTANCE.context;
                            if (context != null) {
                                launchGoogleSignIn(context);
                            }
                        }
                        else {
                            AccountType guestType = AccountType.GUEST;
                            viewModelVendorTypeAccountTypeGUEST = (viewModelVendorType) == (guestType);
                            if (viewModelVendorTypeAccountTypeGUEST) {
                                // Setting progress first marks bit 0x4 through slot 2, so the next
                                // pass disables the button and shows the bar while registration
                                // runs.
                                viewModel.vendorProgress.set(true);
                                AuthManager.INSTANCE.registerAccount(guestType, null, new TermsPolicyErrorAction(viewModel));
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    // Builds the sign-in options with the web client id and launches the Google sign-in intent
    private void launchGoogleSignIn(Context context) {

        // If the client id resource is empty, a long toast is shown and no sign-in starts.
        final String clientId = context.getString(R.string.default_web_client_id);
        if (clientId.length() == 0) {

            Toast.makeText(context, "Google Auth unavailable", Toast.LENGTH_LONG).show();

        } else {
            // Requests the email and an ID token for that client id; the resource is read a second
            // time here.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestIdToken(context.getString(R.string.default_web_client_id))
                    .build();

            final GoogleSignInClient client = GoogleSignIn.getClient(context, gso);

            // The intent is launched through AuthManager's shared launcher, so the result goes to
            // whatever callback that launcher was registered with. If the launcher is null, the
            // tap does nothing.
            ActivityResultLauncher<Intent> launcher = AuthManager.loginLauncher;
            if (launcher != null) {
                launcher.launch(client.getSignInIntent(), null);
            }
        }
    }
}
