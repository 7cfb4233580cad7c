/*
 * A fragment that, while being constructed, registers one handler for each of three message
 * classes in its own registry and exposes that registry as its message handler. Once its view
 * exists, it hands an action to the application when the application supports it. When the view is
 * destroyed, it unregisters any stored subscription.
 */
package unnamed

import uk.co.quarator.android.sport.R
import android.os.Bundle
import android.view.View
import unnamed.MessageHandlerMap as AppServiceHub
import unnamed.ClassReflection as Reflections
import unnamed.FragmentNavigationAction as RegistryAction
import unnamed.MessageHandlerEntry as PairedAction

// 2131558516 is the layout resource of this screen.
class HandlerFragment : BaseFragment(R.layout.fragment_my_sport), MessageHandlerOwner {

    @JvmField
    var pendingSubscription: WrappedValue2? = null

    /**
     * Declared above the init block because Kotlin runs initializers in source order, and the
     * registrations below need the registry already built.
     */
    @JvmField
    val handlerRegistry = AppServiceHub(this)

    override fun getMessageHandler(): AppServiceHub = handlerRegistry

    init {
        val classFactory = Reflections.factory

        val playbackHandler = RegistryAction(handlerRegistry, 8.toByte())
        val playbackClass = classFactory.classOf(PlaybackMessage::class.java)
        // A second handler for the same class fails instead of replacing the first. Otherwise the
        // map is copied, given the new entry and stored back as a read-only copy, and the next two
        // registrations repeat this pattern.
        if ((handlerRegistry.handlers as Map<Any?, Any?>).containsKey(playbackClass)) {
            Errors.fail("Only one message handler should be set for this message class : " + playbackClass.displayName())
        }
        val playbackHandlers = (handlerRegistry.handlers as Map<Any?, Any?>).toMutableMap()
        playbackHandlers.put(playbackClass, PairedAction(playbackHandler, playbackClass, 12.toByte()))
        handlerRegistry.handlers = playbackHandlers.toMap()

        val refreshHandler = RegistryAction(handlerRegistry, 9.toByte())
        val refreshClass = classFactory.classOf(RefreshMessage::class.java)
        if ((handlerRegistry.handlers as Map<Any?, Any?>).containsKey(refreshClass)) {
            Errors.fail("Only one message handler should be set for this message class : " + refreshClass.displayName())
        }
        val refreshHandlers = (handlerRegistry.handlers as Map<Any?, Any?>).toMutableMap()
        refreshHandlers.put(refreshClass, PairedAction(refreshHandler, refreshClass, 13.toByte()))
        handlerRegistry.handlers = refreshHandlers.toMap()

        val settingsHandler = RegistryAction(handlerRegistry, 10.toByte())
        val settingsClass = classFactory.classOf(SettingsMessage::class.java)
        if ((handlerRegistry.handlers as Map<Any?, Any?>).containsKey(settingsClass)) {
            Errors.fail("Only one message handler should be set for this message class : " + settingsClass.displayName())
        }
        val settingsHandlers = (handlerRegistry.handlers as Map<Any?, Any?>).toMutableMap()
        settingsHandlers.put(settingsClass, PairedAction(settingsHandler, settingsClass, 14.toByte()))
        handlerRegistry.handlers = settingsHandlers.toMap()
    }

    /**
     * An action is dispatched only when the fragment has a context and its application implements
     * SportApplicationAware; otherwise nothing happens.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Walks up to the outermost parent fragment; the result is not used.
        var fragment: BaseFragment? = this
        while (fragment != null) {
            fragment = fragment.parentFragment
        }

        (context?.applicationContext as? SportApplicationAware)?.dispatchAction(LambdaDispatcher3(this, this, 11.toByte()))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        val subscription = pendingSubscription
        if (subscription != null) {
            val holder = subscription.value as ObserverHolder
            holder.owner.unregister(holder.callback)
        }
        // The field is cleared after unregistering, so a later destroy of the view does not
        // unregister the same callback again.
        pendingSubscription = null
    }
}
