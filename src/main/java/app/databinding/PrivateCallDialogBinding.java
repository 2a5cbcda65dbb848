/*
 * Binds a call dialog to its view model. The title text view shows the view model's spannable
 * title, the subtitle string is passed to GlideImageView.loadImage for the icon view, and the
 * isCoinVisible flag switches between the progress bar and the duration text. Three observable
 * fields sit in local slots 0 to 2 and report through onFieldChange, each setting its own bit (1,
 * 2, 4); a new view model sets bit 8 and invalidateAll sets bit 16. executeBindings re-reads only
 * the fields whose bits are pending, then updates the matching views. Clicks reach onItemClick
 * with id 1 for close and id 2 for the action button.
 */
package app.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.view.views.GlideImageView;
import com.dravanex.viewmodel.PrivateCallDialogVM;

import app.chat.UserManager;
import app.ui.handlers.DirectCallStarter;
import app.ui.click.PositionClickListener;

public class PrivateCallDialogBinding extends BasePrivateCallDialogBinding implements PositionClickListener.Callback {
   public final AppCompatImageView closeButton;
   public final FrameLayout actionButton;
   public final GlideImageView iconView;
   public final ProgressBar progressBar;
   public final AppCompatTextView durationText;
   public final AppCompatTextView titleText;
   public final LinearLayout root;
   public final View.OnClickListener mCallback2;
   public final View.OnClickListener mCallback1;
   public long mDirtyFlags = -1L;

   public PrivateCallDialogBinding(DataBindingComponent bindingComponent, View root) {
      // Three local field slots: 0 is isCoinVisible, 1 is subtitleText and 2 is titleText.
      super(bindingComponent, root, 3);
      // Maps seven views by index: 0 root, 1 close button, 2 title, 3 icon, 4 action button, 5
      // progress bar, 6 duration text.
      Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null);
      this.closeButton = (AppCompatImageView)bindings[1];
      this.closeButton.setTag(null);
      this.actionButton = (FrameLayout)bindings[4];
      this.actionButton.setTag(null);
      this.iconView = (GlideImageView)bindings[3];
      this.iconView.setTag(null);
      this.progressBar = (ProgressBar)bindings[5];
      this.progressBar.setTag(null);
      this.durationText = (AppCompatTextView)bindings[6];
      this.durationText.setTag(null);
      this.titleText = (AppCompatTextView)bindings[2];
      this.titleText.setTag(null);
      this.root = (LinearLayout)bindings[0];
      this.root.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // The listeners are created once here and attached in executeBindings only on a full
      // invalidation (bit 16); each one forwards its fixed id to onItemClick.
      this.mCallback2 = new PositionClickListener(this, 2);
      this.mCallback1 = new PositionClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 16 is the highest state bit; with 1, 2 and 4 for the observables and 8 for the view
         // model, the mask 31 covers every state bit.
         this.mDirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelIsCoinVisible((ObservableBoolean)object, fieldId);
      case 1:
         return this.onChangeViewModelSubtitleText((ObservableField)object, fieldId);
      case 2:
         return this.onChangeViewModelTitleText((ObservableField)object, fieldId);
      default:
         return false;
      }
   }

   /**
    * Each observable handler counts only fieldId 0, the whole-value notification, then sets its
    * own bit and returns true so a rebind is scheduled.
    */
   private boolean onChangeViewModelIsCoinVisible(ObservableBoolean viewModelIsCoinVisible, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      }
   }

   private boolean onChangeViewModelSubtitleText(ObservableField viewModelSubtitleText, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      }
   }

   private boolean onChangeViewModelTitleText(ObservableField viewModelTitleText, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Variable id 23 is the view model; replacing it sets bit 8, which re-reads all three
      // observables and re-registers them on the new model.
      if (23 == variableId) {
         this.mViewModel = (PrivateCallDialogVM)variable;
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }

         this.notifyPropertyChanged(23);
         this.requestRebind();
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ObservableField viewModelSubtitleText = null;
      ObservableField viewModelTitleText = null;
      SpannableString viewModelTitleTextValue = null;
      int progressBarVisibility = 0;
      int durationTextVisibility = 0;
      PrivateCallDialogVM viewModel = this.mViewModel;
      String viewModelSubtitleTextValue = null;
      boolean viewModelIsCoinVisible = false;
      ObservableBoolean viewModelIsCoinVisibleField = null;
      if ((31L & dirtyFlags) != 0L) {
         // 25 is 16|8|1, so the coin flag is re-read on invalidation, on a new view model or on
         // its own change; 26 (16|8|2) and 28 (16|8|4) do the same for the subtitle and the title.
         if ((25L & dirtyFlags) != 0L) {
            if (viewModel != null) {
               viewModelIsCoinVisibleField = viewModel.isCoinVisible;
            }

            // Registering a null field, as happens when the view model is null, drops the observer
            // left on the previous model's field.
            this.updateRegistration(0, viewModelIsCoinVisibleField);
            if (viewModelIsCoinVisibleField != null) {
               viewModelIsCoinVisible = viewModelIsCoinVisibleField.get();
            }

            if ((dirtyFlags & 25L) != 0L) {
               if (viewModelIsCoinVisible) {
                  dirtyFlags |= 64L;
               } else {
                  dirtyFlags |= 32L;
               }
            }

            if ((dirtyFlags & 25L) != 0L) {
               if (viewModelIsCoinVisible) {
                  dirtyFlags |= 256L;
               } else {
                  dirtyFlags |= 128L;
               }
            }

            // With coins visible the progress bar is VISIBLE (0) and the duration text INVISIBLE
            // (4); otherwise it is the reverse, so one of the two shows and both keep their space.
            progressBarVisibility = viewModelIsCoinVisible ? 0 : 4;
            durationTextVisibility = viewModelIsCoinVisible ? 4 : 0;
         }

         if ((26L & dirtyFlags) != 0L) {
            if (viewModel != null) {
               viewModelSubtitleText = viewModel.subtitleText;
            }

            this.updateRegistration(1, viewModelSubtitleText);
            if (viewModelSubtitleText != null) {
               viewModelSubtitleTextValue = (String)viewModelSubtitleText.get();
            }
         }

         if ((dirtyFlags & 28L) != 0L) {
            if (viewModel != null) {
               viewModelTitleText = viewModel.titleText;
            }

            this.updateRegistration(2, viewModelTitleText);
            if (viewModelTitleText != null) {
               viewModelTitleTextValue = (SpannableString)viewModelTitleText.get();
            }
         }
      }

      // Only bit 16 attaches listeners, so a new view model needs no new listeners, because the
      // handlers read mViewModel at click time.
      if ((16L & dirtyFlags) != 0L) {
         this.closeButton.setOnClickListener(this.mCallback1);
         this.actionButton.setOnClickListener(this.mCallback2);
      }

      if ((28L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextValue);
      }

      if ((26L & dirtyFlags) != 0L) {
         GlideImageView.loadImage(this.iconView, viewModelSubtitleTextValue, false, true);
      }

      if ((dirtyFlags & 25L) != 0L) {
         this.progressBar.setVisibility(progressBarVisibility);
         this.durationText.setVisibility(durationTextVisibility);
      }

   }

   // Callback 1 is the close button, callback 2 the action button.
   @Override
   public final void onItemClick(int id, View view) {
      boolean hasViewModel;
      PrivateCallDialogVM viewModel;
      // Each branch reads mViewModel at click time and does nothing when it is null; ids other
      // than 1 and 2 are ignored.
      if (id != 1) {
         if (id == 2) {
            viewModel = this.mViewModel;
            hasViewModel = false;
            if (viewModel != null) {
               hasViewModel = true;
            }

            if (hasViewModel) {
               // Subscribes to UserManager's profile source with a DirectCallStarter built from
               // this view model; the action branch itself does not dismiss the dialog.
               UserManager.INSTANCE.getProfileSingle().subscribe(new DirectCallStarter(viewModel));
            }
         }
      } else {
         viewModel = this.mViewModel;
         hasViewModel = false;
         if (viewModel != null) {
            hasViewModel = true;
         }

         if (hasViewModel) {
            viewModel.dismiss();
         }
      }

   }
}
