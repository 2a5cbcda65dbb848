/*
 * Binds a MessengerVM to the messenger screen's views through a bit set of pending changes. A
 * change to one of seven observable booleans, a swap of the view model, or a full invalidation
 * sets a bit and requests a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads and re-registers only the fields whose bits are set, and then pushes visibilities,
 * adapters, item animators, the refresh listener and the bottom-sheet state to the views. Four
 * click listeners are PositionClickListener instances that report to onItemClick with a fixed
 * position, and onItemClick picks the navigation or dialog action.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.chat.DialogManager
import app.chat.FragmentNavigator
import app.ui.adapter.MainPagerAdapter
import app.ui.click.PositionClickListener
import app.ui.fragments.AllFriendsListFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravanex.R
import com.dravanex.view.views.ShimmerContainerView
import com.dravanex.viewmodel.MessengerVM

/**
 * The superclass gets seven observable slots, matching the seven localFieldId cases in
 * onFieldChange, and the views at fixed indices of the mapBindings array. Indices 11 to 13 are
 * located through sViewsWithIds.
 */
class MessengerBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : MessengerBinding(bindingComponent, root, 7,
        bindings[2] as android.widget.LinearLayout?, bindings[11] as androidx.appcompat.widget.AppCompatImageView?, bindings[12] as androidx.appcompat.widget.AppCompatImageView?, bindings[6] as android.widget.LinearLayout?, bindings[13] as android.view.View?, bindings[9] as android.widget.LinearLayout?, bindings[8] as androidx.recyclerview.widget.RecyclerView?, bindings[0] as androidx.swiperefreshlayout.widget.SwipeRefreshLayout?
), PositionClickListener.Callback {
    // Bits 0x1-0x40: observable fields of the view model, 0x80: view model, 0x100: one-time listener setup
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Each listener calls back into onItemClick with the position given in init: camera 3, attach
     * 1, send 4, avatar 2. Positions 3 and 4 share one action there.
     */
    val onCameraClick: View.OnClickListener
    val onAttachClick: View.OnClickListener
    val onSendClick: View.OnClickListener
    val onAvatarClick: View.OnClickListener
    /**
     * These views are cast non-null from array indices 1, 10, 3, 4, 5 and 7, so a layout that
     * lacks any of them makes construction throw.
     */
    val imageView: AppCompatImageView
    val titleText: AppCompatTextView
    val loadingView: ShimmerContainerView
    val contentLayout: LinearLayout
    val messageList: RecyclerView
    val shimmerView: ShimmerContainerView

    init {
        mHeaderLayout.setTag(null)
        imageView = bindings[1] as AppCompatImageView
        imageView.setTag(null)
        titleText = bindings[10] as AppCompatTextView
        titleText.setTag(null)
        loadingView = bindings[3] as ShimmerContainerView
        loadingView.setTag(null)
        contentLayout = bindings[4] as LinearLayout
        contentLayout.setTag(null)
        messageList = bindings[5] as RecyclerView
        messageList.setTag(null)
        shimmerView = bindings[7] as ShimmerContainerView
        shimmerView.setTag(null)
        mFooterLayout.setTag(null)
        mEmptyLayout.setTag(null)
        mMessageList.setTag(null)
        mRefreshLayout.setTag(null)
        // Storing the binding on the root under R.id.dataBinding lets it be found again from the
        // root view.
        root.setTag(R.id.dataBinding, this)
        onCameraClick = PositionClickListener(this, 3)
        onAttachClick = PositionClickListener(this, 1)
        onSendClick = PositionClickListener(this, 4)
        onAvatarClick = PositionClickListener(this, 2)
        // This call must come after every field is assigned, because it sets bit 0x100 and
        // schedules executeBindings, which reads the click-listener fields.
        invalidateAll()
    }

    /**
     * mapBindings walks the root view and returns a 14-slot array (indices 0 to 13), which the
     * private constructor casts into view fields.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            // This is a plain assignment, not an OR, so any pending bits are replaced by 0x100
            // alone. Nothing is skipped, because every field mask in executeBindings also includes
            // 0x100; for example, 0x181 covers isFriendsLoading.
            mDirtyFlags = 0x100L
        }
        requestRebind()
    }

    /**
     * Returns true while any dirty bit is set, which lasts until executeBindings zeroes the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Only variable id 23 is accepted. Setting it stores the view model and sets 0x80, which every
     * field mask includes, so all fields are re-read and re-registered on the next pass. Any other
     * id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (23 == variableId) {
            mViewModel = variable as MessengerVM?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            notifyPropertyChanged(23)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
     * isFriendsLoading through 6 for isRefreshing. A true result tells the caller a rebind is
     * needed.
     */
    public override fun onFieldChange(localFieldId: Int, objet: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelIsFriendsLoading(objet as ObservableBoolean?, fieldId)
            1 -> onChangeViewModelIsEmptyState(objet as ObservableBoolean?, fieldId)
            2 -> onChangeViewModelIsDialogsEmpty(objet as ObservableBoolean?, fieldId)
            3 -> onChangeViewModelIsDialogsRefreshing(objet as ObservableBoolean?, fieldId)
            4 -> onChangeViewModelIsSearchActive(objet as ObservableBoolean?, fieldId)
            5 -> onChangeViewModelIsFriendsEmpty(objet as ObservableBoolean?, fieldId)
            6 -> onChangeViewModelIsRefreshing(objet as ObservableBoolean?, fieldId)
            else -> false
        }
    }

    /**
     * Only fieldId 0 marks the bit (0x1 here, read through mask 0x181); any other property id
     * returns false and triggers nothing. The six handlers below follow the same pattern.
     */
    private fun onChangeViewModelIsFriendsLoading(ViewModelIsFriendsLoading: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x2 is read through mask 0x182 and ends up in mRefreshLayout.isRefreshing.
     */
    private fun onChangeViewModelIsEmptyState(ViewModelIsEmptyState: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x4 is read through mask 0x184 and drives the visibility of loadingView.
     */
    private fun onChangeViewModelIsDialogsEmpty(ViewModelIsDialogsEmpty: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x8 is read through mask 0x188 and drives the visibility of mEmptyLayout.
     */
    private fun onChangeViewModelIsDialogsRefreshing(ViewModelIsDialogsRefreshing: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x10 is read through mask 0x190 and selects the bottom-sheet state.
     */
    private fun onChangeViewModelIsSearchActive(ViewModelIsSearchActive: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x20 is read through mask 0x1a0 and drives the visibility of contentLayout.
     */
    private fun onChangeViewModelIsFriendsEmpty(ViewModelIsFriendsEmpty: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x40 is read through mask 0x1c0 and sets whether the bottom sheet is draggable.
     */
    private fun onChangeViewModelIsRefreshing(ViewModelIsRefreshing: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * With a null view model, every read falls back to false or null. The shimmer, loadingView,
     * mEmptyLayout and contentLayout become GONE, mMessageList becomes VISIBLE, the refresh
     * spinner turns off, the sheet becomes non-draggable and collapsed, and both adapters are set
     * to null.
     */
    public override fun executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel: MessengerVM? = mViewModel
        var viewModelIsSearchActive = false
        var viewModelIsEmptyState = false
        var viewModelIsRefreshing = false
        var shimmerVisibility = 0
        var messageListVisibility = 0
        var loadingVisibility = 0
        var emptyLayoutVisibility = 0
        var contentVisibility = 0
        var viewModelFriendsPaging: androidx.recyclerview.widget.RecyclerView.ItemAnimator? = null
        var viewModelDialogsPaging: androidx.recyclerview.widget.RecyclerView.ItemAnimator? = null
        var viewModelRefreshListener: androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener? = null
        var viewModelDialogsAdapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? = null
        var viewModelFriendsAdapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? = null
        if (dirtyFlags and 0x1ffL != 0L) {
            // Members that are not observable are read only when the view model changed (0x80) or
            // on full invalidation (0x100). They stay null if the view model is null.
            if (dirtyFlags and 0x180L != 0L && viewModel != null) {
                viewModelFriendsPaging = viewModel.friendsPaging
                viewModelDialogsPaging = viewModel.dialogsPaging
                viewModelRefreshListener = viewModel.refreshListener
                viewModelDialogsAdapter = viewModel.dialogsAdapter
                viewModelFriendsAdapter = viewModel.friendsAdapter
            }
            if (dirtyFlags and 0x181L != 0L) {
                // read VM.isFriendsLoading
                val isFriendsLoading = viewModel?.isFriendsLoading
                // Re-registering slot 0 moves the listener to the current field, so later changes
                // reach onFieldChange with localFieldId 0.
                updateRegistration(0, isFriendsLoading)
                val viewModelIsFriendsLoading = isFriendsLoading?.get() ?: false
                dirtyFlags = if (viewModelIsFriendsLoading) dirtyFlags or 0x10000L else dirtyFlags or 0x8000L
                dirtyFlags = if (viewModelIsFriendsLoading) dirtyFlags or 0x40000L else dirtyFlags or 0x20000L
                // While loading, the shimmer is VISIBLE and mMessageList is INVISIBLE, keeping its
                // layout space. Otherwise the shimmer is GONE and the list is VISIBLE.
                shimmerVisibility = if (viewModelIsFriendsLoading) View.VISIBLE else View.GONE
                messageListVisibility = if (viewModelIsFriendsLoading) View.INVISIBLE else View.VISIBLE
            }
            if (dirtyFlags and 0x182L != 0L) {
                // read VM.isEmptyState
                val isEmptyState = viewModel?.isEmptyState
                updateRegistration(1, isEmptyState)
                viewModelIsEmptyState = isEmptyState?.get() ?: false
            }
            if (dirtyFlags and 0x184L != 0L) {
                // read VM.isDialogsEmpty
                val isDialogsEmpty = viewModel?.isDialogsEmpty
                updateRegistration(2, isDialogsEmpty)
                val viewModelIsDialogsEmpty = isDialogsEmpty?.get() ?: false
                dirtyFlags = if (viewModelIsDialogsEmpty) dirtyFlags or 0x1000L else dirtyFlags or 0x800L
                // loadingView is shown only while isDialogsEmpty is true.
                loadingVisibility = if (viewModelIsDialogsEmpty) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x188L != 0L) {
                // read VM.isDialogsRefreshing
                val isDialogsRefreshing = viewModel?.isDialogsRefreshing
                updateRegistration(3, isDialogsRefreshing)
                val viewModelIsDialogsRefreshing = isDialogsRefreshing?.get() ?: false
                dirtyFlags = if (viewModelIsDialogsRefreshing) dirtyFlags or 0x400L else dirtyFlags or 0x200L
                // mEmptyLayout is shown only while isDialogsRefreshing is true.
                emptyLayoutVisibility = if (viewModelIsDialogsRefreshing) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x190L != 0L) {
                // read VM.isSearchActive
                val isSearchActive = viewModel?.isSearchActive
                updateRegistration(4, isSearchActive)
                viewModelIsSearchActive = isSearchActive?.get() ?: false
            }
            if (dirtyFlags and 0x1a0L != 0L) {
                // read VM.isFriendsEmpty
                val isFriendsEmpty = viewModel?.isFriendsEmpty
                updateRegistration(5, isFriendsEmpty)
                val viewModelIsFriendsEmpty = isFriendsEmpty?.get() ?: false
                dirtyFlags = if (viewModelIsFriendsEmpty) dirtyFlags or 0x4000L else dirtyFlags or 0x2000L
                // contentLayout is shown only while isFriendsEmpty is true.
                contentVisibility = if (viewModelIsFriendsEmpty) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x1c0L != 0L) {
                // read VM.isRefreshing
                val isRefreshing = viewModel?.isRefreshing
                updateRegistration(6, isRefreshing)
                viewModelIsRefreshing = isRefreshing?.get() ?: false
            }
        }
        // Click listeners are attached only on the full-invalidation pass. They read mViewModel
        // when clicked, so a later change of view model needs no reattachment.
        if (dirtyFlags and 0x100L != 0L) {
            mHeaderLayout.setOnClickListener(onAvatarClick)
            imageView.setOnClickListener(onAttachClick)
            titleText.setOnClickListener(onSendClick)
            contentLayout.setOnClickListener(onCameraClick)
        }
        if (dirtyFlags and 0x184L != 0L) {
            loadingView.visibility = loadingVisibility
        }
        if (dirtyFlags and 0x1a0L != 0L) {
            contentLayout.visibility = contentVisibility
        }
        // messageList gets the friends adapter and animator, and the superclass's mMessageList
        // gets the dialogs adapter and animator. All five values are null when no view model is
        // bound.
        if (dirtyFlags and 0x180L != 0L) {
            messageList.setAdapter(viewModelFriendsAdapter)
            messageList.setItemAnimator(viewModelFriendsPaging)
            mMessageList.setAdapter(viewModelDialogsAdapter)
            mMessageList.setItemAnimator(viewModelDialogsPaging)
            mRefreshLayout.setOnRefreshListener(viewModelRefreshListener)
        }
        // One bit drives both views, so a loading change always switches the shimmer and the
        // dialogs list together.
        if (dirtyFlags and 0x181L != 0L) {
            shimmerView.visibility = shimmerVisibility
            mMessageList.setVisibility(messageListVisibility)
        }
        if (dirtyFlags and 0x1c0L != 0L) {
            // The footer must sit in a CoordinatorLayout and carry a BottomSheetBehavior,
            // otherwise both casts throw.
            val behavior = (mFooterLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>
            behavior.isDraggable = viewModelIsRefreshing
        }
        if (dirtyFlags and 0x190L != 0L) {
            val behavior = (mFooterLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>
            // 3: expanded, 4: collapsed
            behavior.setState(if (viewModelIsSearchActive) 3 else 4)
        }
        if (dirtyFlags and 0x188L != 0L) {
            mEmptyLayout.setVisibility(emptyLayoutVisibility)
        }
        if (dirtyFlags and 0x182L != 0L) {
            // The spinner follows isEmptyState, not isRefreshing; isRefreshing only controls
            // dragging above.
            mRefreshLayout.isRefreshing = viewModelIsEmptyState
        }
    }

    /**
     * Each action runs only when a view model is bound. Position 1 comes from imageView, 2 from
     * the header, 3 from contentLayout and 4 from titleText.
     */
    override fun onItemClick(position: Int, view: View?) {
        when (position) {
            1 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    DialogManager.closePaymentDialog()
                }
            }
            // Both the camera and send listeners switch the main pager to the CAMERA tab.
            3, 4 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    FragmentNavigator.selectMainPage(MainPagerAdapter.PagerTab.CAMERA)
                }
            }
            // A click on the header opens a new AllFriendsListFragment.
            2 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    FragmentNavigator.showFragment(AllFriendsListFragment(), true)
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * These three views are found by id, not by tag. Each id is tied to the array index that
         * the constructor casts into the superclass slots 11, 12 and 13.
         */
        init {
            sViewsWithIds.put(R.id.emptyViewMan, 11)
            sViewsWithIds.put(R.id.emptyViewWoman, 12)
            sViewsWithIds.put(R.id.messengerBottomSheetAnchor, 13)
        }
    }
}
