/*
 * Serves as the single holder of the current user's state and actions. It reads the profile and
 * dictionaries (genders, gifts, interests, locations) from the local database and sends profile,
 * friendship, block, report and location requests through requestManager. It also exposes subjects
 * that other code subscribes to for balance, unblock, pairing and friendship changes. Database
 * reads fall back to Profile.EMPTY_PROFILE or an empty list when AppDatabaseHolder.database is
 * null. Otherwise they run on the io scheduler and deliver on the main thread. Most network calls
 * are subscribed here, with results passed to a callback, a listener or a consumer.
 */
package app.chat

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import app.network.BlockListExtractor
import app.network.DefaultSessionTransformer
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
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

@SuppressLint("StaticFieldLeak", "CheckResult")
object UserManager : BaseManager() {

    /**
     * instance and getInstance both return this object, for callers written in Java.
     */
    @JvmField val instance = this
    @JvmStatic fun getInstance() = this
    val networkManager get() = requestManager

    @JvmField val unblockSubject: PublishSubject<List<BlockListResponse.BlockedUser>> = PublishSubject.create()
    /**
     * hide() exposes a read-only view, so subscribers to unblockUpdates cannot push items into the
     * subject.
     */
    val unblockUpdates = unblockSubject.hide()
    @JvmField val balanceUpdateSubject: PublishSubject<Int> = PublishSubject.create()
    val balanceUpdates = balanceUpdateSubject.hide()
    /**
     * Unlike the PublishSubjects here, a BehaviorSubject replays the latest pairing status to each
     * new subscriber.
     */
    @JvmField val pairingStatusSubject: BehaviorSubject<AuthResponse.PairingForbidden> = BehaviorSubject.create()

    val pairingStatusUpdates = pairingStatusSubject.hide()

    @JvmField val friendshipSubject: PublishSubject<SocketFriendshipResponse> =
        PublishSubject.create()
    val friendshipUpdates = friendshipSubject.hide()
    @JvmField val friendOnlineSubject: PublishSubject<Friendship> = PublishSubject.create()

    init {
        friendOnlineSubject.hide()
    }

    @JvmField var friendsNextUrl = ""

    @JvmField var needsProfileRefresh: Boolean = false
    @JvmField var needsPhotoRefresh: Boolean = false
    /**
     * The profile save runs on the io scheduler, and any error goes to DatabaseErrorLogger. A null
     * profile is still handed to ProfileSaveTask. The avatar preload below is skipped when the
     * profile or the context is null.
     */
    fun cacheAvatar(profile: Profile?, setAsCurrent: Boolean = true, onSaved: (() -> Unit)? = null) {
        val task = ProfileSaveTask(
            profile, setAsCurrent, onSaved
        )
        Completable.fromAction(task).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(EmptyAction.INSTANCE, DatabaseErrorLogger.INSTANCE)

        profile?.let { profile ->
            context?.let { context ->
                var finalUrl = profile.avatarUrl
                // A URL containing "cdn." is only logged and loaded as is, and so is an absolute
                // http or https URL. Anything else is prefixed with server_url, so "/a.jpg"
                // becomes server_url followed by "/a.jpg".
                if (finalUrl.contains("cdn.")) {
                    Log.e("CDN", "present!!")
                } else if (!finalUrl.startsWith("http://") && !finalUrl.startsWith("https://")) {
                    // relative avatar paths are resolved against the server address
                    finalUrl = context.getString(com.dravanex.R.string.server_url) + finalUrl
                }
                // preload fills Glide's caches with DiskCacheStrategy.ALL, so later loads of the
                // same URL can skip the network.
                Glide.with(context).load(finalUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload()
            }
        }
    }

    fun getCurrentProfileFlowable() = profileFlowable()

    /**
     * Returns the DAO's Flowable for the current id, which may emit more than once. With no
     * database it emits EMPTY_PROFILE once.
     */
    fun profileFlowable(): Flowable<Profile> {
            val db = AppDatabaseHolder.database
                ?: return Flowable.just(Profile.EMPTY_PROFILE)
            return db
                .profileDao()
                .getUser(currentUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    fun currentUser() = getProfileSingle()
    fun getProfile() = getProfileSingle()
    fun loadProfile() = getProfileSingle()

    fun getProfileSingle(): Single<Profile> {
            val db = AppDatabaseHolder.database
            // firstOrError takes the first profile the DAO emits and fails if the stream ends
            // without one.
            return if (db == null) Single.just(Profile.EMPTY_PROFILE) else db.profileDao()
                .getUser(currentUserId).firstOrError().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    /**
     * Read from PreferencesStore on every access, so a change of user shows up in the next query
     * without any caching here.
     */
    @JvmStatic val currentUserId: String
        get() = PreferencesStore.currentUserId
    val currentUserId2 get() = currentUserId
    fun getUserId() = currentUserId

    fun updateProfile(profileUpdateBody: ProfileUpdateBody, callback: (success: Boolean, throwable: Throwable?) -> Unit) {
        requestManager
            .requestWithToken(requestManager.service.updateProfile(profileUpdateBody))
            .subscribe(ProfileCallbackConsumer2(callback), FailureCallbackConsumer(callback))
    }

    /**
     * Each call adds new subscriptions to authEvents and SessionStateHolder.ready, and none is
     * disposed here. Errors from the init request are ignored by the empty consumer.
     */
    override fun attach(context: Context) {
        super.attach(context)
        requestManager
            .service.requestInit()
            .compose(DefaultSessionTransformer(requestManager))
            .subscribe(InitDataConsumer(this), Functions.emptyConsumer())

        AuthManager.authEvents.subscribe(AuthEventConsumer(this))
        // IdBasedLoader receives every ready emission until an auth event passes NoSessionFilter.
        SessionStateHolder.ready
            .takeUntil(AuthManager.authEvents.filter(NoSessionFilter.INSTANCE))
            .subscribe(IdBasedLoader.INSTANCE)
    }



    /**
     * After caching the avatar and clearing the refresh flag, this watches navigator tags through
     * the filter chain. takeUntil with a predicate delivers the matching tag to
     * FirstTimeEventConsumer and then completes.
     */
    fun onAuthenticated(profile: Profile) {
        cacheAvatar(profile)
        needsProfileRefresh = false
        FragmentNavigator.tags
            .filter(NonFragmentFilter.INSTANCE)
            .filter(SearchSuccessFragmentFilter.INSTANCE)
            .filter(CallFragmentFilter.INSTANCE)
            .filter(NonFragmentPredicateAlt.INSTANCE)
            .filter(NonDialogFragmentPredicateAlt.INSTANCE)
            .takeUntil(FlagPredicate.INSTANCE)
            .subscribe(FirstTimeEventConsumer.INSTANCE)
    }

    /**
     * Mirrors onAuthenticated with another filter chain. The subscription ends on the first tag
     * that ConstantStringPredicate accepts, and that tag is still delivered.
     */
    fun onPaired(profile: Profile) {
        cacheAvatar(profile)
        needsPhotoRefresh = false
        FragmentNavigator.tags
            .filter(SearchFragmentFilter.INSTANCE)
            .filter(NonFragmentPredicate.INSTANCE)
            .filter(NonDialogFragmentPredicate.INSTANCE)
            .filter(DialogFragmentFilter.INSTANCE)
            .filter(FragmentClassFilter.INSTANCE)
            .takeUntil(ConstantStringPredicate.INSTANCE)
            .subscribe(FirstRunConsumer.INSTANCE)
    }

    fun loadGenders(): Single<List<FilterGender>> {
            val db = AppDatabaseHolder.database
                ?: return Single.just(emptyList())
            return db.dictionariesDao()
                .getAllGenders().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

    /**
     * The response goes through FriendsResponseMapper and is cast to the list type without a
     * check.
     */
    fun requestFriends(url: String): Single<List<FriendResponse>> {
        return requestManager.requestWithToken(
            requestManager.service.requestFriends(url)
        ).map { FriendsResponseMapper.INSTANCE.apply(it) as List<FriendResponse> }
    }

    fun getFriends(): Single<List<FriendResponse>> = requestFriends("friends")

    fun loadGift(giftId: Int): Single<List<Gift>> {
        val db = AppDatabaseHolder.database
        return if (db == null) Single.just(emptyList()) else db.dictionariesDao()
            .getGiftById(giftId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The sync result goes to ProfileUpdateConsumer, and request errors are ignored.
     */
    fun requestSync() {
        requestManager
            .requestWithToken(requestManager.service.requestSync())
            .subscribe(ProfileUpdateConsumer.INSTANCE, Functions.emptyConsumer())
    }

    fun fetchFriendship(withUserId: String): Single<Friendship> {
        return requestManager.requestWithToken(
            requestManager.service.fetchFriendship(withUserId)
        )
    }
    fun acceptFriendRequest(withUserId: String) = requestManager.requestWithToken(requestManager.service.acceptFriend(withUserId))
    fun declineFriendRequest(withUserId: String) = requestManager.requestWithToken(requestManager.service.declineFriend(withUserId))
    fun cancelFriendRequest(withUserId: String) = requestManager.requestWithToken(requestManager.service.cancelFriendRequest(withUserId))

    fun requestFriendship(withUserId: String) = requestManager.requestWithToken(requestManager.service.requestFriendship(withUserId))
    /**
     * resetFriendship, removeFriend and unfriend all end in the cancelFriendRequest call.
     */
    fun resetFriendship(withUserId: String) = cancelFriendRequest(withUserId)
    fun addFriend(userId: String) = sendFriendRequest(userId)

    fun sendFriendRequest(userId: String): Single<FriendResponse> {
        return requestManager.requestWithToken(
            requestManager.service.sendFriendRequest(userId, NotNewFriendBody(false))
        )
    }
    fun loadInterests(): Single<List<Interest>> {
            val db = AppDatabaseHolder.database
            return if (db == null) Single.just(emptyList()) else db.dictionariesDao()
                .getAllInterests().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }

    /**
     * BlockListExtractor turns the response into a list of blocked users for ListForwarder. A
     * failure calls the listener through ErrorCallbackConsumer.
     */
    fun unblockUser(blockedId: String, listener: () -> Unit) {
        requestManager
            .requestWithToken(requestManager.service.requestDeleteBlock(blockedId))
            .map(BlockListExtractor.INSTANCE).subscribe(ListForwarder(listener), ErrorCallbackConsumer(listener))
    }
    /**
     * This call is fire-and-forget: both the result and any error are ignored.
     */
    fun updateLocation(lat: Double, lon: Double) {
        requestManager
            .requestWithToken(requestManager.service.updateLocation(Location(lat, lon)))
            .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
    }

    fun setPairingStatus(newPairing: AuthResponse.PairingForbidden) {
        pairingStatusSubject.onNext(newPairing)
    }

    fun updateBalance(newAmount: Int?) {
        // A null amount does nothing. Otherwise the stored profile is read first, and
        // BalanceUpdateConsumer gets the new amount.
        if (newAmount != null) getProfileSingle().subscribe(BalanceUpdateConsumer(newAmount))
    }
    fun loadGifts(): Single<List<Gift>> {
        val db = AppDatabaseHolder.database
        return if (db == null) Single.just(
            emptyList()
        ) else db.dictionariesDao().getAllGifts().map { SortPackagesFunction.instance.apply(it) as List<Gift> }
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
     * blockUser and reportUser send the same request and differ only in the mode string and in
     * which consumers handle success and failure.
     */
    fun blockUser(withUserId: String, listener: () -> Unit) {
        requestManager.reportUser(
            withUserId,
            "block"
        )
            .subscribe(ResponseCallbackConsumer(listener), BaseResponseListenerConsumer(listener))
    }
    fun reportUser(withUserId: String, listener: () -> Unit) {
        requestManager.reportUser(
            withUserId,
            "report"
        )
            .subscribe(BaseResponseListenerConsumer(listener), ErrorCallbackConsumer(listener))
    }
    fun removeFriend(withUserId: String, listener: () -> Unit) {
        cancelFriendRequest(withUserId)
            .subscribe(FriendshipCallbackConsumer(listener), ErrorCallbackConsumer(listener))
    }

    /**
     * Unlike removeFriend, the caller's consumer gets the resulting Friendship, and errors are
     * ignored.
     */
    fun unfriend(withUserId: String, consumer: Consumer<Friendship>) {
        cancelFriendRequest(withUserId).subscribe(consumer, Functions.emptyConsumer())
    }

    fun block(withUserId: String, listener: () -> Unit) = blockUser(withUserId, listener)

    fun clearChat(withUserId: String, listener: () -> Unit) {
        // Deleting the dialog through ChatRepository calls the listener on both success and
        // failure.
        ChatRepository.deleteDialog(withUserId).subscribe(BaseResponseListenerConsumer(listener), ErrorCallbackConsumer(listener))
    }
}
