/*
 * Backs the filter screen, where the user picks a location, a gender and interests. Construction
 * starts the three loads from UserManager; their consumers receive this model, and the adapters
 * report picks through the two selection lambdas. Each pick updates the shared cost counters and
 * the chosen values, which the screen reads when the filters are applied. The first location pick
 * also triggers one permission request for fine location, and the apply button's zoom-in animation
 * is delayed to start after the screen transition.
 */
package com.dravanex.viewmodel

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.ObservableInt
import app.chat.PreferencesStore
import app.chat.AppState
import app.chat.UserManager
import app.databinding.FilterItemBinding2 as ItemFilterGenderBinding
import app.databinding.FilterItemBindingImpl as ItemFilterLocationBinding
import app.databinding.InterestItemBinding2 as ItemInterestBinding
import app.ui.handlers.FiltersLocationsConsumer
import app.ui.handlers.GenderFiltersConsumer
import app.ui.handlers.InterestFiltersConsumer
import app.ui.handlers.LocationPermissionConsumer
import app.ui.adapter.FilterInterestsAdapter
import app.ui.adapter.FilterItemAdapter
import com.dravanex.model.data.InterestListItem
import com.google.android.flexbox.FlexboxLayoutManager
import com.dravanex.R
import com.dravanex.model.data.FilterItem
import io.reactivex.android.schedulers.AndroidSchedulers

@SuppressLint("CheckResult")
class FiltersVM(application: Application) : BaseVM(application) {

    /**
     * Called by locationAdapter when a location is picked. It must be declared above the adapters,
     * because property initializers run in order and an adapter built earlier would receive a null
     * callback.
     */
    val onLocationSelected: (FilterItem) -> Unit = { item ->
        // The location permission is requested only the first time a location is picked
        if (!PreferencesStore.permissionScreenShowed) {
            // The flag is stored before the request result arrives, so a denial still prevents the
            // request from being made again.
            PreferencesStore.permissionScreenShowed = true
            val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            AppState.rxPermissions.request(*permissions)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LocationPermissionConsumer(this))
        }
        locationCost.set(item.cost)
        locationValue = item.value
    }
    /**
     * Called by genderAdapter and mirrors the location handler, but without any permission
     * request.
     */
    val onGenderSelected: (FilterItem) -> Unit = { item ->
        genderCost.set(item.cost)
        genderValue = item.value
    }

    /**
     * Chosen values from the picked items; they stay empty until a pick is made.
     */
    @JvmField var locationValue = ""
    @JvmField var genderValue = ""
    /**
     * The onboarding's filter step: apply goes on to the permissions step instead of closing.
     */
    @JvmField var onboarding = false
    @JvmField val locationAdapter = FilterItemAdapter<ItemFilterLocationBinding>(R.layout.item_filter_location, onLocationSelected)
    @JvmField val genderAdapter = FilterItemAdapter<ItemFilterGenderBinding>(R.layout.item_filter_gender, onGenderSelected)
    @JvmField val interestAdapter = FilterInterestsAdapter<ItemInterestBinding>()
    @JvmField val interestLayoutManager: FlexboxLayoutManager = object : FlexboxLayoutManager(app) {
        init {
            // Layout settings for the interest items
            flexWrap = 1
            alignItems = 2
            justifyContent = 2
        }
    }
    @JvmField val buttonAnimation: Animation = AnimationUtils.loadAnimation(app, R.anim.reg_btn_zoom_in)
    /**
     * Cost of the current location and gender picks, kept in observable fields so bound views
     * refresh on each pick.
     */
    @JvmField val locationCost = ObservableInt(0)
    @JvmField val genderCost = ObservableInt(0)

    init {
        // Each loaded list goes to a consumer that holds this model; the interests consumer also
        // receives a new empty list.
        UserManager.loadLocations().subscribe(FiltersLocationsConsumer(this))
        UserManager.loadGenders().subscribe(GenderFiltersConsumer(this))
        val interests = arrayListOf<InterestListItem>()
        UserManager.loadInterests().subscribe(InterestFiltersConsumer(this, interests))

        val transitionDuration = app.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        val buttonAnimationDuration = app.resources.getInteger(R.integer.defaultButtonAnimTime).toLong()
        // The button animation starts when the transition ends plus the extra offset, minus the
        // button's own duration. For example, 400 + 200 - 300 gives 300 ms. If the duration is
        // larger than that sum, the offset is negative.
        buttonAnimation.startOffset = transitionDuration + app.resources.getInteger(R.integer.filtersButtonAnimOffset) - buttonAnimationDuration
    }

}
