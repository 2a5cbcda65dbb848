package app.chat

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import app.network.BlockListExtractor
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dravanex.R
import com.dravanex.model.data.dictionaries.FilterGender
import com.dravanex.model.data.dictionaries.FilterLocation
import com.dravanex.model.data.dictionaries.Gift
import com.dravanex.model.data.dictionaries.Interest
import com.dravanex.model.server.model.Friendship
import com.dravanex.model.server.model.Location
import com.dravanex.model.server.model.NotNewFriendBody
import com.dravanex.model.server.model.profile.Profile
import com.dravanex.model.server.model.profile.ProfileUpdateBody
import com.dravanex.model.server.responses.AuthResponse
import com.dravanex.model.server.responses.BlockListResponse
import com.dravanex.model.server.responses.FriendResponse
import com.dravanex.model.sockets.SocketFriendshipResponse
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Singleton for the current user's profile, friends, blocks, balance and pairing status. Each
 * subject is also exposed through hide(), so subscribers can read events but never push them.
 */
@SuppressLint("StaticFieldLeak", "CheckResult")
object UserManager : BaseManager() {

    val unblockSubject: PublishSubject<List<BlockListResponse.BlockedUser>> = PublishSubject.create()
    val unblockUpdates = unblockSubject.hide()
    val balanceUpdateSubject: PublishSubject<Int> = PublishSubject.create()
    val balanceUpdates = balanceUpdateSubject.hide()
    /**
     * A BehaviorSubject replays the last status from setPairingStatus to late subscribers. The
     * publish subjects above deliver only events sent after subscription.
     */
    val pairingStatusSubject: BehaviorSubject<AuthResponse.PairingForbidden> = BehaviorSubject.create()

    val pairingStatusUpdates = pairingStatusSubject.hide()

    val friendshipSubject: PublishSubject<SocketFriendshipResponse> =
        PublishSubject.create()
    val friendshipUpdates = friendshipSubject.hide()
    val friendOnlineSubject: PublishSubject<Friendship> = PublishSubject.create()

    init {
        friendOnlineSubject.hide()
    }

    var nextUserRequestUrl = ""

    var needsProfileRefresh: Boolean = false
    var needsPhotoRefresh: Boolean = false
    /**
     * Saves the profile on the io thread, then preloads its avatar into Glide's cache. When the
     * profile is null the save task still runs, but the preload is skipped.
     */
    fun cacheAvatar(profile: Profile?, setAsCurrent: Boolean = true, onSaved: (() -> Unit)? = null) {
        val task = ProfileSaveTask(
            profile, setAsCurrent, onSaved
        )
        Completable.fromAction(task).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(EmptyAction, DatabaseErrorLogger)

        profile?.let { profile ->
            context?.let { context ->
                var finalUrl = profile.avatarUrl
                // A URL containing "cdn." is used exactly as given, even if it has no scheme.
                if (finalUrl.contains("cdn.")) {
                    Log.e("CDN", "present!!")
                } else if (!finalUrl.startsWith("http://") && !finalUrl.startsWith("https://")) {
                    // relative avatar paths are resolved against the server address
                    finalUrl = context.getString(com.dravanex.R.string.server_url) + finalUrl
                }
                // preload() fetches without a target, so later loads of the same URL can come from
                // the cache.
                Glide.with(context).load(finalUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload()
            }
        }
    }

    /**
     * Without a database this emits EMPTY_PROFILE once. Otherwise it follows the stored row for
     * currentUserId, querying on io and delivering on the main thread.
     */
    val profileFlowable: Flowable<Profile>
        get() {
            val db = AppDatabaseHolder.database
                ?: return Flowable.just(Profile.EMPTY_PROFILE)
            return db
                .profileDao()
                .getUser(currentUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    /**
     * Takes the first emission of the same query. firstOrError fails if the query completes
     * without one.
     */
    val profileSingle: Single<Profile>
        get() {
            val db = AppDatabaseHolder.database
            return if (db == null) Single.just(Profile.EMPTY_PROFILE) else db.profileDao()
                .getUser(currentUserId).firstOrError().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    /**
     * Read from prefs on every access. A stream already built keeps the id it was built with.
     */
    val currentUserId: String
        get() = AppPrefs.currentUserId

    fun updateProfile(profileUpdateBody: ProfileUpdateBody, callback: (success: Boolean, throwable: Throwable?) -> Unit) {
        getRequestManager()
            .requestWithToken(getRequestManager().service.updateProfile(profileUpdateBody))
            .subscribe(ProfileCallbackConsumer2(callback), FailureCallbackConsumer(callback))
    }

    /**
     * Requests init data and ignores failures. Once the session is ready, loads by id until an
     * auth event passes NoSessionFilter.
     */
    override fun attach(context: Context) {
        super.attach(context)
        getRequestManager()
            .service.requestInit()
            .compose(getRequestManager().getDefaultSessionTransformer())
            .subscribe(InitDataConsumer(this), Functions.emptyConsumer())

        AuthManager.authEvents.subscribe(AuthEventConsumer(this))
        SessionStateHolder.ready
            .takeUntil(AuthManager.authEvents.filter(NoSessionFilter))
            .subscribe(IdBasedLoader)
    }



    /**
     * takeUntil(predicate) also delivers the tag that first matches FlagPredicate to
     * FirstTimeEventConsumer, then stops.
     */
    fun onAuthenticated(profile: Profile) {
        cacheAvatar(profile)
        needsProfileRefresh = false
        FragmentNavigator.tags
            .filter(NonFragmentFilter)
            .filter(SearchSuccessFragmentFilter.INSTANCE)
            .filter(CallFragmentFilter.INSTANCE)
            .filter(NonFragmentPredicateAlt)
            .filter(NonDialogFragmentPredicateAlt)
            .takeUntil(FlagPredicate)
            .subscribe(FirstTimeEventConsumer)
    }

    /**
     * As in onAuthenticated: the tag matching ConstantStringPredicate still reaches
     * FirstRunConsumer before the chain completes.
     */
    fun onPaired(profile: Profile) {
        cacheAvatar(profile)
        needsPhotoRefresh = false
        FragmentNavigator.tags
            .filter(SearchFragmentFilter.INSTANCE)
            .filter(NonFragmentPredicate)
            .filter(NonDialogFragmentPredicate)
            .filter(DialogFragmentFilter)
            .filter(FragmentClassFilter)
            .takeUntil(ConstantStringPredicate)
            .subscribe(FirstRunConsumer)
    }

    val genders: Single<List<FilterGender>>
        get() {
            val db = AppDatabaseHolder.database
                ?: return Single.just(emptyList())
            return db.dictionariesDao()
                .getAllGenders().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

    /**
     * url is a path on the service; friends passes "friends".
     */
    fun requestFriends(url: String): Single<List<FriendResponse>> {
        return getRequestManager().requestWithToken(
            getRequestManager().service.requestFriends(url)
        ).map(FriendsResponseMapper)
    }

    val friends: Single<List<FriendResponse>>
        get() = requestFriends("friends")

    /**
     * Returns an empty list when there is no database or no gift with that id.
     */
    fun getGift(giftId: Int): Single<List<Gift>> {
        val db = AppDatabaseHolder.database
        return if (db == null) Single.just(emptyList()) else db.dictionariesDao()
            .getGiftById(giftId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Also called after a gift arrives, so the stored profile picks up the change. Errors are
     * dropped.
     */
    fun requestSync() {
        getRequestManager()
            .requestWithToken(getRequestManager().service.requestSync())
            .subscribe(ProfileUpdateConsumer, Functions.emptyConsumer())
    }

    fun fetchFriendship(withUserId: String): Single<Friendship> {
        return getRequestManager().requestWithToken(
            getRequestManager().service.fetchFriendship(withUserId)
        )
    }
    /**
     * These return unsubscribed requests; nothing is sent until the caller subscribes.
     */
    fun acceptFriend(withUserId: String) = getRequestManager().requestWithToken(getRequestManager().service.acceptFriend(withUserId))
    fun declineFriend(withUserId: String) = getRequestManager().requestWithToken(getRequestManager().service.declineFriend(withUserId))
    fun cancelFriendRequest(withUserId: String) = getRequestManager().requestWithToken(getRequestManager().service.cancelFriendRequest(withUserId))

    fun sendFriendRequest(userId: String): Single<FriendResponse> {
        return getRequestManager().requestWithToken(
            getRequestManager().service.sendFriendRequest(userId, NotNewFriendBody(false))
        )
    }
    val interests: Single<List<Interest>>
        get() {
            val db = AppDatabaseHolder.database
            return if (db == null) Single.just(emptyList()) else db.dictionariesDao()
                .getAllInterests().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }

    /**
     * The listener is handed to both the success and the error consumer.
     */
    fun unblockUser(blockedId: String, listener: () -> Unit) {
        getRequestManager()
            .requestWithToken(getRequestManager().service.requestDeleteBlock(blockedId))
            .map(BlockListExtractor).subscribe(ListForwarder(listener), ErrorCallbackConsumer2(listener))
    }
    /**
     * Errors are dropped.
     */
    fun updateLocation(lat: Double, lon: Double) {
        getRequestManager()
            .requestWithToken(getRequestManager().service.updateLocation(Location(lat, lon)))
            .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
    }

    fun setPairingStatus(newPairing: AuthResponse.PairingForbidden) {
        pairingStatusSubject.onNext(newPairing)
    }

    /**
     * A null amount is ignored. Otherwise the stored profile is read once and handed, with the
     * amount, to BalanceUpdateConsumer.
     */
    fun updateBalance(newAmount: Int?) {
        if (newAmount != null) profileSingle.subscribe(BalanceUpdateConsumer(newAmount))
    }
    fun loadGifts(): Single<List<Gift>> {
        val db = AppDatabaseHolder.database
        return if (db == null) Single.just(
            emptyList()
        ) else db.dictionariesDao().getAllGifts().map(SortPackagesFunction.instance)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun loadLocations(): Single<List<FilterLocation>> {
        val db = AppDatabaseHolder.database
        return if (db == null) Single.just(
            emptyList()
        ) else db.dictionariesDao().getAllLocations().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Block and report use the same call and differ only in the "block" or "report" string.
     */
    fun blockUser(withUserId: String, listener: () -> Unit) {
        getRequestManager().reportUser(
            withUserId,
            "block"
        )
            .subscribe(ResponseCallbackConsumer(listener), ThrowableListenerCallback(listener))
    }
    fun reportUser(withUserId: String, listener: () -> Unit) {
        getRequestManager().reportUser(
            withUserId,
            "report"
        )
            .subscribe(BaseResponseListenerConsumer(listener), ErrorCallbackConsumer(listener))
    }
    /**
     * Removing a friend reuses the cancel-request call.
     */
    fun removeFriend(withUserId: String, listener: () -> Unit) {
        cancelFriendRequest(withUserId)
            .subscribe(FriendshipCallbackConsumer(listener), ErrorCallbackConsumer3(listener))
    }
}
