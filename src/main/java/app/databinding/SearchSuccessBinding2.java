/*
 * Binds the screen shown after a search match to a SearchSuccessVM: background and opponent photo,
 * opponent name, title, interests list, a motion-layout transition, accept-state panels and three
 * click targets. The view model's seven observables are registered in executeBindings under local
 * fields 0 to 6, and onFieldChange turns a change in field n into dirty bit 1<<n; bit 128 marks a
 * new view model and bit 256 a full rebind. Each view update in executeBindings is guarded by a
 * mask of its own bit plus 128 and 256, so one observable's change refreshes only its views.
 * Clicks route through onItemClick, which calls CallManager and FragmentNavigator depending on the
 * listener's number.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.view.views.GlideImageView;
import com.dravanex.view.views.InterestsListView;
import com.dravanex.view.views.ProgressButtonView;
import com.dravanex.viewmodel.SearchSuccessVM;

import app.chat.CallManager;
import app.chat.FragmentNavigator;
import app.binding.BindingAdapters;
import app.ui.click.PositionClickListener;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class SearchSuccessBinding2 extends SearchSuccessBinding implements PositionClickListener.Callback {
    /**
     * Maps the avatarLayout view, which carries no binding expression, to slot 14 of the
     * fifteen-slot array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final FrameLayout rootLayout;
    public final AppCompatImageView avatar;
    public final LinearLayout pendingLayout;
    public final AppCompatTextView acceptButton;
    public final LinearLayout actionButtonsLayout;
    public final InterestsListView interestsList;
    public final View.OnClickListener acceptButtonClick;
    public final View.OnClickListener avatarClick;
    public final View.OnClickListener progressButtonClick;
    public final GlideImageView userPhoto;
    public final AppCompatTextView userName;
    /**
     * The -1 is replaced by 256 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * Holds the layout-change listener last attached to the panels and title, so the next rebind
     * can remove it before adding the new one.
     */
    private View.OnLayoutChangeListener boundLayoutChangeListener;

    static {
        VIEWS_WITH_IDS.put(R.id.avatarLayout, 14);
    }

    public SearchSuccessBinding2(DataBindingComponent component, View root) {
        this(component, root, SearchSuccessBinding.mapBindings(component, root, 15, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private SearchSuccessBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The 7 reserves observable slots 0 to 6 used by updateRegistration in executeBindings;
        // the other arguments are the views the parent binding holds, including the avatarLayout
        // view from slot 14.
        super(component, root, 7, (GlideImageView) bindings[3], (FrameLayout) bindings[14], (LinearLayout) bindings[9],
                (LinearLayout) bindings[6], (MotionLayout) bindings[2], (AppCompatTextView) bindings[5],
                (ProgressButtonView) bindings[11]);
        ((View)image).setTag(null);
        ((View)leftPanel).setTag(null);
        ((View)rightPanel).setTag(null);
        ((View)motionLayout).setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        avatar = (AppCompatImageView) bindings[1];
        avatar.setTag(null);
        pendingLayout = (LinearLayout) bindings[10];
        pendingLayout.setTag(null);
        acceptButton = (AppCompatTextView) bindings[12];
        acceptButton.setTag(null);
        actionButtonsLayout = (LinearLayout) bindings[13];
        actionButtonsLayout.setTag(null);
        interestsList = (InterestsListView) bindings[4];
        interestsList.setTag(null);
        userPhoto = (GlideImageView) bindings[7];
        userPhoto.setTag(null);
        userName = (AppCompatTextView) bindings[8];
        userName.setTag(null);
        ((View)titleText).setTag(null);
        ((View)progressButton).setTag(null);
        // Tags the root so this binding can be found from the view.
        root.setTag(R.id.dataBinding, this);
        // The numbers given here match the cases in onItemClick; executeBindings attaches these
        // listeners to the accept button, the avatar and the progress button.
        acceptButtonClick = new PositionClickListener(this, 3);
        avatarClick = new PositionClickListener(this, 1);
        progressButtonClick = new PositionClickListener(this, 2);
        this.invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so changes arriving during the pass set
            // fresh bits for the next one.
            this.dirtyFlags = 0;
        }
        SearchSuccessVM viewModel = this.viewModel;
        int transitionId;
        int actionButtonsVisibility;
        String userNameString;
        String opponentImageUrl;
        View.OnLayoutChangeListener onLayoutChangeListener;
        ArrayList interests;
        String titleString;
        int pendingVisibility;
        String backgroundUrl;
        int interestsVisibility;
        // 511 is bits 1 through 256 together; when none is set, the else branch gives defaults
        // that no guarded block below will apply.
        if ((dirtyFlags & 511) != 0) {
            // Each mask is one observable bit plus 128 and 256: 385 is transitionId, 386
            // isAccepted, 388 opponentName, 392 opponentPhotoUrl, 400 backgroundUrl, 416 interests
            // and 448 title.
            if ((dirtyFlags & 385) != 0) {
                ObservableInt transition = viewModel != null ? viewModel.transitionId : null;
                this.updateRegistration(0, transition);
                transitionId = transition != null ? transition.get() : 0;
            }
            else {
                transitionId = 0;
            }
            long acceptedFlags = dirtyFlags & 386;
            // Starts at GONE so the interests list is shown only when the block below finds at
            // least one entry.
            interestsVisibility = 8;
            if (acceptedFlags != 0) {
                ObservableBoolean acceptedObservable = viewModel != null ? viewModel.isAccepted : null;
                this.updateRegistration(1, acceptedObservable);
                boolean accepted = acceptedObservable != null ? acceptedObservable.get() : false;
                if (acceptedFlags != 0) {
                    dirtyFlags |= (accepted ? 4096L : 2048L);
                }
                boolean notAccepted = !accepted;
                // Example: accepted true shows the action buttons (0) and hides the pending layout
                // (8); false does the reverse.
                actionButtonsVisibility = (accepted ? 0 : 8);
                if ((dirtyFlags & 386) != 0) {
                    dirtyFlags |= (notAccepted ? 1024L : 512L);
                }
                pendingVisibility = (notAccepted ? 0 : 8);
            }
            else {
                actionButtonsVisibility = 0;
                pendingVisibility = 0;
            }
            if ((dirtyFlags & 388) != 0) {
                ObservableField opponentName = viewModel != null ? viewModel.opponentName : null;
                this.updateRegistration(2, opponentName);
                userNameString = (opponentName != null) ? (String) opponentName.get() : null;
            }
            else {
                userNameString = null;
            }
            if ((dirtyFlags & 392) != 0) {
                ObservableField opponentPhotoUrl = viewModel != null ? viewModel.opponentPhotoUrl : null;
                this.updateRegistration(3, opponentPhotoUrl);
                opponentImageUrl = (opponentPhotoUrl != null) ? (String) opponentPhotoUrl.get() : null;
            }
            else {
                opponentImageUrl = null;
            }
            // The listener is a plain field, not an observable, so it is reread only with a new
            // view model or a full rebind (mask 384).
            if ((dirtyFlags & 384) != 0 && viewModel != null) {
                onLayoutChangeListener = viewModel.layoutChangeListener;
            }
            else {
                onLayoutChangeListener = null;
            }
            if ((dirtyFlags & 400) != 0) {
                ObservableField background = viewModel != null ? viewModel.backgroundUrl : null;
                this.updateRegistration(4, background);
                backgroundUrl = (background != null) ? (String) background.get() : null;
            }
            else {
                backgroundUrl = null;
            }
            long interestsFlags = dirtyFlags & 416;
            if (interestsFlags != 0) {
                ObservableField interestsField = viewModel != null ? viewModel.interests : null;
                this.updateRegistration(5, interestsField);
                interests = (interestsField != null) ? (ArrayList) interestsField.get() : null;
                // A null list counts as size 0. Example: an empty or null list keeps visibility 8
                // (GONE); three entries set it to 0 (VISIBLE).
                int size = (interests != null) ? interests.size() : 0;
                boolean sizeGreaterThanZero = size > 0;
                if (interestsFlags != 0) {
                    dirtyFlags |= (sizeGreaterThanZero ? 16384L : 8192L);
                }
                if (sizeGreaterThanZero) {
                    interestsVisibility = 0;
                }
            }
            else {
                interests = null;
                interestsVisibility = 0;
            }
            if ((dirtyFlags & 448) != 0) {
                ObservableField title = viewModel != null ? viewModel.title : null;
                this.updateRegistration(6, title);
                titleString = (title != null) ? (String) title.get() : null;
            }
            else {
                titleString = null;
            }
        }
        else {
            titleString = null;
            interests = null;
            pendingVisibility = 0;
            transitionId = 0;
            interestsVisibility = 0;
            userNameString = null;
            actionButtonsVisibility = 0;
            opponentImageUrl = null;
            onLayoutChangeListener = null;
            backgroundUrl = null;
        }
        // Bit 256 is set only by invalidateAll, so corner radii, press feedback and click
        // listeners are applied once per full rebind, not on every data change.
        if ((dirtyFlags & 256) != 0) {
            GlideImageView glideImageView = image;
            // All four corners take the same photoCornersRadius dimension.
            glideImageView.setTopLeftRadius(glideImageView.getResources().getDimension(R.dimen.photoCornersRadius));
            glideImageView = image;
            glideImageView.setTopRightRadius(glideImageView.getResources().getDimension(R.dimen.photoCornersRadius));
            glideImageView = image;
            glideImageView.setBottomLeftRadius(glideImageView.getResources().getDimension(R.dimen.photoCornersRadius));
            glideImageView = image;
            glideImageView.setBottomRightRadius(glideImageView.getResources().getDimension(R.dimen.photoCornersRadius));
            avatar.setOnClickListener(avatarClick);
            BindingAdapters.setPressFeedback(avatar);
            acceptButton.setOnClickListener(acceptButtonClick);
            progressButton.setOnClickListener(progressButtonClick);
        }
        if ((dirtyFlags & 400) != 0) {
            GlideImageView.loadImage(image, backgroundUrl, false, false);
        }
        if ((dirtyFlags & 384) != 0) {
            // The adapter removes the previously bound listener and adds the new one; storing the
            // new one afterwards keeps that pair in step, so rebinding does not stack listeners on
            // the three views.
            ViewBindingAdapter.setOnLayoutChangeListener(leftPanel, boundLayoutChangeListener, onLayoutChangeListener);
            ViewBindingAdapter.setOnLayoutChangeListener(rightPanel, boundLayoutChangeListener, onLayoutChangeListener);
            ViewBindingAdapter.setOnLayoutChangeListener(titleText, boundLayoutChangeListener, onLayoutChangeListener);
            boundLayoutChangeListener = onLayoutChangeListener;
        }
        if ((dirtyFlags & 385) != 0) {
            MotionLayout layout = motionLayout;
            // Throws if the motion layout is null.
            Intrinsics.checkNotNullParameter(layout, "<this>");
            // A transitionId of 0, also the default for a null view model or observable, leaves
            // the current transition as is; any other id is set and run to its end.
            if (transitionId != 0) {
                layout.setTransition(transitionId);
                layout.transitionToEnd();
            }
        }
        if ((dirtyFlags & 386) != 0) {
            pendingLayout.setVisibility(pendingVisibility);
            actionButtonsLayout.setVisibility(actionButtonsVisibility);
        }
        if ((dirtyFlags & 416) != 0) {
            interestsList.setVisibility(interestsVisibility);
            // The list is handed over even when empty or null, after its visibility has been set.
            interestsList.setGuestInterestsList(interests);
        }
        if ((dirtyFlags & 392) != 0) {
            GlideImageView.loadImage(userPhoto, opponentImageUrl, false, false);
        }
        if ((dirtyFlags & 388) != 0) {
            TextViewBindingAdapter.setText(userName, userNameString);
        }
        if ((dirtyFlags & 448) != 0) {
            TextViewBindingAdapter.setText(titleText, titleString);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit waits for the next executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 256 is set, but every mask tested in executeBindings includes it, so the
            // next pass refreshes everything.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int variableId) {
        boolean z = true;
        switch (localFieldId) {
            case 0:
                if (variableId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                } else {
                    z = false;
                }
                return z;
            case 1:
                if (variableId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                    }
                } else {
                    z = false;
                }
                return z;
            case 2:
                if (variableId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4;
                    }
                } else {
                    z = false;
                }
                return z;
            case 3:
                if (variableId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8;
                    }
                } else {
                    z = false;
                }
                return z;
            case 4:
                if (variableId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16;
                    }
                } else {
                    z = false;
                }
                return z;
            case 5:
                if (variableId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 32;
                    }
                } else {
                    z = false;
                }
                return z;
            case 6:
                if (variableId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 64;
                    }
                } else {
                    z = false;
                }
                return z;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object viewModel) {
        // Only id 23 is accepted; the view model is stored, bit 128 marks every view-model-driven
        // block for the next pass, and a rebind is requested.
        if (23 != i) {
            return false;
        }
        this.viewModel = (SearchSuccessVM) viewModel;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        this.notifyPropertyChanged(23);
        requestRebind();
        return true;
    }

    @Override // app.ui.click.PositionClickListener.Callback
    public final void onItemClick(final int n, final View view) {
        // Every branch does nothing while no view model is set.
        SearchSuccessVM viewModel;
        if (n != 1) {
            if (n != 2) {
                // Case 3, the listener attached to the accept button, emits true on the
                // request-declined subject and resets the navigation stack; any other number does
                // nothing.
                if (n == 3) {
                    viewModel = this.viewModel;
                    if (viewModel != null) {
                        Objects.requireNonNull(viewModel);
                        CallManager.INSTANCE.getRequestDeclinedSubject().onNext(Boolean.TRUE);
                        FragmentNavigator.INSTANCE.resetStack();
                    }
                }
            }
            else {
                // Case 2, the progress button's listener, marks the view model accepted, which
                // through onFieldChange swaps the pending layout for the action buttons, and sets
                // the call status to ACCEPTED.
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.isAccepted.set(true);
                    CallManager.INSTANCE.setCallStatus(viewModel.requestId, CallManager.CallStatus.ACCEPTED, null);
                }
            }
        }
        else {
            // Case 1, the avatar's listener, sets the request's call status to DECLINED and shows
            // the main screen.
            viewModel = this.viewModel;
            if (viewModel != null) {
                Objects.requireNonNull(viewModel);
                CallManager.INSTANCE.setCallStatus(viewModel.requestId, CallManager.CallStatus.DECLINED, null);
                FragmentNavigator.INSTANCE.showMain(null);
            }
        }
    }
}
