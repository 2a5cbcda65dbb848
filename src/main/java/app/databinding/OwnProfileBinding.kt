/*
 * Binds an OwnProfileVM to a profile screen of thirteen views and routes taps on those views to
 * navigation, dialogs, a clipboard copy and a share intent. Changes come in through setVariable
 * and onFieldChange, which only OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * later swaps the flags for zero under the lock and refreshes only the views whose bits are set.
 * Each of the six observables is registered under its own local field id from 0 to 5, and that id
 * matches the bit its change sets. Clicks go through PositionClickListener instances created in
 * init, and onItemClick picks the action by number.
 */
package app.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.chat.DialogManager
import app.chat.FragmentNavigator
import app.error.ApiException
import app.ui.click.PositionClickListener
import app.ui.fragments.AchievementsFragment
import app.ui.fragments.SettingsFragment
import com.dravanex.R
import com.dravanex.view.views.GlideImageView
import com.dravanex.viewmodel.OwnProfileVM

/**
 * Takes the views already looked up by mapBindings and picks each one by a fixed index into infos.
 * Indices 11, 3, 10, 2 and 1 go to the base class and the rest are assigned in init. The 6 passed
 * up matches the six local field ids 0 to 5 handled in onFieldChange.
 */
class OwnProfileBinding private constructor(
    possibleBindings: DataBindingComponent?,
    root: View,
    infos: Array<Any?>
) : BaseOwnProfileBinding(possibleBindings, root, 6, infos[11] as LinearLayout, infos[3] as FrameLayout,
    infos[10] as LinearLayout, infos[2] as AppCompatImageView, infos[1] as AppCompatImageView), PositionClickListener.Callback {

    /**
     * mapBindings walks the tree under root and fills an array of 13 slots, which the private
     * constructor casts view by view; a missing or wrongly typed view makes one of those casts
     * throw.
     */
    constructor(possibleBindings: DataBindingComponent?, root: View) :
        this(possibleBindings, root, ViewDataBinding.mapBindings(possibleBindings, root, 13, null, null))

    // bits 0-5: observable fields of the view model, bit 6: view model, bit 7: full rebind
    var mDirtyFlags: Long = -1L
    val headerLayout: LinearLayout
    val shareLayout: LinearLayout
    val photoView: GlideImageView
    val titleText: AppCompatTextView
    val subtitleText: AppCompatTextView
    val userIdLayout: LinearLayout
    val userIdText: AppCompatTextView
    val countText: AppCompatTextView

    /**
     * Kept as fields so that each full rebind attaches the same listener instances instead of
     * creating new ones.
     */
    val copyIdListener: View.OnClickListener
    val openSettingsListener: View.OnClickListener
    val openListListener: View.OnClickListener
    val openPrefsListener: View.OnClickListener
    val openInfoListener: View.OnClickListener
    val openEditListener: View.OnClickListener
    val shareProfileListener: View.OnClickListener

    init {
        containerLayout.tag = null
        photoFrame.tag = null
        actionsLayout.tag = null
        headerLayout = infos[0] as LinearLayout
        headerLayout.tag = null
        shareLayout = infos[12] as LinearLayout
        shareLayout.tag = null
        photoView = infos[4] as GlideImageView
        photoView.tag = null
        titleText = infos[5] as AppCompatTextView
        titleText.tag = null
        subtitleText = infos[6] as AppCompatTextView
        subtitleText.tag = null
        userIdLayout = infos[7] as LinearLayout
        userIdLayout.tag = null
        userIdText = infos[8] as AppCompatTextView
        userIdText.tag = null
        countText = infos[9] as AppCompatTextView
        countText.tag = null
        avatarImage.tag = null
        badgeImage.tag = null
        root.setTag(R.id.dataBinding, this)
        // Each listener gets a distinct number from 1 to 7, and that number is one of the cases in
        // onItemClick; for example, 4 copies the id and 7 shares.
        copyIdListener = PositionClickListener(this, 4)
        openSettingsListener = PositionClickListener(this, 2)
        openEditListener = PositionClickListener(this, 6)
        openListListener = PositionClickListener(this, 5)
        openPrefsListener = PositionClickListener(this, 3)
        openInfoListener = PositionClickListener(this, 1)
        shareProfileListener = PositionClickListener(this, 7)
        // Must run last, after every view and listener field is assigned, because the rebind it
        // requests reads all of them.
        invalidateAll()
    }

    /**
     * Computes values in a first pass and writes views in a second. Mask 192 is the view-model bit
     * plus the full-rebind bit, and each field mask adds that field's own bit, so 193 means field
     * 0, the view model or a full rebind.
     */
    override fun executeBindings() {
        var callback: GlideImageView.LoadListener? = null
        var addressTextValue: String? = null
        var countTextGetItemCountInt = 0
        var countTextGetItemCountString: String? = null
        var isLoadingObject: Boolean
        var emailTextGet: String? = null
        var phoneTextGet: String? = null
        var nameTextGet: String? = null
        // Reading the flags and zeroing them in one locked step means that a change arriving
        // during the rebind sets a fresh bit and is not lost.
        val dirtyFlags = synchronized(this) {
            val dirty = mDirtyFlags
            mDirtyFlags = 0
            dirty
        }
        val viewModel = viewModel
        // 255 covers all eight bits; with none set, nothing is read and isLoadingObject falls back
        // to false.
        if (dirtyFlags and 255 != 0L) {
            if (dirtyFlags and 192 != 0L && viewModel != null) {
                callback = viewModel.avatarCallback
            }
            // For example, if only addressText changed, dirtyFlags is 1. Then 1 and 193 is
            // nonzero, so the id text is rebuilt, while 194 and the other masks give zero and
            // their views stay untouched.
            if (dirtyFlags and 193 != 0L) {
                val addressTextGet =
                    if (viewModel != null) viewModel.addressText else null
                // Ties local id 0 to this observable, so later changes come back through
                // onFieldChange with id 0; with a null view model it passes null and drops the old
                // registration.
                updateRegistration(0, addressTextGet)
                // The value is joined after the resource prefix and a space; under Kotlin string
                // concatenation, a null value becomes the text null.
                addressTextValue = userIdText.getResources()
                    .getString(R.string.own_profile_prefix_id) + " " + addressTextGet?.get()
            }
            if (dirtyFlags and 194 != 0L) {
                val profileUpdatesValue =
                    if (viewModel != null) viewModel.profileUpdates else null
                updateRegistration(1, profileUpdatesValue)
                // A null profileUpdates shows 0 instead of leaving the count blank.
                countTextGetItemCountInt = if (profileUpdatesValue != null) profileUpdatesValue.get() else 0
                countTextGetItemCountString = countTextGetItemCountInt.toString()
            }
            if (dirtyFlags and 196 != 0L) {
                val isLoadingGetObject =
                    if (viewModel != null) viewModel.isLoading else null
                updateRegistration(2, isLoadingGetObject)
                // The value is negated, so photoFrame is clickable only while isLoading is false;
                // a null observable reads as false and so leaves the frame clickable.
                isLoadingObject = if (isLoadingGetObject != null) isLoadingGetObject.get() else false
                isLoadingObject = !isLoadingObject
            } else isLoadingObject = false
            if (dirtyFlags and 200 != 0L) {
                val emailTextGetObject = if (viewModel != null) viewModel.emailText else null
                updateRegistration(3, emailTextGetObject)
                emailTextGet = emailTextGetObject?.get()
            }
            if (dirtyFlags and 208 != 0L) {
                val phoneTextGetObject = if (viewModel != null) viewModel.phoneText else null
                updateRegistration(4, phoneTextGetObject)
                phoneTextGet = phoneTextGetObject?.get()
            }
            if (dirtyFlags and 224 != 0L) {
                val nameTextGetObject = if (viewModel != null) viewModel.nameText else null
                updateRegistration(5, nameTextGetObject)
                nameTextGet = nameTextGetObject?.get()
            }
        } else isLoadingObject = false
        // Bit 128 is set only by invalidateAll, so the listeners, corner radii and placeholder
        // drawables are applied once per full rebind and never on a single field change.
        if (dirtyFlags and 128 != 0L) {
            containerLayout.setOnClickListener(openEditListener)
            actionsLayout.setOnClickListener(openListListener)
            shareLayout.setOnClickListener(shareProfileListener)
            photoView.bottomLeftRadius = photoView.getResources().getDimension(R.dimen.photoCornersRadius)
            photoView.bottomRightRadius = photoView.getResources().getDimension(R.dimen.photoCornersRadius)
            photoView.emptyPhoto = AppCompatResources.getDrawable(photoView.getContext(), R.drawable.bg_empty_photo)
            photoView.placeholder = AppCompatResources.getDrawable(photoView.getContext(), R.drawable.bg_empty_photo)
            photoView.topLeftRadius = photoView.getResources().getDimension(R.dimen.photoCornersRadius)
            photoView.topRightRadius = photoView.getResources().getDimension(R.dimen.photoCornersRadius)
            userIdLayout.setOnClickListener(copyIdListener)
            avatarImage.setOnClickListener(openSettingsListener)
            badgeImage.setOnClickListener(openInfoListener)
        }
        // The photoFrame listener is set here, together with clickability, rather than in the 128
        // block, so it is reapplied whenever the loading state or the view model changes.
        if (dirtyFlags and 196 != 0L) {
            photoFrame.setOnClickListener(openPrefsListener)
            photoFrame.isClickable = isLoadingObject
        }
        // A null view model leaves callback null, which clears any listener left by an earlier
        // model.
        if (dirtyFlags and 192 != 0L) {
            photoView.loadListener = callback
        }
        if (dirtyFlags and 224 != 0L) {
            // Runs only when nameText, the view model or the full-rebind bit is dirty, so changes
            // to the other fields do not restart the image load.
            GlideImageView.loadImage(photoView, nameTextGet, false, false)
        }
        if (dirtyFlags and 200 != 0L) {
            TextViewBindingAdapter.setText(titleText, emailTextGet)
        }
        if (dirtyFlags and 208 != 0L) {
            TextViewBindingAdapter.setText(subtitleText, phoneTextGet)
        }
        if (dirtyFlags and 193 != 0L) {
            TextViewBindingAdapter.setText(userIdText, addressTextValue)
        }
        if (dirtyFlags and 194 != 0L) {
            TextViewBindingAdapter.setText(countText, countTextGetItemCountString)
        }
    }

    /**
     * Reports true while any bit is still set, including the window before executeBindings takes
     * the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Setting exactly 128 drops any other pending bits, since every mask in executeBindings
     * includes 128 and so matches anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128
        }
        requestRebind()
    }

    /**
     * Every case does nothing while the view model is null, and numbers outside 1 to 7 are
     * ignored. Cases 1, 2, 3, 5 and 6 only call navigation or dialog helpers, while 4 and 7 read
     * view model or activity state.
     */
    override fun onItemClick(itemViewType: Int, view: View) {
        when (itemViewType) {
            1 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    FragmentNavigator.showFragment(SettingsFragment(), true)
                }
            }
            2 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    FragmentNavigator.showNotifications()
                }
            }
            3 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    DialogManager.showCallCanceledDialog()
                }
            }
            4 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    // copy the user id to the clipboard and confirm with a toast
                    val userId = viewModel.avatarUrl
                    // Looks up the clipboard service by name, casts it, and gives it a plain-text
                    // clip whose content is the avatarUrl value.
                    val context = viewModel.app
                    val systemService = context.getSystemService("clipboard")
                    (systemService as ClipboardManager).setPrimaryClip(ClipData.newPlainText("label", userId))
                    val toastContext = viewModel.app
                    Toast.makeText(toastContext, toastContext.getString(R.string.own_profile_copied_user_id),
                        Toast.LENGTH_SHORT).show()
                }
            }
            5 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    DialogManager.showPaymentDialog()
                }
            }
            6 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    FragmentNavigator.showFragment(AchievementsFragment(), true)
                }
            }
            7 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    // share the store link of the app
                    val intent = Intent()
                    intent.action = "android.intent.action.SEND"
                    // Throws ApiException when FragmentNavigator has no activity, before any
                    // intent starts. The second read below can still return null, and then
                    // startActivity is skipped without an error.
                    val activity = FragmentNavigator.activity
                        ?: throw ApiException("Did you forget to init manager?")
                    // The shared text is a store page address that ends with the activity's
                    // package name, sent as text/plain through a chooser with no title.
                    intent.putExtra("android.intent.extra.TEXT",
                        "https://play.google.com/store/apps/details?id=" + activity.packageName)
                    intent.type = "text/plain"
                    val chooser = Intent.createChooser(intent, null)
                    val currentActivity = FragmentNavigator.activity
                    if (currentActivity != null) {
                        currentActivity.startActivity(chooser)
                    }
                }
            }
        }
    }

    /**
     * Maps each local field id to its observable type: 1 is the ObservableInt, 2 the
     * ObservableBoolean, and 0, 3, 4 and 5 are ObservableFields. Any other id returns false, so no
     * rebind is requested.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeField(localFieldId, `object` as ObservableField<*>?, fieldId)
            }
            1 -> {
                return onChangeField(localFieldId, `object` as ObservableInt?, fieldId)
            }
            2 -> {
                return onChangeField(localFieldId, `object` as ObservableBoolean?, fieldId)
            }
            3 -> {
                return onChangeField(localFieldId, `object` as ObservableField<*>?, fieldId)
            }
            4 -> {
                return onChangeField(localFieldId, `object` as ObservableField<*>?, fieldId)
            }
            5 -> {
                return onChangeField(localFieldId, `object` as ObservableField<*>?, fieldId)
            }
        }
        return false
    }

    /**
     * Only id 23 is accepted. It stores the view model, sets bit 64 so that every view-model mask
     * from 192 to 224 fires, and requests a rebind; any other id returns false to tell the caller
     * this binding has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // 23: binding variable id of the view model
            23 -> {
                viewModel = variable as OwnProfileVM?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 64
                }
                notifyPropertyChanged(23)
                requestRebind()
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    // only a change of the whole observable (field id 0) marks it dirty
    private fun onChangeField(localFieldId: Int, observable: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        // Local ids 0, 3, 4 and 5 set bits 1, 8, 16 and 32; an id of 1 or 2 reaching this overload
        // falls through and returns false.
        when (localFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1
                }
                return true
            }
            3 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 8
                }
                return true
            }
            4 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 16
                }
                return true
            }
            5 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 32
                }
                return true
            }
        }
        return false
    }

    /**
     * Handles only local id 2, isLoading, setting bit 4 so that mask 196 reapplies the clickable
     * state on the next executeBindings.
     */
    private fun onChangeField(localFieldId: Int, observable: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        when (localFieldId) {
            2 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4
                }
                return true
            }
        }
        return false
    }

    /**
     * Handles only local id 1, profileUpdates; bit 2 makes mask 194 rebuild the count text.
     */
    private fun onChangeField(localFieldId: Int, observable: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        when (localFieldId) {
            1 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2
                }
                return true
            }
        }
        return false
    }
}
