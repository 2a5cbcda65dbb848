/*
 * Keeps the activity whose fragment manager handles every screen change, and turns each show call
 * into a fragment transaction on the R.id.content container. Callers must set activity first,
 * because getActivity throws an ApiException while it is null. The show methods build a fragment,
 * set its fields and pass it to showFragment. That method tags the fragment, and any back stack
 * entry, with the fragment's simple class name, so hasFragment, showProfile and showMain can find
 * screens by that name. Two BehaviorSubjects publish the last main tag and the selected pager tab,
 * and each replays its latest value to new subscribers.
 */
package app.chat

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import app.dialog.TermsPolicyDialog
import app.error.ApiException
import app.notifications.swipe.FragmentAnimation
import app.ui.fragments.AddInterestsFragment
import app.ui.adapter.MainPagerAdapter
import androidx.fragment.app.Fragment
import app.ui.fragments.AccountRegistrationFragment
import app.ui.fragments.ChatPrivateFragment
import app.ui.fragments.CallFragment
import app.ui.fragments.CropPhotoFragment
import app.ui.fragments.FiltersFragment
import app.ui.fragments.MainFragment
import app.ui.fragments.NotificationsFragment
import app.ui.fragments.PermissionsFragment
import app.ui.fragments.PrivateCallFragment
import app.ui.fragments.SearchFragment
import app.ui.fragments.SearchSuccessFragment
import app.ui.fragments.StartFragment
import app.ui.fragments.StaticPageFragment
import app.ui.fragments.WelcomeRewardFragment
import com.dravanex.R
import com.dravanex.model.data.PhotoListItem
import com.dravanex.model.data.StaticPageType
import com.dravanex.model.server.model.AccountType
import com.dravanex.model.server.model.call.CallInfo
import com.dravanex.model.server.model.profile.Profile
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Usage:
 *      0. FragmentNavigator.show...()
 */
object FragmentNavigator {

    /**
     * Must be set by the host before any navigation call; this object never clears it, so it keeps
     * the activity until it is replaced.
     */
    @JvmField
    var activity: AppCompatActivity? = null

    /**
     * Receives the main screen's tag on each showMain call; a late subscriber gets only the last
     * one.
     */
    @JvmField val tagSubject = BehaviorSubject.create<String>()
    /**
     * Read-only view of tagSubject, so subscribers cannot emit on it.
     */
    val tags: Observable<String> = tagSubject.hide()

    /**
     * Starts at CAMERA, so a subscriber sees that tab even before any selectMainPage call.
     */
    val pagerSubject = BehaviorSubject.createDefault<MainPagerAdapter.PagerTab>(MainPagerAdapter.PagerTab.CAMERA)
    /**
     * observeOn puts tab delivery on the main thread; subscribeOn(io) only moves the subscribe
     * step.
     */
    val pagerItems: Observable<MainPagerAdapter.PagerTab> =
        pagerSubject
            .hide()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * Holds the "result" flag from the last bundle passed to ResultHandler; it is false until one
     * arrives.
     */
    @JvmField var resultOk = false

    /**
     *  Calling Immediately Actions
     */

    @JvmOverloads
    fun showFragment(
        fragment: Fragment,
        addToBackStack: Boolean,
        isAdd: Boolean = false,
        animation: FragmentAnimation? = null,
        view: View? = null
    ) {
        // getActivity throws instead of returning null, so with no activity this fails rather than
        // skipping the transaction.
        getActivity()?.let { activity ->
            activity.supportFragmentManager.commit {

                // Animations are set before add or replace, because they apply only to operations
                // added after them in the transaction.
                animation?.let {

                    it.popEnterAnimation.let { popEnterAnimation ->

                        it.popExitAnimation.let { popExitAnimation ->

                            if (popExitAnimation != null && popEnterAnimation != null) {

                                // The four-argument form also sets what plays when this entry is
                                // popped; it is used only when both pop ids are non-null.
                                setCustomAnimations(
                                    it.enterAnimation,
                                    it.exitAnimation,
                                    popEnterAnimation,
                                    popExitAnimation
                                )

                            } else {

                                // If either pop id is missing, a pop of this entry plays no custom
                                // animation.
                                setCustomAnimations(it.enterAnimation, it.exitAnimation)
                            }
                        }
                    }
                }

                // add leaves the current fragment under the new one; replace removes all fragments
                // in R.id.content first.
                if (isAdd) {
                    // Two instances of the same class share this tag, so findFragmentByTag returns
                    // only one of them.
                    add(R.id.content, fragment, fragment::class.simpleName)
                } else {
                    replace(R.id.content, fragment, fragment::class.simpleName)
                }

                // The shared element is matched by the view's transitionName, so the view needs
                // one set.
                view?.let { syncView ->
                    addSharedElement(syncView, syncView.transitionName)
                }

                // The entry name equals the tag, which lets showProfile pop back to this entry by
                // name.
                if (addToBackStack) {
                    addToBackStack(fragment::class.simpleName)
                }
            }
        }
    }

    /**
     * Empties the whole back stack, then replaces the content with a new StartFragment that is not
     * on the back stack.
     */
    @JvmOverloads
    fun showFragmentWithFlags(view: View? = null, isChat: Boolean? = false, showLogoutDialog: Boolean? = false) {
        popBackStack()

        StartFragment().apply {
            // A null argument leaves the fragment's own default unchanged.
            isChat?.let { showDeleteDialog = it }
            showLogoutDialog?.let { this.showLogoutDialog = it }
            showFragment(this, false, false, null,view)
        }
    }

    /**
     * Pops every entry at once. It is skipped when the stack is empty, and after the state is
     * saved, when FragmentManager would throw.
     */
    fun popBackStack() {
        getActivity()?.let { activity ->
            if (activity.supportFragmentManager.backStackEntryCount > 0 &&
                !activity.supportFragmentManager.isStateSaved) {
                activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    /**
     * Performing Actions
     */

    fun showCall(callInfo: CallInfo, isPrivate: Boolean) {
        // The call screen goes on the back stack, so back returns to the screen under it.
        CallFragment().apply {
            this.callInfo = callInfo
            this.isPrivate = isPrivate
            showFragment(this, true)
        }
    }

    fun showProfile(user: Profile) {
        // If a private chat is already present, its entry and all entries above it are popped, so
        // the new chat takes its place.
        val remainFragment = ChatPrivateFragment::class.simpleName

        if (hasFragment(remainFragment)) {
            // The fragment's tag is also its back stack entry name, because showFragment uses the
            // same string for both.
            val f = getActivity()?.supportFragmentManager?.findFragmentByTag(remainFragment)

            getActivity()?.supportFragmentManager?.apply {
                if (f != null) {
                    popBackStack(f.tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            }
        }

        ChatPrivateFragment().apply {
            this.user = user
            showFragment(this, true)
        }
    }

    fun showPhoto(photoItem: PhotoListItem, source: Int) {
        CropPhotoFragment().apply {
            this.photoItem = photoItem
            this.source = source

            showFragment(this, true)
        }
    }

    fun showCallDetails(isIncomingCall: Boolean, profile: Profile, callId: String) {
        PrivateCallFragment().apply {
            this.isIncomingCall = isIncomingCall
            this.profile = profile
            this.callId = callId

            showFragment(this, true)
        }
    }

    fun showStaticPage(type: StaticPageType) {
        StaticPageFragment().apply {
            pageType = type

            showFragment(this, true)
        }
    }

    /**
     * Added over the current screen instead of replacing it, and put on the back stack, so back
     * removes only the dialog with the same fast fades.
     */
    fun showAccount(type: AccountType) {
        TermsPolicyDialog().apply {
            accountType = type

            showFragment(
                this, true, true,
                FragmentAnimation(
                    R.anim.search_fade_in_fast,
                    R.anim.search_fade_out_fast,
                    R.anim.search_fade_in_fast,
                    R.anim.search_fade_out_fast
                )
            )
        }
    }

    /**
     * Zero coins go straight to the main screen. Any other amount, negative ones too, shows the
     * reward screen first.
     */
    fun showTab(coins: Int) {
        if (coins == 0) {
            showMain(null)

        } else {
            WelcomeRewardFragment().apply {
                this.welcomeRewardCoinsAmount = coins

                showFragment(this, true)
            }
        }
    }

    /**
     * Every navigation method goes through here, so calling any of them before activity is set
     * throws ApiException.
     */
    fun getActivity(): AppCompatActivity {
        return activity ?: throw ApiException("Did you forget to init manager?")
    }

    /**
     * Hides the keyboard, then pops one entry; the pop is queued and runs later, not at once.
     */
    fun resetStack() {
        hideKeyboard()
        getActivity()?.supportFragmentManager?.popBackStack()
    }

    /**
     * One screen back: the pop plays the pop animations of the entry's own transaction.
     */
    @JvmOverloads
    fun navigateBack(animation: FragmentAnimation? = null) = resetStack()

    /**
     * The onboarding step after the permissions screen.
     */
    fun navigateForward(animation: FragmentAnimation?) =
        showFragment(AddInterestsFragment(), false, false, animation)

    /**
     * Uses the window token of the focused view, and flag 0 asks for the keyboard to be hidden
     * without conditions.
     */
    fun hideKeyboard() {
        getActivity()?.let { activity ->
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
        }
    }

    /**
     * True for any fragment in the manager with this tag, whether it is visible or not.
     */
    fun hasFragment(clazz: String?): Boolean {
        return getActivity()?.supportFragmentManager?.findFragmentByTag(clazz) != null
    }

    /**
     * Every pagerItems subscriber gets this tab, and later subscribers get it as the replayed
     * latest value.
     */
    fun selectMainPage(mainPagerItem: MainPagerAdapter.PagerTab) {
        pagerSubject.onNext(mainPagerItem)
    }

    /**
     * In the back stack, so one screen back (resetStack) leaves the search for the main screen.
     */
    fun showSearch(animation: FragmentAnimation? = null) {
        showFragment(SearchFragment(), true, false, animation)
    }

    /**
     * The onboarding's filter step, between the registration and the permissions step.
     */
    fun showFilter(animation: FragmentAnimation? = null) {
        // Not on the back stack. It uses the same class as showSlideDownFilters and differs only
        // by the onboarding flag.
        showFragment(FiltersFragment().apply { onboarding = true }, false, false, animation)
    }

    /**
     * The onboarding step after the filter step; not in the back stack, so its back goes to the
     * filter step (RegSlideBackHandler).
     */
    fun showPermissions() = showFragment(
        PermissionsFragment().also { it.inBackStack = false }, false, false,
        FragmentAnimation(R.anim.reg_slide_left_in, R.anim.reg_slide_right_out)
    )

    /**
     * The sign-up screen, where a new user gives age and gender.
     */
    fun openRegistration(animation: FragmentAnimation?) {
        showFragment(AccountRegistrationFragment(), true, false, animation)
    }

    fun showNotifications() {
        showFragment(NotificationsFragment(), true)
    }

    /**
     * On the back stack; back pops it with filters_fade_in and filters_slide_down_out.
     */
    fun showSlideDownFilters() {
        showFragment(
            FiltersFragment(), true, false,
            FragmentAnimation(
                R.anim.filters_slide_down_in,
                R.anim.filters_fade_out,
                R.anim.filters_fade_in,
                R.anim.filters_slide_down_out
            )
        )
    }

    /**
     * Clears the back stack and emits the main tag. It adds MainFragment only if none is found by
     * tag, so a repeat call does not build a second one.
     */
    fun showMain(animation: FragmentAnimation?) {
        popBackStack()
        tagSubject.onNext(MainFragment::class.simpleName ?: "")

        if (!hasFragment(MainFragment::class.simpleName)) {
            showFragment(MainFragment(), false, false, animation)
        }
    }

    /**
     * Enters and leaves with the slow fades, but back plays the fast ones.
     */
    fun showSearchResults() {
        showFragment(
            SearchSuccessFragment(), true, false,
            FragmentAnimation(
                R.anim.search_fade_in_slow,
                R.anim.search_fade_out_slow,
                R.anim.search_fade_in_fast,
                R.anim.search_fade_out_fast
            )
        )
    }

}
