/*
 * A fragment that registers one handler per message class on its own message bus when it is
 * constructed. Registration fails if a class already has a handler. Most handlers act only while
 * the fragment is added and its state is not saved. When the view is created, it shows an image
 * placeholder and dispatches a ScrollAction to the application. When the view is destroyed, it
 * turns the stored scroll position and estimated depth into a percentage analytics event, clears
 * both stored values and drops the tracker. addFragmentOnce adds a child fragment whose tag comes
 * from a URL stripped of its query and fragment.
 */
package unnamed

import uk.co.quarator.android.sport.R
import unnamed.Checks as ThrowHelpers
import unnamed.ParamValues as PayloadValue
import unnamed.MessageHandlerMap as AppServiceHub
import unnamed.MessageHandlerEntry as ViewEventHandler
import unnamed.RefreshMessage as ConfigMessage
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

open class ScrollTrackingFragment : Fragment(), MessageHandlerOwner {
    /**
     * Read only in onDestroyView, which always sets it to null afterwards.
     */
    @JvmField var scrollTracker: ScrollPositionStore? = null
    /**
     * Created with this fragment as owner; getMessageHandler returns this same instance.
     */
    @JvmField val messageBus = AppServiceHub(this)

    override fun getMessageHandler(): AppServiceHub = messageBus

    /**
     * Each block copies the handler map, adds one entry and replaces the whole map, so handlers is
     * only ever swapped and never changed in place.
     */
    init {
        val swapPageClass = SwapPageViewForErrorFragmentMessage::class
        if (messageBus.handlers.containsKey(swapPageClass)) {
            ThrowHelpers.fail("Only one message handler should be set for this message class : " + swapPageClass.simpleName)
        }
        val swapPageHandlers = messageBus.handlers.toMutableMap()
        swapPageHandlers[swapPageClass] = ViewEventHandler<SwapPageViewForErrorFragmentMessage>({
            // Fragment transactions after state is saved, or while detached, are not allowed, so
            // these messages are dropped in that state.
            if (!this.isStateSaved() && this.isAdded()) {
                triggerSwapPage(it)
            }
        }, swapPageClass)
        messageBus.handlers = swapPageHandlers.toMap()

        val showNativeClass = ShowNativeFragmentMessage::class
        if (messageBus.handlers.containsKey(showNativeClass)) {
            ThrowHelpers.fail("Only one message handler should be set for this message class : " + showNativeClass.simpleName)
        }
        val showNativeHandlers = messageBus.handlers.toMutableMap()
        showNativeHandlers[showNativeClass] = ViewEventHandler<ShowNativeFragmentMessage>({ msg ->
            if (!this.isStateSaved() && this.isAdded()) {
                getFragmentHostActivity().showSwappedFragment("swapped_native_fragment", msg.fragment)
            }
        }, showNativeClass)
        messageBus.handlers = showNativeHandlers.toMap()

        val dismissNativeClass = DismissNativeFragmentMessage::class
        if (messageBus.handlers.containsKey(dismissNativeClass)) {
            ThrowHelpers.fail("Only one message handler should be set for this message class : " + dismissNativeClass.simpleName)
        }
        val dismissNativeHandlers = messageBus.handlers.toMutableMap()
        dismissNativeHandlers[dismissNativeClass] = ViewEventHandler<DismissNativeFragmentMessage>({
            if (!this.isStateSaved() && this.isAdded()) {
                getFragmentHostActivity().requestBackOrCloseActivity()
            }
        }, dismissNativeClass)
        messageBus.handlers = dismissNativeHandlers.toMap()

        val hideNativeClass = HideNativeFragmentMessage::class
        if (messageBus.handlers.containsKey(hideNativeClass)) {
            ThrowHelpers.fail("Only one message handler should be set for this message class : " + hideNativeClass.simpleName)
        }
        val hideNativeHandlers = messageBus.handlers.toMutableMap()
        hideNativeHandlers[hideNativeClass] = ViewEventHandler<HideNativeFragmentMessage>({
            if (!this.isStateSaved() && this.isAdded()) {
                getFragmentHostActivity().hideCurrentFragmentInstance()
            }
        }, hideNativeClass)
        messageBus.handlers = hideNativeHandlers.toMap()

        val settingsClass = SettingsMessage::class
        if (messageBus.handlers.containsKey(settingsClass)) {
            ThrowHelpers.fail("Only one message handler should be set for this message class : " + settingsClass.simpleName)
        }
        val settingsHandlers = messageBus.handlers.toMutableMap()
        // Settings messages carry no added or state-saved guard and always reach triggerSetting.
        settingsHandlers[settingsClass] = ViewEventHandler<SettingsMessage>(::triggerSetting, settingsClass)
        messageBus.handlers = settingsHandlers.toMap()

        val playbackClass = PlaybackMessage::class
        if (messageBus.handlers.containsKey(playbackClass)) {
            ThrowHelpers.fail("Only one message handler should be set for this message class : " + playbackClass.simpleName)
        }
        val playbackHandlers = messageBus.handlers.toMutableMap()
        // Playback messages are also handled with no lifecycle guard.
        playbackHandlers[playbackClass] = ViewEventHandler<PlaybackMessage>({ msg ->
            playbackMessageHandler(msg)
        }, playbackClass)
        messageBus.handlers = playbackHandlers.toMap()

        val configClass = ConfigMessage::class
        if (messageBus.handlers.containsKey(configClass)) {
            ThrowHelpers.fail("Only one message handler should be set for this message class : " + configClass.simpleName)
        }
        val configHandlers = messageBus.handlers.toMutableMap()
        // Config messages are not handled here and are forwarded to the parent fragment.
        configHandlers[configClass] = ViewEventHandler<ConfigMessage>({ msg ->
            configMessageHandler(msg)
        }, configClass)
        messageBus.handlers = configHandlers.toMap()
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_viewpager, viewGroup, false)
    }

    override fun onDestroyView() {
        // The superclass teardown runs before the scroll report.
        super.onDestroyView()

        // Report how far the page was scrolled, then clear the stored scroll values
        scrollTracker?.let { tracker ->
            with(tracker.owner) {
                // Nothing is reported or cleared unless the tracker's owner reports that it is
                // ready.
                if (isReady) {
                    // A default of -1 marks a missing value, and the report needs both values to
                    // be present.
                    val scroll = prefs.getInt("CurrentScrollPosition", -1)
                    val estimatedDepth = prefs.getInt("EstimatedMaxScrollDepth", -1)

                    if (scroll > -1 && estimatedDepth > -1) {
                        // For example, a scroll of 300 with a depth of 1200 gives 25.0, which is
                        // logged as "25".
                        val percent = scroll / estimatedDepth.toDouble() * 100.0

                        // A depth of 0 skips the event, but the stored values below are still
                        // cleared.
                        if (estimatedDepth > 0) cachedConfig?.let { contentInfo ->
                            val url: String = contentInfo.url
                            // "%.0f" rounds to a whole number and uses the default locale.
                            val scrollDepth = String.format("%.0f", percent)
                            val payload = logger.analytics.newPayload()
                            payload.put("RES", PayloadValue.of(url))
                            payload.put("SCD", PayloadValue.of(scrollDepth))
                            logger.analytics.logEvent("max", "nv_scroll", payload = payload)
                        }

                        // Both keys are removed in one asynchronous apply, and only when both were
                        // present.
                        val editor = prefs.edit()
                        editor.remove("CurrentScrollPosition").remove("EstimatedMaxScrollDepth")
                        editor.apply()
                    }
                }
            }
        }

        // Cleared even when nothing was reported, so a later view starts with no tracker.
        scrollTracker = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast requires the host activity to be a BaseActivity; any other activity, or a null
        // one, makes it throw.
        MiscUtils3.showImagePlaceholder(activity as BaseActivity, "")

        var parentFragment: Fragment? = this
        while (parentFragment != null) {
            parentFragment = parentFragment.parentFragment
        }

        // The safe cast skips dispatch when the application does not implement
        // SportApplicationAware.
        val appInstance = context?.applicationContext as? SportApplicationAware

        appInstance?.dispatchAction(ScrollAction(this, this))
    }

    fun addFragmentOnce(url: String, prefix: String, replace: Boolean, fragmentCreator: () -> Fragment) {
        // Adds nothing while the fragment is detached or after its state is saved.
        if (!isStateSaved() && isAdded()) {
            // Dropping the query and fragment makes URLs that differ only in those parts map to
            // the same key.
            val cacheKey = Uri.parse(url)
                .buildUpon()
                .fragment(null)
                .clearQuery()
                .build()
                .toString()

            // The prefix separates fragments of different kinds that are built for the same URL.
            val swappedFragmentTag = "$prefix-$cacheKey"
            val existingFragment = childFragmentManager.findFragmentByTag(swappedFragmentTag)

            // With replace true, a new fragment is added even when one already has the tag; add is
            // used, so the existing one is not removed here.
            if (existingFragment == null || replace) {
                val transaction = childFragmentManager.beginTransaction()
                transaction.add(R.id.fragment_container, fragmentCreator(), swappedFragmentTag)
                // commit schedules the transaction rather than running it right away.
                transaction.commit()
            }
        }
    }

    /**
     * The page's web view gives way to the error page for the message's content URL and error, and the
     * content root brings its bars back (ViewEventHandler kind 0).
     */
    internal fun triggerSwapPage(message: SwapPageViewForErrorFragmentMessage) {
        unnamed.ViewEventHandler(this, 0).invoke(message)
    }

    /** The app-bar messages of a page go up to the content root, which shows or hides its bars. */
    fun triggerSetting(message: SettingsMessage) {
        unnamed.ViewEventHandler(this, 4).invoke(message)
    }

    fun playbackMessageHandler(message: PlaybackMessage) {
        unnamed.ViewEventHandler(this, 5).invoke(message)
    }

    fun configMessageHandler(message: ConfigMessage) {
        // Forwarding uses the bus, so the message goes to this fragment's parent fragment rather
        // than being handled here.
        messageBus.sendToParentFragment(message)
    }

    /** What the native-fragment messages act on: this page's own child fragments and its activity. */
    fun getFragmentHostActivity(): SwappedFragmentHost = SwappedFragmentHost(this)
}
