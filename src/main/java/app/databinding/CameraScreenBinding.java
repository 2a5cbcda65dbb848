/*
 * Binds a camera screen layout to a CameraVM. The constructor maps views and five included
 * placeholder layouts from the root, then creates four PositionClickListener instances whose
 * indexes route clicks back into onItemClick. The shared dirtyFlags mask records what changed.
 * setVariable marks the view model as replaced, onFieldChange marks a single observed field, and
 * invalidateAll requests a full rebind. executeBindings then consumes the mask. It reads the view
 * model's observables, re-registers listeners on them, pushes text, visibility, background, alpha
 * and image values into the views, and finally runs the child bindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.BR;
import com.dravanex.R;
import com.dravanex.view.views.GlideImageView;
import com.dravanex.viewmodel.CameraVM;

import app.ui.click.PositionClickListener;
import app.chat.AppState;
import app.chat.CallManager;
import app.chat.DialogManager;
import app.ui.handlers.CameraPermissionConsumer;
import app.core.handlers.StartCallConsumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Implements the click callback so that every PositionClickListener created in the constructor
 * reports back here with its own fixed index.
 */
public class CameraScreenBinding extends CameraBinding6 implements PositionClickListener.Callback {

  /**
   * The table has 23 binding slots in total, the same count passed to mapBindings. Only the root
   * at slot 0 declares includes.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * These six view ids are looked up by id rather than by binding tag, and land in slots 17
   * through 22 of the mapped array.
   */
  public static final SparseIntArray viewsWithIds;

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x1000, so
   * the first pass runs as a full rebind. All reads and writes here happen while holding the
   * instance lock.
   */
  public long dirtyFlags = -1L;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(23);
    // The three arrays line up by position. Include name i fills slot 12+i from layout i, so
    // reordering one array without the others would cast the wrong child binding below.
    includedLayouts.setIncludes(0, new String[]{"camera_not_found_placeholder", "microphone_permission_placeholder", "camera_permission_placeholder", "microphone_camera_permission_placeholder", "account_banned_placeholder"},
                      new int[]{12, 13, 14, 15, 16},
                      new int[]{R.layout.camera_not_found_placeholder, R.layout.microphone_permission_placeholder, R.layout.camera_permission_placeholder, R.layout.microphone_camera_permission_placeholder, R.layout.account_banned_placeholder});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.startCallInfoContainer, 17);
    viewsWithIds.put(R.id.mainScreenRules, 18);
    viewsWithIds.put(R.id.filterTooltipMotionLayout, 19);
    viewsWithIds.put(R.id.filterTooltipContainer, 20);
    viewsWithIds.put(R.id.filterTooltipTitle, 21);
    viewsWithIds.put(R.id.filterTooltipDescription, 22);
  }

  /**
   * This and the four placeholder bindings below are child bindings. Each is linked with
   * setContainedBinding, and is invalidated, polled and executed together with this binding.
   */
  public final SimpleBinding cameraNotFoundPlaceholder;
  public final FrameLayout rootLayout;
  public final CameraBinding5 microphonePermissionPlaceholder;
  public final CameraBinding3 cameraPermissionPlaceholder;
  public final CameraBinding4 permissionHintPlaceholder;
  public final CameraBinding accountBannedPlaceholder;
  public final GlideImageView backgroundImage;
  public final AppCompatTextView titleText;
  public final LinearLayout tooltipContainer;
  public final AppCompatTextView subtitleText;

  // Listener callbacks
  public final View.OnClickListener filterClickListener;
  /**
   * In onItemClick, closeClickListener (index 3) and startClickListener (index 4) both call
   * stopVideoPreview.
   */
  public final View.OnClickListener closeClickListener;
  public final View.OnClickListener startClickListener;
  public final View.OnClickListener permissionClickListener;

  /**
   * mapBindings walks the root view and fills a 23-element array using the include table and the
   * id map. The private constructor then casts each slot to its view or binding type.
   */
  public CameraScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewsWithIds));
  }

  private CameraScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 11 passed up is the number of observed local fields, matching registration ids 0 through
    // 10 used by updateRegistration and onFieldChange. The listed slots supply the views held by
    // the parent class.
    super(bindingComponent, root, 11, (com.airbnb.lottie.LottieAnimationView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[10],
          (androidx.constraintlayout.widget.ConstraintLayout) bindings[20], (androidx.appcompat.widget.AppCompatTextView) bindings[22],
          (androidx.constraintlayout.motion.widget.MotionLayout) bindings[19], (androidx.appcompat.widget.AppCompatTextView) bindings[21],
          (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[18],
          (androidx.appcompat.widget.AppCompatTextView) bindings[6], (android.widget.LinearLayout) bindings[2], (com.airbnb.lottie.LottieAnimationView) bindings[4],
          (android.widget.LinearLayout) bindings[17], (android.view.View) bindings[9]);
    // Clears the layout tags that mapBindings used to locate each bound view, so the views keep no
    // leftover tag.
    this.animationView.setTag(null);
    this.primaryText.setTag(null);
    this.motionLayout.setTag(null);
    this.cameraNotFoundPlaceholder = (SimpleBinding) bindings[12];
    // Links the included layout's binding to this one as a child binding.
    setContainedBinding(this.cameraNotFoundPlaceholder);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.microphonePermissionPlaceholder = (CameraBinding5) bindings[13];
    setContainedBinding(this.microphonePermissionPlaceholder);
    this.cameraPermissionPlaceholder = (CameraBinding3) bindings[14];
    setContainedBinding(this.cameraPermissionPlaceholder);
    this.permissionHintPlaceholder = (CameraBinding4) bindings[15];
    setContainedBinding(this.permissionHintPlaceholder);
    this.accountBannedPlaceholder = (CameraBinding) bindings[16];
    setContainedBinding(this.accountBannedPlaceholder);
    this.backgroundImage = (com.dravanex.view.views.GlideImageView) bindings[3];
    this.backgroundImage.setTag(null);
    this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.titleText.setTag(null);
    this.tooltipContainer = (android.widget.LinearLayout) bindings[7];
    this.tooltipContainer.setTag(null);
    this.subtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
    this.subtitleText.setTag(null);
    this.container.setTag(null);
    this.overlayAnimationView.setTag(null);
    this.overlay.setTag(null);
    this.secondaryText.setTag(null);
    // Ties the root view to this binding so it can be retrieved from the view later.
    setRootTag(root);
    // listeners
    filterClickListener = new PositionClickListener(this, 2);
    closeClickListener = new PositionClickListener(this, 3);
    startClickListener = new PositionClickListener(this, 4);
    // The indexes 1 to 4 given here are the switch cases in onItemClick. Changing one means
    // changing the matching case.
    permissionClickListener = new PositionClickListener(this, 1);
    // Sets the mask to the full-rebind bit and schedules the first executeBindings pass, which
    // attaches the listeners and computes every view value.
    invalidateAll();
  }

  @Override
  public final void onItemClick(int index, View view) {
    switch (index) {
      // Container click: clears startState and records the start request on both the view model
      // and the shared AppState before any permission check.
      case 1: {
        final CameraVM viewModel = this.viewModel;
        boolean viewModelNonNull;
        if (viewModel != null) {
          viewModelNonNull = true;
        }
        else {
          viewModelNonNull = false;
        }
        if (viewModelNonNull) {
          viewModel.startState.set(false);
          viewModel.startRequested = true;
          AppState.INSTANCE.setStartRequested(true);
          // set(false) only notifies when the value actually changes, so this call makes observers
          // re-read startState even if it was already false.
          viewModel.startState.notifyChange();
          // both permissions already granted: start right away
          if (AppState.rxPermissions.isGranted("android.permission.RECORD_AUDIO")
              && AppState.rxPermissions.isGranted("android.permission.CAMERA")) {
            // When both audio and camera are already granted, the call starts at once and the
            // method returns, skipping the permission request and its flags.
            CallManager.INSTANCE.startCall().subscribe(StartCallConsumer.INSTANCE);
            return;
          }
          // Both request flags are raised before the system dialog appears, so the view model can
          // tell a pending request from none.
          viewModel.audioPermissionRequested = true;
          viewModel.cameraPermissionRequested = true;
          String[] permissions = {"android.permission.RECORD_AUDIO", "android.permission.CAMERA"};
          // The combined grant result is moved onto the main thread, because the consumer works
          // with the view model and its bound views.
          Observable<Boolean> observable = AppState.rxPermissions.request(permissions)
              .observeOn(AndroidSchedulers.mainThread());
          observable.subscribe(new CameraPermissionConsumer(viewModel));
        }
        break;
      }
      // Tooltip container click: the view model only gates the action, and the payment dialog is
      // shown through the shared DialogManager.
      case 2: {
        final CameraVM viewModel = this.viewModel;
        boolean viewModelNonNull;
        if (viewModel != null) {
          viewModelNonNull = true;
        }
        else {
          viewModelNonNull = false;
        }
        if (viewModelNonNull) {
          DialogManager.INSTANCE.showPaymentDialog();
        }
        break;
      }
      // Primary text click stops the video preview; case 4, the animation view click, does the
      // same.
      case 3: {
        final CameraVM viewModel = this.viewModel;
        boolean viewModelNonNull;
        if (viewModel != null) {
          viewModelNonNull = true;
        }
        else {
          viewModelNonNull = false;
        }
        if (viewModelNonNull) {
          viewModel.stopVideoPreview();
        }
        break;
      }
      case 4: {
        final CameraVM viewModel = this.viewModel;
        boolean viewModelNonNull;
        if (viewModel != null) {
          viewModelNonNull = true;
        }
        else {
          viewModelNonNull = false;
        }
        if (viewModelNonNull) {
          viewModel.stopVideoPreview();
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    // The mask is copied and cleared under the lock. A field that changes during this pass sets
    // fresh bits and triggers another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // bits 0x1..0x400: observable fields, 0x800: viewModel, 0x1000: full rebind
    CameraVM viewModel = this.viewModel;
    ObservableField<java.lang.String> viewModelTitleMessage = null;
    java.lang.String viewModelTitleMessageGet = null;
    ObservableBoolean viewModelIsNetworkReady = null;
    boolean viewModelIsNetworkReadyGet = false;
    int viewModelIsNetworkReadyViewGONEViewVISIBLE = 0;
    ObservableBoolean viewModelCanStartCall = null;
    boolean viewModelCanStartCallGet = false;
    Drawable motionLayoutAndroidBackground = null;
    int viewModelCanStartCallViewVISIBLEViewGONE = 0;
    ObservableBoolean viewModelCameraPermission = null;
    boolean viewModelCameraPermissionGet = false;
    int viewModelCameraPermissionViewGONEViewVISIBLE = 0;
    ObservableBoolean viewModelIsDenied = null;
    boolean viewModelIsDeniedGet = false;
    int viewModelIsDeniedViewVISIBLEViewGONE = 0;
    ObservableBoolean viewModelIsPermissionHintVisible = null;
    boolean viewModelIsPermissionHintVisibleGet = false;
    int viewModelIsPermissionHintVisibleViewVISIBLEViewGONE = 0;
    ObservableBoolean viewModelAudioPermission = null;
    boolean viewModelAudioPermissionGet = false;
    int viewModelAudioPermissionViewGONEViewVISIBLE = 0;
    ObservableField<java.lang.String> viewModelSubtitleMessage = null;
    java.lang.String viewModelSubtitleMessageGet = null;
    ObservableBoolean viewModelIsSettingsShown = null;
    boolean viewModelIsSettingsShownGet = false;
    boolean viewModelIsSettingsShownGetViewNotNullTest = false;
    int viewModelIsSettingsShownViewVISIBLEViewGONE = 0;
    int viewModelIsSettingsShownGetViewVISIBLEViewGONE = 0;
    ObservableFloat viewModelAlpha = null;
    float viewModelAlphaGet = 0.0f;
    ObservableInt viewModelOnPermissionClick = null;
    int viewModelOnPermissionClickGet = 0;
    java.lang.String viewModelOnPermissionClickGetStringValueOf = null;

    // 0x1fff covers bits 0 to 12, so any pending change enters the compute block.
    if ((dirtyFlags & 0x1fffL) != 0) {

        // Each block tests its own field bit together with 0x1800, meaning view model replaced or
        // full rebind. For example, 0x1801 recomputes the title when bit 0, 0x800 or 0x1000 is
        // set.
        if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleMessage
                    viewModelTitleMessage = viewModel.titleMessage;
                }
                // Registration id 0 moves this binding's listener to the current observable. With
                // a null view model it registers null, and the title falls back to null.
                updateRegistration(0, viewModelTitleMessage);

                if (viewModelTitleMessage != null) {
                    // read viewModel.titleMessage.get()
                    viewModelTitleMessageGet = viewModelTitleMessage.get();
                }
        }
        if ((dirtyFlags & 0x1802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNetworkReady
                    viewModelIsNetworkReady = viewModel.isNetworkReady;
                }
                updateRegistration(1, viewModelIsNetworkReady);

                if (viewModelIsNetworkReady != null) {
                    // read viewModel.isNetworkReady.get()
                    viewModelIsNetworkReadyGet = viewModelIsNetworkReady.get();
                }
            if((dirtyFlags & 0x1802L) != 0) {
                if(viewModelIsNetworkReadyGet) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }

                // read viewModel.isNetworkReady.get() ? View.GONE : View.VISIBLE
                viewModelIsNetworkReadyViewGONEViewVISIBLE = ((viewModelIsNetworkReadyGet) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x1804L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canStartCall
                    viewModelCanStartCall = viewModel.canStartCall;
                }
                updateRegistration(2, viewModelCanStartCall);

                if (viewModelCanStartCall != null) {
                    // read viewModel.canStartCall.get()
                    viewModelCanStartCallGet = viewModelCanStartCall.get();
                }
            if((dirtyFlags & 0x1804L) != 0) {
                if(viewModelCanStartCallGet) {
                    dirtyFlags |= 0x100000L | 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x80000L | 0x20000000L;
                }
            }

                // read viewModel.canStartCall.get() ? @drawable/bg_main_screen_gradient : null
                motionLayoutAndroidBackground = ((viewModelCanStartCallGet) ? (AppCompatResources.getDrawable(motionLayout.getContext(), R.drawable.bg_main_screen_gradient)) : (null));
                // read viewModel.canStartCall.get() ? View.VISIBLE : View.GONE
                viewModelCanStartCallViewVISIBLEViewGONE = ((viewModelCanStartCallGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x1808L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cameraPermission
                    viewModelCameraPermission = viewModel.cameraPermission;
                }
                updateRegistration(3, viewModelCameraPermission);

                if (viewModelCameraPermission != null) {
                    // read viewModel.cameraPermission.get()
                    viewModelCameraPermissionGet = viewModelCameraPermission.get();
                }
            if((dirtyFlags & 0x1808L) != 0) {
                if(viewModelCameraPermissionGet) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }

                // read viewModel.cameraPermission.get() ? View.GONE : View.VISIBLE
                viewModelCameraPermissionViewGONEViewVISIBLE = ((viewModelCameraPermissionGet) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x1810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDenied
                    viewModelIsDenied = viewModel.isDenied;
                }
                updateRegistration(4, viewModelIsDenied);

                if (viewModelIsDenied != null) {
                    // read viewModel.isDenied.get()
                    viewModelIsDeniedGet = viewModelIsDenied.get();
                }
            if((dirtyFlags & 0x1810L) != 0) {
                if(viewModelIsDeniedGet) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }

                // read viewModel.isDenied.get() ? View.VISIBLE : View.GONE
                viewModelIsDeniedViewVISIBLEViewGONE = ((viewModelIsDeniedGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x1820L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPermissionHintVisible
                    viewModelIsPermissionHintVisible = viewModel.isPermissionHintVisible;
                }
                updateRegistration(5, viewModelIsPermissionHintVisible);

                if (viewModelIsPermissionHintVisible != null) {
                    // read viewModel.isPermissionHintVisible.get()
                    viewModelIsPermissionHintVisibleGet = viewModelIsPermissionHintVisible.get();
                }
            if((dirtyFlags & 0x1820L) != 0) {
                if(viewModelIsPermissionHintVisibleGet) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }

                // read viewModel.isPermissionHintVisible.get() ? View.VISIBLE : View.GONE
                viewModelIsPermissionHintVisibleViewVISIBLEViewGONE = ((viewModelIsPermissionHintVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x1840L) != 0) {

                if (viewModel != null) {
                    // read viewModel.audioPermission
                    viewModelAudioPermission = viewModel.audioPermission;
                }
                updateRegistration(6, viewModelAudioPermission);

                if (viewModelAudioPermission != null) {
                    // read viewModel.audioPermission.get()
                    viewModelAudioPermissionGet = viewModelAudioPermission.get();
                }
            if((dirtyFlags & 0x1840L) != 0) {
                if(viewModelAudioPermissionGet) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }

                // read viewModel.audioPermission.get() ? View.GONE : View.VISIBLE
                viewModelAudioPermissionViewGONEViewVISIBLE = ((viewModelAudioPermissionGet) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x1880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitleMessage
                    viewModelSubtitleMessage = viewModel.subtitleMessage;
                }
                updateRegistration(7, viewModelSubtitleMessage);

                // This string is not set as text. It is passed to GlideImageView.loadImage for the
                // background image further below.
                if (viewModelSubtitleMessage != null) {
                    // read viewModel.subtitleMessage.get()
                    viewModelSubtitleMessageGet = viewModelSubtitleMessage.get();
                }
        }
        if ((dirtyFlags & 0x1900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSettingsShown
                    viewModelIsSettingsShown = viewModel.isSettingsShown;
                }
                updateRegistration(8, viewModelIsSettingsShown);

                if (viewModelIsSettingsShown != null) {
                    // read viewModel.isSettingsShown.get()
                    viewModelIsSettingsShownGet = viewModelIsSettingsShown.get();
                }
            if((dirtyFlags & 0x1900L) != 0) {
                if(viewModelIsSettingsShownGet) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }

                // read viewModel.isSettingsShown.get() ? View.VISIBLE : View.GONE
                viewModelIsSettingsShownViewVISIBLEViewGONE = ((viewModelIsSettingsShownGet) ? (View.VISIBLE) : (View.GONE));
                // read !viewModel.isSettingsShown.get()
                viewModelIsSettingsShownGetViewNotNullTest = !viewModelIsSettingsShownGet;
            if((dirtyFlags & 0x1900L) != 0) {
                if(viewModelIsSettingsShownGetViewNotNullTest) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }

                // read !viewModel.isSettingsShown.get() ? View.VISIBLE : View.GONE
                viewModelIsSettingsShownGetViewVISIBLEViewGONE = ((viewModelIsSettingsShownGetViewNotNullTest) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.alpha
                    viewModelAlpha = viewModel.alpha;
                }
                updateRegistration(9, viewModelAlpha);

                if (viewModelAlpha != null) {
                    // read viewModel.alpha.get()
                    viewModelAlphaGet = viewModelAlpha.get();
                }
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onPermissionClick
                    viewModelOnPermissionClick = viewModel.onPermissionClick;
                }
                updateRegistration(10, viewModelOnPermissionClick);

                if (viewModelOnPermissionClick != null) {
                    // read viewModel.onPermissionClick.get()
                    viewModelOnPermissionClickGet = viewModelOnPermissionClick.get();
                }

                // read String.valueOf(viewModel.onPermissionClick.get())
                viewModelOnPermissionClickGetStringValueOf = java.lang.String.valueOf(viewModelOnPermissionClickGet);
        }
    }
    // Listeners never change, so they are attached only on a full rebind, not on each field
    // change.
    if ((dirtyFlags & 0x1000L) != 0) {

        this.animationView.setOnClickListener(startClickListener);
        this.primaryText.setOnClickListener(closeClickListener);
        this.tooltipContainer.setOnClickListener(filterClickListener);
        this.container.setOnClickListener(permissionClickListener);
    }
    // Every view update below is guarded by the same mask its value was computed under, so a value
    // is only applied in a pass that also computed it.
    if ((dirtyFlags & 0x1804L) != 0) {

        this.motionLayout.setBackground(motionLayoutAndroidBackground);
        this.overlayAnimationView.setVisibility(viewModelCanStartCallViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1802L) != 0) {

        this.cameraNotFoundPlaceholder.getRoot().setVisibility(viewModelIsNetworkReadyViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x1840L) != 0) {

        this.microphonePermissionPlaceholder.getRoot().setVisibility(viewModelAudioPermissionViewGONEViewVISIBLE);
    }
    // Any time the view model is replaced, or on a full rebind, all four view-model-aware children
    // receive it; the camera permission child takes it through setVm.
    if ((dirtyFlags & 0x1800L) != 0) {

        this.microphonePermissionPlaceholder.setViewModel(viewModel);
        this.cameraPermissionPlaceholder.setVm(viewModel);
        this.permissionHintPlaceholder.setViewModel(viewModel);
        this.accountBannedPlaceholder.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x1808L) != 0) {

        this.cameraPermissionPlaceholder.getRoot().setVisibility(viewModelCameraPermissionViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x1820L) != 0) {

        this.permissionHintPlaceholder.getRoot().setVisibility(viewModelIsPermissionHintVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1810L) != 0) {

        this.accountBannedPlaceholder.getRoot().setVisibility(viewModelIsDeniedViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1900L) != 0) {

        this.backgroundImage.setVisibility(viewModelIsSettingsShownViewVISIBLEViewGONE);
        this.overlay.setVisibility(viewModelIsSettingsShownGetViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1880L) != 0) {

        // This reruns whenever bit 0x80 is set, so each change to the string triggers a new image
        // load into the same view.
        GlideImageView.loadImage(this.backgroundImage, viewModelSubtitleMessageGet, false, true);
    }
    if ((dirtyFlags & 0x1801L) != 0) {

        TextViewBindingAdapter.setText(this.titleText, viewModelTitleMessageGet);
    }
    if ((dirtyFlags & 0x1c00L) != 0) {

        TextViewBindingAdapter.setText(this.subtitleText, viewModelOnPermissionClickGetStringValueOf);
    }
    // setAlpha on a View needs API level 11, hence the build-level check.
    if ((dirtyFlags & 0x1a00L) != 0 && getBuildSdkInt() >= 11) {

        this.secondaryText.setAlpha(viewModelAlphaGet);
    }
    // The children run after the view model has been handed to them above, so their own passes
    // already see the current instance.
    executeBindingsOn(this.cameraNotFoundPlaceholder);
    executeBindingsOn(this.microphonePermissionPlaceholder);
    executeBindingsOn(this.cameraPermissionPlaceholder);
    executeBindingsOn(this.permissionHintPlaceholder);
    executeBindingsOn(this.accountBannedPlaceholder);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (cameraNotFoundPlaceholder.hasPendingBindings()) {
      return true;
    }
    if (microphonePermissionPlaceholder.hasPendingBindings()) {
      return true;
    }
    if (cameraPermissionPlaceholder.hasPendingBindings()) {
      return true;
    }
    if (permissionHintPlaceholder.hasPendingBindings()) {
      return true;
    }
    if (accountBannedPlaceholder.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1000L;
    }
    cameraNotFoundPlaceholder.invalidateAll();
    microphonePermissionPlaceholder.invalidateAll();
    cameraPermissionPlaceholder.invalidateAll();
    permissionHintPlaceholder.invalidateAll();
    accountBannedPlaceholder.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (23 == variableId) {
        this.viewModel = (CameraVM) variable;
        synchronized (this) {
          dirtyFlags |= 0x800L;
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
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitleMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelIsNetworkReady((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelCanStartCall((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelCameraPermission((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelIsDenied((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeViewModelIsPermissionHintVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeViewModelAudioPermission((androidx.databinding.ObservableBoolean) object, fieldId);
      case 7 :
        return onChangeViewModelSubtitleMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeViewModelIsSettingsShown((androidx.databinding.ObservableBoolean) object, fieldId);
      case 9 :
        return onChangeViewModelAlpha((androidx.databinding.ObservableFloat) object, fieldId);
      case 10 :
        return onChangeViewModelOnPermissionClick((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler reacts only to BR._all and sets bit 1 << localFieldId, here 1 << 0 = 0x1. Any
   * other property id returns false and marks nothing.
   */
  private boolean onChangeViewModelTitleMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleMessage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCanStartCall(androidx.databinding.ObservableBoolean ViewModelCanStartCall, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCameraPermission(androidx.databinding.ObservableBoolean ViewModelCameraPermission, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsDenied(androidx.databinding.ObservableBoolean ViewModelIsDenied, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Registration id 8 maps to bit 0x100, which triggers both the background image and overlay
   * visibility updates.
   */
  private boolean onChangeViewModelIsSettingsShown(androidx.databinding.ObservableBoolean ViewModelIsSettingsShown, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAlpha(androidx.databinding.ObservableFloat ViewModelAlpha, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Registration id 10 maps to 0x400, which the 0x1c00 mask in executeBindings picks up for
   * subtitleText.
   */
  private boolean onChangeViewModelOnPermissionClick(androidx.databinding.ObservableInt ViewModelOnPermissionClick, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAudioPermission(androidx.databinding.ObservableBoolean ViewModelAudioPermission, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Registration id 7 maps to 0x80, which triggers a new background image load.
   */
  private boolean onChangeViewModelSubtitleMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleMessage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsNetworkReady(androidx.databinding.ObservableBoolean ViewModelIsNetworkReady, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsPermissionHintVisible(androidx.databinding.ObservableBoolean ViewModelIsPermissionHintVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
}
