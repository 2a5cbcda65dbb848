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
    private var canShowNotificationSubject = BehaviorSubject.createDefault(true)
    var canShowNotification = canShowNotificationSubject.hide()
    private var canShowFirstGiftNotificationSubject = BehaviorSubject.createDefault(true)
    var canShowFirstGiftNotification = canShowFirstGiftNotificationSubject.hide()

    private var isActivityVisibleSubject = BehaviorSubject.createDefault(true)
    private var isNotGrantingPermissionSubject = BehaviorSubject.createDefault(true)

    val hideNotificationSubject = PublishSubject.create<Boolean>()
    val hideNotification = hideNotificationSubject.hide()

    // Инициализация состояний ограничения на отображение уведомлений
    override fun attach(context: Context) {
        super.attach(context)

        // Обработка событий от менеджера запросов
        getRequestManager().events()
            .subscribe(SocketEventHandler.instance)

        // Возможность показать уведомление о первом подарке зависит от открытых экранов
        disposables.add(
            FragmentNavigator.tags
                .map { it.filter { tag -> !EXCLUDED_FRAGMENT_NAMES.contains(tag) } }
                .subscribe { canShowFirstGiftNotificationSubject.onNext(it.isEmpty()) }
        )

        // Every screen-tag change overwrites canShowNotification with the result of
        // FragmentType().getType. postNotification writes the same subject too, and the latest
        // write wins.
        disposables.add(
            FragmentNavigator.tags
                .map { FragmentType().getType(it) }
                .subscribe { canShowNotificationSubject.onNext(it) }
        )

        // Очистка сессии при обработке событий в SocketUpdateHandler
        disposables.add(FragmentNavigator.tags
            .map { it.filter { tag -> !tag.contains(FragmentType.DIALOG_FRAGMENT) } }
            .subscribe { isEmpty -> if (isEmpty.isEmpty()) SocketUpdateHandler.clearSession() })

        // Подписка на обновления статуса пар
        UserManager.pairingStatusUpdates.subscribe(PairingStatusHandler)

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
            title = profile.screenName,
            description = context?.getString(R.string.inapp_invite_friend_accepted_description),
            backgroundColor = context?.run {
                ContextCompat.getColor(this, R.color.colorInappNotificationInviteFriendAccepted)
            },
            smallImage = R.drawable.ic_notif_friend,
            action = NotificationItem.NotificationAction.CHAT,
            showSmallImage = true,
            profile = profile)

        postNotification(item)
    }

    // Оповестить пользователя о запросе в друзья
    fun showFriendRequestNotification(profile: Profile) {
        val item = NotificationItem(
            type = NotificationItem.NotificationType.INVITE_FRIEND_REQUEST,
            imageUrl = profile.avatarUrl,
            title = profile.screenName,
            description = context?.getString(R.string.inapp_invite_friend_request_description),
            backgroundColor = context?.run {
                ContextCompat.getColor(this, R.color.colorInappNotificationInviteFriendRequest)
            },
            smallImage = R.drawable.ic_notif_friend,
            action = NotificationItem.NotificationAction.CHAT,
            showSmallImage = true,
            profile = profile)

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

        // This item is not clickable and carries no action or profile.
        val item = NotificationItem(
            type = NotificationItem.NotificationType.RECEIVED_FIRST_GIFT,
            imageUrl = gift.imageUrl,
            title = context?.getString(R.string.inapp_received_first_gift_title),
            description = description,
            backgroundColor = context?.run {
                ContextCompat.getColor(this, R.color.colorInappNotificationReceivedGift)
            },
            isClickable = false)

        postNotification(item)
    }

    // Оповестить пользователя о получении подарка
    fun showGiftReceivedNotification(profile: Profile, lastReadId: String) {
        // Readers of args must use the same "lastReadIdKey" key.
        val item = NotificationItem(
            type = NotificationItem.NotificationType.RECEIVED_GIFT,
            imageUrl = profile.avatarUrl,
            title = profile.screenName,
            description = context?.getString(R.string.inapp_received_gift_description),
            backgroundColor = context?.run {
                ContextCompat.getColor(this, R.color.colorInappNotificationReceivedGift)
            },
            smallImage = R.drawable.ic_notif_gift,
            action = NotificationItem.NotificationAction.CHAT,
            showSmallImage = true,
            profile = profile,
            args = Bundle().apply { putString("lastReadIdKey", lastReadId) })

        postNotification(item)
    }

    // Оповестить пользователя о получении сообщения
    fun showMessageReceivedNotification(profile: Profile, lastReadId: String) {
        val item = NotificationItem(
            type = NotificationItem.NotificationType.RECEIVED_MESSAGE,
            imageUrl = profile.avatarUrl,
            title = profile.screenName,
            description = context?.getString(R.string.inapp_received_message_description),
            backgroundColor = context?.run {
                ContextCompat.getColor(this, R.color.colorInappNotificationReceivedMessage)
            },
            smallImage = R.drawable.ic_notif_message,
            action = NotificationItem.NotificationAction.CHAT,
            showSmallImage = true,
            profile = profile,
            args = Bundle().apply { putString("lastReadIdKey", lastReadId) })

        postNotification(item)
    }

    // Добавить данные в поток уведомлений
    private fun postNotification(item: NotificationItem) {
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

            // This publishes the gate for subscribers. It does not stop the item below from being
            // emitted.
            canShowNotificationSubject
                .onNext(isActivityVisible && isNotGrantingPermission && isNotGiftOrNotComplain)
        }

        // The item is always emitted, even when context is null or showing is disallowed.
        // Consumers must check canShowNotification themselves.
        notificationSubject.onNext(item)
    }
}
