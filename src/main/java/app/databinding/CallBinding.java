/*
 * Declares the view references for a call screen layout: image views, cards, frame containers, a
 * chat scroll area and input, a WebRTC SurfaceViewRenderer for remote video and a
 * SnapShotSurfaceRenderer. The constructor passes the binding component, root and local field
 * count up to ViewDataBinding, then stores each view it receives in the final field with the same
 * base name. The one field it leaves unset is viewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so a subclass must supply the binding logic; this class only holds the view references
 * and the viewModel slot.
 */
public abstract class CallBinding extends ViewDataBinding {
    /**
     * Neither final nor assigned in the constructor, so it stays null until code outside this
     * class sets it.
     */
    public com.dravanex.viewmodel.CallVM viewModel;
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    public final androidx.cardview.widget.CardView localVideoCard;
    public final android.widget.FrameLayout localVideoContainer;
    public final androidx.core.widget.NestedScrollView chatScroll;
    public final androidx.appcompat.widget.AppCompatEditText chatInput;
    public final androidx.cardview.widget.CardView chatCard;
    public final androidx.appcompat.widget.AppCompatImageView muteImage;
    public final androidx.cardview.widget.CardView screenShareCard;
    public final org.webrtc.SurfaceViewRenderer remoteRenderer;
    public final android.widget.FrameLayout remoteContainer;
    public final android.widget.RelativeLayout controlsLayout;
    public final android.widget.LinearLayout participantsLayout;
    public final com.dravanex.view.views.SnapShotSurfaceRenderer snapShot;
    public final android.widget.LinearLayout sidebarLayout;

    /**
     * The trailing digit on each parameter is only its position in the list. Callers must pass the
     * views in exactly this order, since each parameter is stored in the field with the matching
     * name.
     */
    public CallBinding(Object bindingComponent, View root, int localFieldCount
    , androidx.appcompat.widget.AppCompatImageView avatarImage0, androidx.cardview.widget.CardView localVideoCard1, android.widget.FrameLayout localVideoContainer2
    , androidx.core.widget.NestedScrollView chatScroll3, androidx.appcompat.widget.AppCompatEditText chatInput4, androidx.cardview.widget.CardView chatCard5
    , androidx.appcompat.widget.AppCompatImageView muteImage6, androidx.cardview.widget.CardView screenShareCard7, org.webrtc.SurfaceViewRenderer remoteRenderer8
    , android.widget.FrameLayout remoteContainer9, android.widget.RelativeLayout controlsLayout10, android.widget.LinearLayout participantsLayout11
    , com.dravanex.view.views.SnapShotSurfaceRenderer snapShot12, android.widget.LinearLayout sidebarLayout13) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage0;
        this.localVideoCard = localVideoCard1;
        this.localVideoContainer = localVideoContainer2;
        this.chatScroll = chatScroll3;
        this.chatInput = chatInput4;
        this.chatCard = chatCard5;
        this.muteImage = muteImage6;
        this.screenShareCard = screenShareCard7;
        this.remoteRenderer = remoteRenderer8;
        this.remoteContainer = remoteContainer9;
        this.controlsLayout = controlsLayout10;
        this.participantsLayout = participantsLayout11;
        this.snapShot = snapShot12;
        this.sidebarLayout = sidebarLayout13;
    }
}
