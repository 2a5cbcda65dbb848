/*
 * Sets up a video call screen: two WebRTC renderers are initialised, a Norvanix session is created
 * with them, stored in CallManager and connected, and the view model is filled from the CallInfo
 * in the fragment arguments. callInfo and isPrivate are read back from the arguments bundle
 * through delegates. Both must be set before the view is created, or reading them throws. For
 * non-private calls, hanging up starts a one-second snapshot poll over the remote renderer.
 * Retrying releases both renderers.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.norvanix.fpwcsapi.Norvanix
import com.norvanix.fpwcsapi.bean.Connection
import com.norvanix.fpwcsapi.session.Session
import com.norvanix.fpwcsapi.session.SessionOptions
import com.dravanex.R
import com.dravanex.model.server.model.call.CallInfo
import com.dravanex.view.views.SnapShotSurfaceRenderer
import com.dravanex.viewmodel.CallVM
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import app.chat.PreferencesStore
import app.chat.CallManager
import app.chat.SessionEventListener
import app.chat.ReportReasonListConsumer
import app.notifications.swipe.BundleSpanUtils.putBundleValue
import app.notifications.swipe.Inset
import app.notifications.swipe.InsetType
import app.ui.handlers.CallBackPressHandler
import app.ui.handlers.SnapShotTextDetector
import app.ui.handlers.SnapshotFrameFilter
import app.ui.handlers.StreamPublishStarter
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer
import java.util.concurrent.TimeUnit
import kotlin.reflect.KProperty
import kotlin.properties.ReadWriteProperty

@Inset(InsetType.Fullscreen)
class CallFragment : BaseFragment<CallVM>() {

    override val layoutId: Int
        get() = R.layout.call_fragment
    override val vmClass: Class<CallVM>
        get() = CallVM::class.java


    /**
     * Stored in the fragment arguments under the key "callInfo" (the property name), so it is kept
     * when the fragment is recreated from its arguments.
     */
    var callInfo by CallInfoDelegate()
    /**
     * Stored under the key "isPrivate" and read in onViewCreated with no default, so it must be
     * set before the fragment is shown.
     */
    var isPrivate by IsPrivateDelegate()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val userManager = CallManager
        val localRenderer: SurfaceViewRenderer = requireView().findViewById(R.id.localRenderer)
        val remoteRenderer: SurfaceViewRenderer = requireView().findViewById(R.id.remoteRenderer)


        // Both renderers are initialised here because they are handed to the session options
        // further down.
        localRenderer.init(Norvanix.context, null)
        remoteRenderer.init(Norvanix.context, null)
        localRenderer.setMirror(true)
        remoteRenderer.setMirror(true)
        // SCALE_ASPECT_BALANCED sits between fitting the whole frame and filling the view.
        localRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED)
        remoteRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED)


        // Sizes the remote renderer to the progress container once, after the first layout pass
        val globalListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val rendererLayoutParams2 = requireView().findViewById<View>(R.id.remoteRenderer).layoutParams


                // These sizes are read inside the layout callback because progressContainer has
                // not been measured yet when onViewCreated runs.
                rendererLayoutParams2.height = requireView().findViewById<LinearLayout>(R.id.progressContainer).height
                rendererLayoutParams2.width = requireView().findViewById<LinearLayout>(R.id.progressContainer).width


                requireView().findViewById<View>(R.id.remoteRenderer).layoutParams = rendererLayoutParams2


                // Assigning layoutParams requests another layout, so removing the listener here
                // keeps this to one resize instead of resizing on every pass.
                requireView().findViewById<LinearLayout>(R.id.progressContainer).viewTreeObserver.removeOnGlobalLayoutListener(this)


            }
        }


        // Registered on progressContainer's observer, the same observer the callback removes
        // itself from.
        requireView().findViewById<LinearLayout>(R.id.progressContainer).viewTreeObserver.addOnGlobalLayoutListener(globalListener)


        val session: Session?


        val options: SessionOptions = SessionOptions(PreferencesStore.videoServerUrl)


        options.localRenderer = localRenderer
        options.remoteRenderer = remoteRenderer
        // createSession may return null. In that case CallManager.videoSession is still
        // overwritten with null, and the safe calls skip on() and connect().
        session = Norvanix.createSession(options)
        CallManager.videoSession = session
        session?.on(SessionEventListener())
        val connection = Connection()
        connection.appKey = PreferencesStore.videoServerKey
        // The app's stored session id travels to the video server as the custom "token" field.
        connection.setCustom("token", PreferencesStore.session.sessionId)
        CallManager.videoSession?.connect(connection)


        val vm = viewModel


        // The snapshot polling below is wired only for non-private calls.
        if (!isPrivate) {
            vm?.onHangupCallback = {
                val callVm = viewModel
                if (callVm != null) {
                    val snapRenderer = this@CallFragment.view?.findViewById<SnapShotSurfaceRenderer>(R.id.remoteRenderer)
                    // Ticks every second, bound to the view model's lifetime, until
                    // SnapshotFrameFilter signals. Each tick is handled on the main thread by
                    // SnapShotTextDetector, and snapRenderer may be null if the view is already
                    // gone.
                    callVm.bindUntilClear(Observable.interval(1, TimeUnit.SECONDS))
                            .takeUntil(SnapshotFrameFilter(callVm, snapRenderer))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(SnapShotTextDetector(snapRenderer, callVm))
                }
            }
        }


        // Set to isPrivate, so the call starts as active only when it is private.
        vm?.isCallActive = isPrivate
        if (vm != null) {
            val info = callInfo


            // clickHandler receives the call price, and pendingText holds the call session id.
            vm.clickHandler.set(info.price)
            vm.pendingText = info.callSessionId


            val requestManager = userManager.requestManager
            // The call session request is not tied to the fragment or view model lifetime. Its
            // result goes to ReportReasonListConsumer, and errors are dropped by the empty
            // consumer.
            val reportRequest = requestManager.service.callSession(info.callSessionId)
            requestManager.requestWithToken(reportRequest).subscribe(ReportReasonListConsumer.INSTANCE, Functions.emptyConsumer<Any>())


            // take(1) means only the first video session emission starts stream publishing.
            vm.bindUntilClear(CallManager.videoSessionObservable.take(1)).subscribe(StreamPublishStarter(info, vm))


            // If the companion has no user, partnerProfile becomes null and the name, avatar and
            // location fields keep their previous values.
            val partner = info.companion.user


            vm.partnerProfile = partner
            if (partner != null) {
                CallManager.lastCallId = partner.id
                vm.partnerAvatarUrl.set(partner.avatarUrl)
                vm.nameText.set(partner.screenName)
                vm.partnerInfo.set(partner.location)
                // subtitleText is set to the partner's country flag URL.
                vm.subtitleText.set(partner.countryFlagUrl)
            }
        }


        if (vm != null) {
            // Tied to viewLifecycleOwner, so the handler is removed when this view is destroyed
            // and a new one is added on each view creation.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, CallBackPressHandler(vm))
        }


        // Looks up both renderers from the current view when retry runs. If the view is gone,
        // nothing is released.
        vm?.onRetryCallback = {
            this@CallFragment.view?.findViewById<SurfaceViewRenderer>(R.id.localRenderer)?.release()
            this@CallFragment.view?.findViewById<SnapShotSurfaceRenderer>(R.id.remoteRenderer)?.release()
        }
    }


    /**
     * Keeps a CallInfo in the fragment arguments keyed by property name. Setting creates the
     * bundle if needed, and reading throws if the key is missing.
     */
    private class CallInfoDelegate : ReadWriteProperty<Fragment, CallInfo> {
        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: CallInfo) {
            // Attach a fresh arguments bundle when the fragment has none yet
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            args.putBundleValue(property.name, value)
        }


        override fun getValue(thisRef: Fragment, property: KProperty<*>): CallInfo {
            // The as? cast makes a stored value of any other type throw the same exception as a
            // missing key.
            return thisRef.arguments?.get(property.name) as? CallInfo ?: throw IllegalStateException("Property ${property.name} could not be read")
        }
    }


    /**
     * Same scheme as CallInfoDelegate for a Boolean, so there is no implicit false: an unset flag
     * throws when read.
     */
    private class IsPrivateDelegate : ReadWriteProperty<Fragment, Boolean> {
        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
            // Attach a fresh arguments bundle when the fragment has none yet
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            args.putBundleValue(property.name, value)
        }


        override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
            return thisRef.arguments?.get(property.name) as? Boolean ?: throw IllegalStateException("Property ${property.name} could not be read")
        }
    }


    companion object
}
