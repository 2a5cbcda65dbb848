/*
 * Drives a static content page from a StaticPageVM: a title text, a scrollable body whose links
 * are rerouted through a StaticPageUrlHandler, a loading overlay with a Lottie animation, and
 * scrolling requested by an error-event number. Each of the four observables (content, title,
 * loading, errorEvent) has its own dirty bit and registration slot; the vm has bit 0x10 and a full
 * rebind 0x20. executeBindings takes and clears the bits under the lock, reads only the affected
 * fields and writes the matching views. The top image's click reaches onItemClick, which resets
 * the navigator stack when a vm is set.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.FragmentNavigator;
import app.notifications.swipe.LinkSpan;
import app.notifications.swipe.ScrollRunnable;
import app.ui.click.PositionClickListener;
import app.ui.handlers.StaticPageUrlHandler;
import com.airbnb.lottie.LottieAnimationView;
import com.dravanex.R;
import com.dravanex.viewmodel.StaticPageVM;

public class StaticPageBinding2 extends StaticPageBinding implements PositionClickListener.Callback {

    /**
     * Pending-change bits, touched only under synchronized(this); -1L marks everything until the
     * constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags;
    public final LinearLayout mboundView0;
    public final AppCompatImageView mboundView1;
    public final AppCompatTextView mboundView2;
    public final NestedScrollView mboundView3;
    public final AppCompatTextView body;
    public final FrameLayout loadingContainer;
    public final LottieAnimationView loadingAnimation;
    public final View.OnClickListener mCallback1;

    public StaticPageBinding2(DataBindingComponent bindingComponent, View root) {
        // Collects the 7 bound views into an array indexed 0 to 6, cast by position in the private
        // constructor: body is 4, the overlay 5 and the animation 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private StaticPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four observable slots: 0 content, 1 title, 2 loading and 3 errorEvent, matching
        // onFieldChange.
        super(bindingComponent, root, 4);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.body = (AppCompatTextView) bindings[4];
        this.body.setTag(null);
        this.loadingContainer = (FrameLayout) bindings[5];
        this.loadingContainer.setTag(null);
        this.loadingAnimation = (LottieAnimationView) bindings[6];
        this.loadingAnimation.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone drives a full pass: each per-field mask (0x31, 0x32, 0x34, 0x38)
                // contains it, and only it attaches the click listener on mboundView1.
                mDirtyFlags = 0x20L;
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
        // Only id 23 is accepted as the vm, other ids return false; bit 0x10 is in every per-field
        // mask, so all four observables are re-read and re-registered from the new vm.
        if (23 == variableId) {
            this.mVm = (StaticPageVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmContent((ObservableField<Spanned>) object, fieldId);
            case 1 :
                return onChangeVmTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmLoading((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmErrorEvent((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContent(ObservableField<Spanned> VmContent, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks content's bit 0x1; title, loading and
        // errorEvent below do the same with 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(ObservableField<String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(ObservableBoolean VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorEvent(ObservableInt VmErrorEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Copying and clearing under the lock means a change during the view writes sets a new
            // bit and brings another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        // These defaults apply when the vm or an observable is missing: null content and title,
        // loading false, error event 0.
        Spanned vmContentGet = null;
        StaticPageUrlHandler vmLinkClickListener = null;
        boolean vmLoadingGet = false;
        int vmLoadingBooleanViewGONEViewVISIBLE = 0;
        int vmLoadingBooleanViewVISIBLEViewGONE = 0;
        int vmErrorEventIntGet = 0;
        StaticPageVM vm = mVm;
        String vmTitleGet = null;
        ObservableField<String> vmTitle = null;
        ObservableInt vmErrorEvent = null;
        ObservableBoolean vmLoading = null;
        ObservableField<Spanned> vmContent = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is content, vm or full rebind. A new StaticPageUrlHandler is made from the
            // current vm each time, so rewritten links report to the vm of this pass.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.content;
                        // read new StaticPageUrlHandler(vm)
                        vmLinkClickListener = new StaticPageUrlHandler(vm);
                    }
                    // Registering slot 0 with a possibly null observable moves the listener off a
                    // replaced vm's content.
                    updateRegistration(0, vmContent);


                    if (vmContent != null) {
                        // read vm.content.get()
                        vmContentGet = vmContent.get();
                    }
            }
            // 0x32 is title, vm or full rebind; a missing title sets the text to null.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    updateRegistration(1, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.loading;
                    }
                    updateRegistration(2, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmLoadingGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.loading.get() ? View.GONE : View.VISIBLE
                    vmLoadingBooleanViewGONEViewVISIBLE = ((vmLoadingGet) ? (View.GONE) : (View.VISIBLE));
                    // read vm.loading.get() ? View.VISIBLE : View.GONE
                    vmLoadingBooleanViewVISIBLEViewGONE = ((vmLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.errorEvent
                        vmErrorEvent = vm.errorEvent;
                    }
                    updateRegistration(3, vmErrorEvent);


                    if (vmErrorEvent != null) {
                        // read vm.errorEvent.get()
                        vmErrorEventIntGet = vmErrorEvent.get();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, vmTitleGet);
        }
        // Loading true makes the scroll view GONE and the overlay VISIBLE, false the reverse, so
        // exactly one of the two is shown.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView3.setVisibility(vmLoadingBooleanViewGONEViewVISIBLE);
            this.loadingContainer.setVisibility(vmLoadingBooleanViewVISIBLEViewGONE);
            LottieAnimationView viewLoadingAnimation = this.loadingAnimation;
            // run the loading animation only while loading
            if (vmLoadingGet) {
                viewLoadingAnimation.playAnimation();
            } else {
                viewLoadingAnimation.pauseAnimation();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            NestedScrollView viewMboundView3 = this.mboundView3;
            // A nonzero event is posted to the scroll view's queue as a ScrollRunnable, so it runs
            // after this pass; 0 posts nothing. Any pass with a 0x38 bit and a nonzero value posts
            // again, even if the value is unchanged.
            if (vmErrorEventIntGet != 0) {
                viewMboundView3.post(new ScrollRunnable(viewMboundView3, vmErrorEventIntGet));
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextView viewBody = this.body;
            // Null content skips the write and leaves the body text as it was.
            if (vmContentGet != null) {
                // route every URL in the content through the link click handler
                SpannableStringBuilder builder = SpannableStringBuilder.valueOf(vmContentGet);
                // Spans are gathered over the full length first. Each LinkSpan wraps the handler
                // and the old span and is placed on the old span's start and end before the old
                // span is removed, since those positions can no longer be read once it is gone.
                URLSpan[] spans = builder.getSpans(0, builder.length(), URLSpan.class);
                for (int index = 0; index < spans.length; index++) {
                    URLSpan span = spans[index];
                    builder.setSpan(new LinkSpan(vmLinkClickListener, span), builder.getSpanStart(span), builder.getSpanEnd(span), 17);
                    builder.removeSpan(span);
                }
                viewBody.setText(builder);
                // LinkMovementMethod lets the TextView pass taps to the clickable spans; without
                // it the links would not react.
                viewBody.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // localize variables for thread safety
        // vm
        StaticPageVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The position is not examined since only one listener exists; the vm is tested for null
        // and then the navigator singleton's stack is reset.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            FragmentNavigator.INSTANCE.resetStack();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.content
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm.loading
        flag 3 (0x8L): vm.errorEvent
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
