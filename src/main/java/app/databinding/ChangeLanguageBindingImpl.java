/*
 * Binds the language-picker screen (a search field, a search icon, a list and a text button) to a
 * ChangeLanguageVM and a SharedEditProfileVM. Setting either view model, or a change in one of the
 * two observed view model fields, sets bits in dirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and refreshes only the views whose mask overlaps them. Typed
 * text flows back into languageName through searchTextWatcher. Clicks on the icon and the text
 * button reach onItemClick by id; the second click also writes the checked languages into the
 * profile view model before resetting the FragmentNavigator stack.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dravanex.R;
import com.dravanex.model.data.ChangeLanguageItem;
import com.dravanex.viewmodel.ChangeLanguageVM;
import com.dravanex.viewmodel.SharedEditProfileVM;

import app.chat.FragmentNavigator;
import app.ui.adapter.LanguageAdapter;
import app.ui.click.PositionClickListener;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;

public class ChangeLanguageBindingImpl extends ChangeLanguageBinding implements PositionClickListener.Callback {

    /**
     * Maps the app bar's id to slot 5 of the array that mapBindings fills. Slots 0 to 4 are found
     * through layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
    }

    public final RelativeLayout searchContainer;
    public final AppCompatImageView searchIcon;
    public final RecyclerView recyclerView;
    public final AppCompatTextView cancelTextView;

    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener iconClickListener;

    // writes the typed search text back into the view model
    public InverseBindingListener searchTextWatcher = new InverseBindingListener(){

        @Override
        public void onChange() {
            String searchText = TextViewBindingAdapter.getTextString(ChangeLanguageBindingImpl.this.editText);
            ChangeLanguageVM changeLanguageVM = ChangeLanguageBindingImpl.this.changeLanguageVM;
            // If no view model or field is set yet, the typed text is not stored anywhere.
            if ((changeLanguageVM != null) && (changeLanguageVM.languageName != null)) { changeLanguageVM.languageName.set(searchText); }

        }

    };

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x10
     * before any bind runs.
     */
    public long dirtyFlags = -1L;

    public ChangeLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: five tagged views plus the app bar mapped in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChangeLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked, matching registration slots 0 (languageName) and 1
        // (isSearchFocused) used in executeBindings.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[5], (AppCompatEditText) bindings[2]);
        // Clearing each tag drops the layout marker mapBindings used to find the view, leaving the
        // tag free for other use.
        this.editText.setTag(null);
        this.searchContainer = (RelativeLayout) bindings[0];
        this.searchContainer.setTag(null);
        this.searchIcon = (AppCompatImageView) bindings[1];
        this.searchIcon.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.cancelTextView = (AppCompatTextView) bindings[4];
        this.cancelTextView.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from its root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Each PositionClickListener forwards its click to onItemClick with the id given here: 2
        // for the text button and 1 for the icon.
        this.cancelClickListener = new PositionClickListener(this, 2);
        this.iconClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int pos_local, View view) {

        // Id 1 comes from the search icon. It does nothing unless a ChangeLanguageVM has been set.
        if (pos_local == 1) {

            ChangeLanguageVM change_language_vm = ChangeLanguageBindingImpl.this.changeLanguageVM;

            if ((change_language_vm != null)) {

                FragmentNavigator.INSTANCE.resetStack();

            }

        } else if (pos_local == 2) {

            SharedEditProfileVM shared_edit_profile_vm = ChangeLanguageBindingImpl.this.sharedEditProfileVM;
            ChangeLanguageVM change_language_vm = ChangeLanguageBindingImpl.this.changeLanguageVM;

            // Both view models must be set; otherwise the click is ignored and the stack stays as
            // it is.
            if ((shared_edit_profile_vm != null)
                && (change_language_vm != null)) {

                List<ChangeLanguageItem> checkedChangeLanguageList = new ArrayList<>();

                // Every element of languageList.items is cast to ChangeLanguageItem, so the
                // adapter's items must all be of that type.
                for (Object listItem : change_language_vm.languageList.items) {
                    ChangeLanguageItem languageItem = (ChangeLanguageItem) listItem;
                    if (languageItem.getChecked()) {
                        checkedChangeLanguageList.add(languageItem);
                    }
                }

                String newBio = "";

                // With nothing checked the loop is skipped, so the bio becomes the empty string.
                if (!checkedChangeLanguageList.isEmpty()) {

                    for (ChangeLanguageItem changeItem : checkedChangeLanguageList) {

                        newBio = new StringBuilder().append(newBio).append(changeItem.getLocation())

                            .append(", ").toString();

                    }

                    // Cuts the trailing ", ": with locations "A" and "B" checked the string is "A,
                    // B, ", lastIndexOf(",") is 4, and the result is "A, B". The comma found is
                    // always the one appended last, even if a location contains a comma.
                    newBio = newBio.substring(0, newBio.lastIndexOf(","));

                }

                // The joined text replaces any earlier value in the shared profile view model
                // before the navigator stack is reset.
                shared_edit_profile_vm.bioTextLanguage.set(newBio);
                FragmentNavigator.INSTANCE.resetStack();

            }

        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the same lock that setVariable and
        // onFieldChange use, so a change made during this bind sets fresh bits and triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Drawable changeLanguageVMSearchFocusedChangeLanguageVMSearchFocused = null;
        java.lang.String changeLanguageVMLanguageNameGet = null;
        ObservableField<java.lang.String> changeLanguageVMLanguageName = null;
        ObservableBoolean changeLanguageVMSearchFocused = null;
        LanguageAdapter changeLanguageVMLanguageList = null;
        View.OnFocusChangeListener changeLanguageVMFocusListener = null;
        ChangeLanguageVM changeLanguageVM = this.changeLanguageVM;
        boolean changeLanguageVMSearchFocusedGet = false;

        // 0x1b combines languageName (0x1), isSearchFocused (0x2), a new ChangeLanguageVM (0x8)
        // and full invalidation (0x10). Bit 0x4 is not included, because sharedEditProfileVM is
        // only read on click.
        if ((dirtyFlags & 0x1bL) != 0) {



            // focusListener and languageList are read only when the view model itself is replaced
            // or everything is invalidated. Reassigning those fields on the same view model is not
            // seen until the next such rebind.
            if ((dirtyFlags & 0x18L) != 0) {


                if (changeLanguageVM != null) {


                    changeLanguageVMFocusListener = changeLanguageVM.focusListener;


                    changeLanguageVMLanguageList = changeLanguageVM.languageList;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {



                        if (changeLanguageVM != null) {

                            changeLanguageVMLanguageName = changeLanguageVM.languageName;
                        }

                        // Registering in slot 0 routes later changes to onFieldChange with
                        // localFieldId 0. Passing null when no view model is set drops the old
                        // registration.
                        updateRegistration(0, changeLanguageVMLanguageName);



                        if (changeLanguageVMLanguageName != null) {

                            changeLanguageVMLanguageNameGet = changeLanguageVMLanguageName.get();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                        if (changeLanguageVM != null) {

                            changeLanguageVMSearchFocused = changeLanguageVM.isSearchFocused;
                        }

                        // Slot 1 tracks the focus flag; its changes come back to onFieldChange as
                        // bit 0x2.
                        updateRegistration(1, changeLanguageVMSearchFocused);



                        if (changeLanguageVMSearchFocused != null) {

                            changeLanguageVMSearchFocusedGet = changeLanguageVMSearchFocused.get();
                        }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (changeLanguageVMSearchFocusedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                        // the search icon is shown only while the field is not focused
                        if (!changeLanguageVMSearchFocusedGet) {
                            changeLanguageVMSearchFocusedChangeLanguageVMSearchFocused = AppCompatResources.getDrawable(this.editText.getContext(), R.drawable.ic_search);
                        }
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            // When the field is focused the drawable stays null, which removes the end icon.
            TextViewBindingAdapter.setDrawableEnd(this.editText, changeLanguageVMSearchFocusedChangeLanguageVMSearchFocused);
        }




                if ((dirtyFlags & 0x19L) != 0) {

                    // TextViewBindingAdapter.setText leaves the field alone when the text is
                    // unchanged, so text written back by searchTextWatcher does not reset the
                    // cursor or loop.
                    TextViewBindingAdapter.setText(this.editText, changeLanguageVMLanguageNameGet);
                }

        if ((dirtyFlags & 0x18L) != 0) {

                this.editText.setOnFocusChangeListener(changeLanguageVMFocusListener);


            // The adapter is null when no view model is set, which clears the list.
            this.recyclerView.setAdapter(changeLanguageVMLanguageList);
        }
        // Click listeners, the text watcher and the null item animator are set only on the first
        // bind. Only invalidateAll() sets 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, searchTextWatcher);
            this.searchIcon.setOnClickListener(iconClickListener);
            // A null item animator turns off RecyclerView's add, remove and change animations for
            // the list.
            this.recyclerView.setItemAnimator((androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            this.cancelTextView.setOnClickListener(cancelClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableWasSet = true;
        // Handles only the two variable ids below. Any other id returns false so the caller knows
        // this binding does not accept it.
        if (15 == variableId) {
            this.sharedEditProfileVM = (SharedEditProfileVM) variable;
            synchronized (this) {
                    this.dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(15);
            // Only marks the binding dirty and schedules executeBindings; views change on the next
            // bind, not during this call.
            super.requestRebind();
        }
        else if (23 == variableId) {
            this.changeLanguageVM = (ChangeLanguageVM) variable;
            synchronized (this) {
                    this.dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(23);
            super.requestRebind();
        }
        else {
            variableWasSet = false;
        }
            return variableWasSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the whole-object change that ObservableField and ObservableBoolean
                // report on set. Returning true asks the binding to rebind, while other ids are
                // ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any
            // setVariable or observed change.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so pending bits are replaced. 0x10 is inside every mask
            // in executeBindings(), so everything rebinds.
            dirtyFlags = 0x10L;
        }
        // The constructor calls this, so the first bind always runs the one-time 0x10 block.
        requestRebind();
    }

}
