/*
 * Binds an edit-profile screen to two view models. EditProfileVM supplies the photos adapter, two
 * section click listeners, the avatar URL and the header's model, while SharedEditProfileVM
 * supplies age, name and the first section's click listener. Three included TitleSubtitleBinding
 * sections and one EditProfileHeaderBinding are held as child bindings, and pending-state checks,
 * invalidation and binding passes are forwarded to them after this binding's own work. Observable
 * changes arrive through onFieldChange under local ids 0 to 6 and set bits 0x1 to 0x40; new view
 * models set 0x80 and 0x100, and invalidateAll sets 0x200.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.DialogManager;
import app.chat.FragmentNavigator;
import app.ui.adapter.EditProfilePhotosAdapter;
import app.ui.click.PositionClickListener;

import com.dravanex.R;
import com.dravanex.view.views.GlideImageView;
import com.dravanex.viewmodel.EditProfileVM;
import com.dravanex.viewmodel.SharedEditProfileVM;

public class EditProfileBinding2 extends EditProfileBinding implements PositionClickListener.Callback {

    /**
     * Tells mapBindings which layouts are included at which indexes, so it can create child
     * bindings for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // views
    public final LinearLayout mboundView0;
    public final AppCompatImageView avatarButton;
    public final LinearLayout interestsContainer;
    public final RecyclerView photosList;
    public final GlideImageView mboundView4;
    public final FrameLayout secondBottomContainer;
    public final LinearLayout thirdSecondContainer;
    // listeners
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;
    // internal fields
    public long mDirtyFlags = -1L;

    static {
        // 11 slots hold the seven views of this layout at indexes 0 to 6 and four included
        // bindings at indexes 7 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view at index 2 includes photorules_layout, and its binding lands at index 7, where
        // it is cast to EditProfileHeaderBinding for the superclass.
        sIncludes.setIncludes(2, new String[] { "photorules_layout" }, new int[] { 7 }, new int[] { R.layout.photorules_layout });
        // The view at index 6 includes item_edit_profile three times, with the bindings at indexes
        // 8, 9 and 10, each cast to TitleSubtitleBinding.
        sIncludes.setIncludes(6, new String[] {"item_edit_profile", "item_edit_profile", "item_edit_profile"},
                new int[] {8, 9, 10},
                new int[] {R.layout.item_edit_profile, R.layout.item_edit_profile,
                        R.layout.item_edit_profile});
    }

    public EditProfileBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, null));
    }

    private EditProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots and matches local ids 0 to 6 in onFieldChange.
        // The included bindings are passed in the order 9, 10, 8, 7, so the superclass argument
        // order does not follow include order.
        super(bindingComponent, root, 7
                , (TitleSubtitleBinding) bindings[9]
                , (TitleSubtitleBinding) bindings[10]
                , (TitleSubtitleBinding) bindings[8]
                , (EditProfileHeaderBinding) bindings[7]
        );
        // setContainedBinding ties each child section to this binding, so the child's rebinds go
        // through this binding's passes.
        setContainedBinding(this.firstSection);
        setContainedBinding(this.secondSection);
        setContainedBinding(this.thirdSection);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        avatarButton = (AppCompatImageView) bindings[1];
        this.avatarButton.setTag(null);
        interestsContainer = (LinearLayout) bindings[2];
        this.interestsContainer.setTag(null);
        photosList = (RecyclerView) bindings[3];
        this.photosList.setTag(null);
        mboundView4 = (GlideImageView) bindings[4];
        mboundView4.setTag(null);
        secondBottomContainer = (FrameLayout) bindings[5];
        this.secondBottomContainer.setTag(null);
        thirdSecondContainer = (LinearLayout) bindings[6];
        this.thirdSecondContainer.setTag(null);
        setContainedBinding(this.headerSection);

        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback7 = new PositionClickListener(this, 1);
        mCallback8 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when its own flags are clear, this binding reports pending work if any child
        // section has some, so callers do not skip the children.
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (thirdSection.hasPendingBindings()) {
            return true;
        }
        if (firstSection.hasPendingBindings()) {
            return true;
        }
        if (secondSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is the full-refresh bit, and every update mask in executeBindings (0x2a0,
            // 0x318, 0x300, 0x200, 0x308, 0x280, 0x310) includes it.
            mDirtyFlags = 512L;
        }
        // The children are invalidated too, so one call rebuilds the whole screen, including
        // section titles and subtitles.
        headerSection.invalidateAll();
        thirdSection.invalidateAll();
        firstSection.invalidateAll();
        secondSection.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 3, 4 and 5 match the updateRegistration calls for age, name and avatarUrl in
        // executeBindings, and each case casts the object to that registered type.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstSection((TitleSubtitleBinding) object, fieldId);
            case 1 :
                return onChangeSecondSection((TitleSubtitleBinding) object, fieldId);
            case 2 :
                return onChangeThirdSection((TitleSubtitleBinding) object, fieldId);
            case 3 :
                return onChangeSharedViewModelAge((ObservableInt) object, fieldId);
            case 4 :
                return onChangeSharedViewModelName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelAvatarUrl((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeHeaderSection((EditProfileHeaderBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for a change of every property
    private boolean onChangeFirstSection(TitleSubtitleBinding FirstSection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondSection(TitleSubtitleBinding SecondSection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdSection(TitleSubtitleBinding ThirdSection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 marks age dirty. Any other id returns false and causes no rebind.
     */
    private boolean onChangeSharedViewModelAge(ObservableInt Age, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelName(ObservableField<String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(ObservableField<String> AvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderSection(EditProfileHeaderBinding HeaderSection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 23 carries the EditProfileVM and id 15 the SharedEditProfileVM. Each cast throws
            // ClassCastException on a value of the wrong type.
            if (23 == variableId) {
                this.mViewModel = (EditProfileVM) variable;
                synchronized (this) {
                    // Bit 0x80 makes the next pass re-read the adapter, the two listeners, the
                    // header model and the avatar URL.
                    mDirtyFlags |= 0x80L;
                }
                notifyPropertyChanged(23);
                requestRebind();
            }
            else if (15 == variableId) {
                this.mSharedViewModel = (SharedEditProfileVM) variable;
                synchronized (this) {
                    // Bit 0x100 makes the next pass re-read age, name and the shared click
                    // listener.
                    mDirtyFlags |= 0x100L;
                }
                notifyPropertyChanged(15);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditProfileVM viewModel = mViewModel;
        SharedEditProfileVM sharedViewModel = mSharedViewModel;
        EditProfilePhotosAdapter viewModelPhotosAdapter = null;
        View.OnClickListener viewModelThirdClickListener = null;
        View.OnClickListener viewModelSecondClickListener = null;
        ObservableField<String> viewModelAvatarUrl = null;
        String viewModelAvatarUrlJavaLangObjectNull = null;
        ObservableInt sharedViewModelAge = null;
        int sharedViewModelAgeInt0 = 0;
        String sharedViewModelAgeFormatted = null;
        ObservableField<String> sharedViewModelName = null;
        String sharedViewModelNameJavaLangObjectNull = null;
        View.OnClickListener sharedViewModelClickListener = null;

        // Mask 0x2a0 is a full refresh (0x200), a new EditProfileVM (0x80) or an avatarUrl change
        // (0x20).
        if ((dirtyFlags & 0x2a0L) != 0) {


            // An avatarUrl-only change (0x20) skips re-reading the adapter and listeners, because
            // mask 0x280 excludes it.
            if ((dirtyFlags & 0x280L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photosAdapter
                        viewModelPhotosAdapter = viewModel.photosAdapter;
                        // read viewModel.thirdClickListener
                        viewModelThirdClickListener = viewModel.thirdClickListener;
                        // read viewModel.secondClickListener
                        viewModelSecondClickListener = viewModel.secondClickListener;
                    }
            }
            if (viewModel != null) {
                // read viewModel.avatarUrl
                viewModelAvatarUrl = viewModel.avatarUrl;
            }
            // Registering the current avatarUrl observable, or null, moves the listener when the
            // model changes, so later URL changes arrive as local id 5.
            updateRegistration(5, viewModelAvatarUrl);


            if (viewModelAvatarUrl != null) {
                // read viewModel.avatarUrl.get()
                viewModelAvatarUrlJavaLangObjectNull = viewModelAvatarUrl.get();
            }
        }
        // Mask 0x318 is a full refresh, a new shared model (0x100), a name change (0x10) or an age
        // change (0x8).
        if ((dirtyFlags & 0x318L) != 0) {


            if ((dirtyFlags & 0x308L) != 0) {

                    if (sharedViewModel != null) {
                        // read sharedViewModel.age
                        sharedViewModelAge = sharedViewModel.age;
                    }
                    // Registering the age observable as local id 3 lets later age changes set bit
                    // 0x8 through onFieldChange.
                    updateRegistration(3, sharedViewModelAge);


                    if (sharedViewModelAge != null) {
                        // read sharedViewModel.age.get()
                        sharedViewModelAgeInt0 = sharedViewModelAge.get();
                    }
                    // The age is formatted through the edit_profile_age_formatted string resource.
                    // With no shared model or age observable, the argument is 0.
                    sharedViewModelAgeFormatted = String.format(getRoot().getResources().getString(R.string.edit_profile_age_formatted),
                            Integer.valueOf(sharedViewModelAgeInt0));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (sharedViewModel != null) {
                        // read sharedViewModel.name
                        sharedViewModelName = sharedViewModel.name;
                    }
                    // Registering the name observable as local id 4 lets later name changes set
                    // bit 0x10.
                    updateRegistration(4, sharedViewModelName);


                    if (sharedViewModelName != null) {
                        // read sharedViewModel.name.get()
                        sharedViewModelNameJavaLangObjectNull = sharedViewModelName.get();
                    }
            }
            // The shared click listener is not observable, so only a new shared model or a full
            // refresh (mask 0x300) re-reads it.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (sharedViewModel != null) {
                        // read sharedViewModel.clickListener
                        sharedViewModelClickListener = sharedViewModel.clickListener;
                    }
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.firstSection.getRoot().setOnClickListener(sharedViewModelClickListener);
        }
        // The fixed parts are set only on a full refresh: the three section titles, the avatar
        // button click, the avatar image's corner radii and placeholder, and the click on
        // secondBottomContainer.
        if ((dirtyFlags & 0x200L) != 0) {

            this.firstSection.setTitle(getRoot().getResources().getString(R.string.edit_profile_age));
            this.secondSection.setTitle(getRoot().getResources().getString(R.string.edit_profile_interests));
            this.thirdSection.setTitle(getRoot().getResources().getString(R.string.edit_profile_name));
            this.avatarButton.setOnClickListener(mCallback7);
            this.mboundView4.setBottomLeftRadius(this.mboundView4.getResources().getDimension(R.dimen.editProfileAvatarRadius));
            this.mboundView4.setBottomRightRadius(this.mboundView4.getResources().getDimension(R.dimen.editProfileAvatarRadius));
            this.mboundView4.setPlaceholder(AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.bg_empty_photo));
            this.mboundView4.setTopLeftRadius(this.mboundView4.getResources().getDimension(R.dimen.editProfileAvatarRadius));
            this.mboundView4.setTopRightRadius(this.mboundView4.getResources().getDimension(R.dimen.editProfileAvatarRadius));
            this.secondBottomContainer.setOnClickListener(mCallback8);
        }
        // Mask 0x308 is a full refresh, a new shared model or an age change, so a name change
        // alone leaves the age subtitle alone.
        if ((dirtyFlags & 0x308L) != 0) {

            this.firstSection.setSubtitle(sharedViewModelAgeFormatted);
        }
        // Mask 0x280 is a full refresh or a new EditProfileVM. The header receives the same view
        // model, and it binds at the executeBindingsOn call below.
        if ((dirtyFlags & 0x280L) != 0) {

            this.secondSection.getRoot().setOnClickListener(viewModelSecondClickListener);
            this.thirdSection.getRoot().setOnClickListener(viewModelThirdClickListener);
            this.photosList.setAdapter(viewModelPhotosAdapter);
            this.headerSection.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.thirdSection.setSubtitle(sharedViewModelNameJavaLangObjectNull);
        }
        // The avatar loads for an avatarUrl change, a new EditProfileVM or a full refresh. A null
        // URL is passed on as it is.
        if ((dirtyFlags & 0x2a0L) != 0) {

            GlideImageView.loadImage(this.mboundView4, viewModelAvatarUrlJavaLangObjectNull, false, false);
        }

        // The children bind after this binding has pushed titles, subtitles and the header model
        // into them, so they show the new values in this same pass.
        executeBindingsOn(headerSection);
        executeBindingsOn(thirdSection);
        executeBindingsOn(firstSection);
        executeBindingsOn(secondSection);
    }

    // callback impls
    @Override
    public final void onItemClick(int arg, View callbackArg_0) {
        // Position 1 comes from the avatar button and 2 from secondBottomContainer. Both do
        // nothing until an EditProfileVM is set.
        switch(arg) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    FragmentNavigator.INSTANCE.resetStack();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    DialogManager.INSTANCE.showDefaultDialog();
                }
                break;
            }
        }
    }
}
