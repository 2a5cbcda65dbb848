package app.chat

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.dravanex.R
import com.dravanex.model.data.NotificationItem
import com.dravanex.model.data.dictionaries.Gift
import com.dravanex.model.server.model.profile.Profile
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

// Класс-singleton для отслеживания новых событий внутри приложения и отображения их
// через систему всплывающих уведомлений инапп-баннеров
@SuppressLint("CheckResult", "StaticFieldLeak")
object InAppNotifications : BaseManager() {

    // Поток уведомлений и его публичное представление
    val notificationSubject: PublishSubject<NotificationItem> = PublishSubject.create()
    /**
     * hide() exposes the stream as a plain Observable, so callers can subscribe but cannot emit
     * items.
     */
    val notifications = notificationSubject.hide()

    // Контейнер с ссылками на подписки, чтобы позднее их можно было удалить
    var disposables = CompositeDisposable()

    /**
     * BehaviorSubjects start at true, so a new subscriber gets the current value at once and
     * showing is allowed until a screen update says otherwise.
     */
    @JvmField val canShowNotificationSubject = BehaviorSubject.createDefault(true)
    var canShowNotification = canShowNotificationSubject.hide()
    private var canShowFirstGiftNotificationSubject = BehaviorSubject.createDefault(true)
    var canShowFirstGiftNotification = canShowFirstGiftNotificationSubject.hide()

    @JvmField val isActivityVisibleSubject = BehaviorSubject.createDefault(true)
    @JvmField val isNotGrantingPermissionSubject = BehaviorSubject.createDefault(true)

    @JvmField val hideNotificationSubject = PublishSubject.create<Boolean>()
    val hideNotification = hideNotificationSubject.hide()

    // Инициализация состояний ограничения на отображение уведомлений
    override fun attach(context: Context) {
        super.attach(context)

        // Обработка событий от менеджера запросов
        requestManager.socketEvents()
            .subscribe(SocketEventHandler.instance)

        // The first-gift notification may show only on the call screen, where gifts are sent.
        disposables.add(
            FragmentNavigator.tags
                .map(FragmentTypeMapper.INSTANCE)
                .subscribe { canShowFirstGiftNotificationSubject.onNext(it as Boolean) }
        )

        // Every screen-tag change overwrites canShowNotification: false on the search, call, gift,
        // static-page and web screens and on dialogs. postNotification writes the same subject
        // too, with the same screen check.
        disposables.add(
            FragmentNavigator.tags
                .map(ExcludedFragmentNameFilter.INSTANCE)
                .subscribe(BooleanSubjectForwarder.INSTANCE)
        )

        // Leaving the private chat for a screen that is no dialog resets its history paging.
        disposables.add(FragmentNavigator.tags
            .map(NonDialogFragmentFilter.INSTANCE)
            .subscribe(ClearSessionConsumer.instance))

        // Подписка на обновления статуса пар
        UserManager.pairingStatusUpdates.subscribe(PairingStatusHandler.INSTANCE)

        // Совместное отслеживание видимости экрана и запроса разрешений
        Observable.combineLatest(
            isActivityVisibleSubject,
            isNotGrantingPermissionSubject,
            GrantPermissionsChecker(context)
        ).subscribe()
    }

    // Оповестить пользователя, что приглашение другу принято
    fun showFriendAcceptedNotification(profile: Profile) {
        // Without an attached context, the description and backgroundColor are null, but the item
        // is still posted.
        val item = NotificationItem(
            type = NotificationItem.NotificationType.INVITE_FRIEND_ACCEPTED,
            imageUrl = profile.avatarUrl,
            headerText = profile.screenName,
            descriptionText = context?.getString(R.string.inapp_invite_friend_accepted_description),
            styleColor = context?.run {
                ContextCompat.getColor(this, R.color.colorInappNotificationInviteFriendAccepted)
            },
            additionalIcon = R.drawable.ic_notif_friend,
            notificationAction = NotificationItem.NotificationAction.CHAT,
            user = profile)

        postNotification(item)
    }

    // Оповестить пользователя о запросе в друзья
    fun showFriendRequestNotification(profile: Profile) {
        val item = NotificationItem(
            type = NotificationItem.NotificationType.INVITE_FRIEND_REQUEST,
            imageUrl = profile.avatarUrl,
            headerText = profile.screenName,
            descriptionText = context?.getString(R.string.inapp_invite_friend_request_description),
            styleColor = context?.run {
                ContextCompat.getColor(this, R.color.colorInappNotificationInviteFriendRequest)
            },
            additionalIcon = R.drawable.ic_notif_friend,
            notificationAction = NotificationItem.NotificationAction.CHAT,
            user = profile)

        postNotification(item)
    }

    // Оповестить пользователя о первом подарке
    fun showFirstGiftNotification(gift: Gift, isSent: Boolean) {
        // The title is always the received-first-gift string. Only the description differs between
        // sent and received.
        val description = when (isSent) {
            false -> context?.getString(R.string.inapp_received_first_gift_description)
            true -> context?.getString(R.string.inapp_sent_first_gift_description)
        }

        // This item carries no action or profile, so tapping it opens nothing.
        val item = NotificationItem(
            type = NotificationItem.NotificationType.RECEIVED_FIRST_GIFT,
            imageUrl = gift.imageUrl,
            headerText = context?.getString(R.string.inapp_received_first_gift_title),
            descriptionText = description,
            styleColor = context?.run {
                ContextCompat.getColor(this, R.color.colorInappNotificationReceivedGift)
            })

        postNotification(item)
    }

    // Оповестить пользователя о получении подарка
    fun showGiftReceivedNotification(profile: Profile, lastReadId: String) {
        // Readers of args must use the same "lastReadIdKey" key.
        val item = NotificationItem(
            type = NotificationItem.NotificationType.RECEIVED_GIFT,
            imageUrl = profile.avatarUrl,
            headerText = profile.screenName,
            descriptionText = context?.getString(R.string.inapp_received_gift_description),
            styleColor = context?.run {
                ContextCompat.getColor(this, R.color.colorInappNotificationReceivedGift)
            },
            additionalIcon = R.drawable.ic_notif_gift,
            notificationAction = NotificationItem.NotificationAction.CHAT,
            user = profile,
            additionalData = Bundle().apply { putString("lastReadIdKey", lastReadId) })

        postNotification(item)
    }

    // Оповестить пользователя о получении сообщения
    fun showMessageReceivedNotification(profile: Profile, lastReadId: String) {
        val item = NotificationItem(
            type = NotificationItem.NotificationType.RECEIVED_MESSAGE,
            imageUrl = profile.avatarUrl,
            headerText = profile.screenName,
            descriptionText = context?.getString(R.string.inapp_received_message_description),
            styleColor = context?.run {
                ContextCompat.getColor(this, R.color.colorInappNotificationReceivedMessage)
            },
            additionalIcon = R.drawable.ic_notif_message,
            notificationAction = NotificationItem.NotificationAction.CHAT,
            user = profile,
            additionalData = Bundle().apply { putString("lastReadIdKey", lastReadId) })

        postNotification(item)
    }

    // Test notifications (the SHOW_TEST_NOTIFICATION broadcast), shown with the user's own profile
    fun showInviteFriendsAccepted() { UserManager.getProfile().subscribe { p -> showFriendAcceptedNotification(p) } }
    fun showInviteFriendsRequest() { UserManager.getProfile().subscribe { p -> showFriendRequestNotification(p) } }
    fun showReceivedMessage() { UserManager.getProfile().subscribe { p -> showMessageReceivedNotification(p, "") } }
    fun shownReceivedGift() { UserManager.getProfile().subscribe { p -> showGiftReceivedNotification(p, "") } }
    fun showReceivedFirstGift() = showFirstGiftNotification(Gift(), false)

    // Добавить данные в поток уведомлений
    fun postNotification(item: NotificationItem) {
        // Показ уведомлений разрешён, только если экран активен и поверх приложения
        // не открыт системный запрос разрешений
        context?.let {
            // "== true" turns a missing subject value into false.
            val isActivityVisible = isActivityVisibleSubject.value == true
            val isNotGrantingPermission = isNotGrantingPermissionSubject.value == true
            var isNotGiftOrNotComplain = true

            // The task lookup runs only when both flags are true. Otherwise the flag stays true,
            // but the combined result below is already false.
            if (isActivityVisible && isNotGrantingPermission) {
                // Проверить, что верхняя активность задачи не является системным экраном
                // запроса разрешений
                val activityManager = it.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val appTasks = activityManager.appTasks
                // With no app tasks there is no top activity, and that case still allows showing.
                val topActivity = if (appTasks.isEmpty()) {
                    null
                } else {
                    appTasks[0].taskInfo.topActivity
                }

                // Despite its name, this is true unless the top activity is the system
                // permission-request screen.
                isNotGiftOrNotComplain = topActivity == null
                        || topActivity.className !=
                        "com.android.permissioncontroller.permission.ui.GrantPermissionsActivity"
            }

            // This publishes the gate for subscribers, keeping the current screen's exclusion. It
            // does not stop the item below from being emitted.
            canShowNotificationSubject
                .onNext(isActivityVisible && isNotGrantingPermission && isNotGiftOrNotComplain
                        && ExcludedFragmentNameFilter.INSTANCE.apply(FragmentNavigator.tagSubject.value ?: "") == true)
        }

        // The item is always emitted, even when context is null or showing is disallowed.
        // Consumers must check canShowNotification themselves.
        notificationSubject.onNext(item)
    }
}
