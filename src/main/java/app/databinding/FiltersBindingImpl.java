/*
 * Binds the filters screen to a FiltersVM. The three recycler views take their adapters, and the
 * interest list its layout manager, from the view model. The sum of the gender and location costs
 * decides whether the count view or the cost view is shown. Both costs are ObservableInts
 * registered as local fields 0 and 1, so a change to either re-enters through onFieldChange and
 * recomputes only the cost outputs. The clear and apply buttons route through
 * PositionClickListener to onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.dravanex.R;
import com.dravanex.viewmodel.FiltersVM;

import app.chat.FragmentNavigator;
import app.chat.UserManager;
import app.binding.BindingAdapters;
import app.ui.handlers.FiltersBalanceConsumer;
import app.ui.adapter.FilterInterestsAdapter;
import app.ui.adapter.FilterItemAdapter;
import app.ui.click.PositionClickListener;

public class FiltersBindingImpl extends FiltersBinding implements PositionClickListener.Callback {

    /**
     * The cost text view has an id but no binding tag, so this table makes mapBindings place it in
     * slot 8 of the 9-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterSearchCost, 8);
    }

    public final FrameLayout rootLayout;
    public final AppCompatImageView clearButton;
    public final RecyclerView filterList;
    public final RecyclerView sortList;
    public final RecyclerView categoryList;
    public final AppCompatTextView applyButton;
    public final AppCompatTextView countView;
    public final AppCompatTextView costView;
    public final View.OnClickListener applyListener;
    public final View.OnClickListener clearListener;

    // dirty flags: 0x1 genderCost, 0x2 locationCost, 0x4 viewModel, 0x8 full rebind
    public long pendingFlags = -1L;

    public FiltersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingFlags) {
        // Two local field slots match the two cost observables. Slot 8, the id-mapped view, goes
        // to the base constructor, while slots 0 to 7 are captured here and their tags cleared.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindingFlags[8]
            );
        this.rootLayout = (FrameLayout) bindingFlags[0];
        this.rootLayout.setTag(null);
        this.clearButton = (AppCompatImageView) bindingFlags[1];
        this.clearButton.setTag(null);
        this.filterList = (RecyclerView) bindingFlags[2];
        this.filterList.setTag(null);
        this.sortList = (RecyclerView) bindingFlags[3];
        this.sortList.setTag(null);
        this.categoryList = (RecyclerView) bindingFlags[4];
        this.categoryList.setTag(null);
        this.applyButton = (AppCompatTextView) bindingFlags[5];
        this.applyButton.setTag(null);
        this.countView = (AppCompatTextView) bindingFlags[6];
        this.countView.setTag(null);
        this.costView = (AppCompatTextView) bindingFlags[7];
        this.costView.setTag(null);
        this.applyListener = new PositionClickListener(this, 2);
        this.clearListener = new PositionClickListener(this, 1);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 23 is the view model; it marks bit 0x4, which drives both the adapter block and the
        // cost block.
        if (23 == variableId) {
            this.mViewModel = (FiltersVM) variable;
            synchronized (this) {
                pendingFlags |= 0x4L;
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
    public boolean onFieldChange(int index, Object _sender, int fieldId) {
        // Index 0 is the gender cost and index 1 the location cost, matching the order of the
        // updateRegistration calls.
        switch (index) {
            case 0: {
                return onGenderCostChange((ObservableInt) _sender, fieldId);
            }
            case 1: {
                return onLocationCostChange((ObservableInt) _sender, fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long pendingFlags;
        ObservableInt viewModelGenderCost = null;
        ObservableInt viewModelLocationCost = null;
        FilterItemAdapter<FilterItemBindingImpl> viewModelLocationAdapter = null;
        FlexboxLayoutManager viewModelInterestLayoutManager = null;
        FilterItemAdapter<FilterItemBinding2> viewModelGenderAdapter = null;
        FilterInterestsAdapter<InterestItemBinding2> viewModelInterestAdapter = null;
        Animation viewModelButtonAnimation = null;
        String costViewText = null;
        int countViewVisibility = 0;
        int costViewVisibility = 0;
        FiltersVM viewModel;

        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        viewModel = this.mViewModel;

        // 0xf covers all four bits, so any cost change, view model change or full rebind
        // recomputes the cost outputs.
        if ((pendingFlags & 0xfL) != 0) {
            if (viewModel != null) {
                viewModelGenderCost = viewModel.genderCost;
                viewModelLocationCost = viewModel.locationCost;
            }
            // Re-registering on every pass keeps slots 0 and 1 pointed at the current view model's
            // observables, and drops them when the view model is null.
            updateRegistration(0, viewModelGenderCost);
            updateRegistration(1, viewModelLocationCost);

            // A missing observable counts as 0. Gender 3 and location 5 give the text "8", with
            // the count view GONE and the cost view VISIBLE. Both at 0 give "0", with the count
            // view VISIBLE and the cost view GONE. A negative total hides both.
            int genderCost = (viewModelGenderCost != null) ? viewModelGenderCost.get() : 0;
            int totalCost = ((viewModelLocationCost != null) ? viewModelLocationCost.get() : 0) + genderCost;
            costViewText = String.valueOf(totalCost);
            boolean totalCostZero = totalCost == 0;
            boolean totalCostPositive = totalCost > 0;
            if ((pendingFlags & 0xfL) != 0) {
                if (totalCostZero) {
                        pendingFlags |= 0x80L;
                }
                else {
                        pendingFlags |= 0x40L;
                }
            }
            if ((pendingFlags & 0xfL) != 0) {
                if (totalCostPositive) {
                        pendingFlags |= 0x20L;
                }
                else {
                        pendingFlags |= 0x10L;
                }
            }
            countViewVisibility = totalCostZero ? View.VISIBLE : View.GONE;
            costViewVisibility = totalCostPositive ? View.VISIBLE : View.GONE;

            // Adapters, layout manager and button animation are read only for the view model bit
            // 0x4 or full rebind 0x8. A cost change alone leaves them untouched, and a null view
            // model binds them all to null.
            if ((pendingFlags & 0xcL) != 0 && viewModel != null) {
                viewModelInterestLayoutManager = viewModel.interestLayoutManager;
                viewModelLocationAdapter = viewModel.locationAdapter;
                viewModelGenderAdapter = viewModel.genderAdapter;
                viewModelInterestAdapter = viewModel.interestAdapter;
                viewModelButtonAnimation = viewModel.buttonAnimation;
            }
        }
        // Null item animators turn off change animations on the filter and sort lists; this is
        // done once per full rebind, together with the click listeners.
        if ((pendingFlags & 0x8L) != 0) {
            this.clearButton.setOnClickListener(this.clearListener);
            this.filterList.setItemAnimator(null);
            this.sortList.setItemAnimator(null);
            this.applyButton.setOnClickListener(this.applyListener);
        }
        if ((pendingFlags & 0xcL) != 0) {
            this.filterList.setAdapter(viewModelLocationAdapter);
            this.sortList.setAdapter(viewModelGenderAdapter);
            this.categoryList.setAdapter(viewModelInterestAdapter);
            this.categoryList.setLayoutManager(viewModelInterestLayoutManager);
            // startAnimation runs again on every view model change or full rebind, but not on cost
            // changes.
            BindingAdapters.startAnimation(this.applyButton, viewModelButtonAnimation);
        }
        if ((pendingFlags & 0xfL) != 0) {
            this.countView.setVisibility(countViewVisibility);
            BindingAdapters.setText(this.costView, costViewText);
            this.costView.setVisibility(costViewVisibility);
        }
    }

    // 1: clear button, 2: apply button
    @Override
    public final void onItemClick(int pos, View view) {
        // Clear resets the FragmentNavigator stack, but only while a view model is bound. Apply
        // sums locationCost and genderCost at click time rather than reusing the last bound text.
        // It then subscribes a FiltersBalanceConsumer carrying that total and the view model to
        // currentUser().
        switch(pos) {
            case 1: {
                FiltersVM viewModel = this.mViewModel;
                if (viewModel != null) {
                    FragmentNavigator.INSTANCE.resetStack();
                }
                break;
            }
            case 2: {
                FiltersVM viewModel = this.mViewModel;
                if (viewModel != null) {
                    int totalCost = viewModel.locationCost.get() + viewModel.genderCost.get();
                    UserManager.INSTANCE.currentUser().subscribe(new FiltersBalanceConsumer(totalCost, viewModel));
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit, which every mask in executeBindings
                // includes.
                pendingFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // field id 0 is the "all properties" id
    private boolean onGenderCostChange(ObservableInt genderCost, int localFieldId) {
        // Field id 0 sets the gender cost bit and returns true so the base class schedules a
        // rebind; other field ids are ignored.
        switch (localFieldId) {
            case 0: {
                synchronized (FiltersBindingImpl.this) {
                    pendingFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLocationCostChange(ObservableInt locationCost, int localFieldId) {
        // Same as the gender handler but for bit 0x2; either bit alone reaches the 0xf cost block
        // and leaves the adapter block skipped.
        switch (localFieldId) {
            case 0: {
                synchronized (FiltersBindingImpl.this) {
                    pendingFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
}
