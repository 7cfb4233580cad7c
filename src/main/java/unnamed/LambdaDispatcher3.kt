/*
 * Sets up the views of two settings screens from a ViewModelProvider.Factory, and filters one
 * message type for a handler. Kinds 27 and 11 both create a lazily resolved view model scoped to
 * an owner derived from `first`, and check that the fragment is attached and has a view. Only then
 * do they read the view model and wire it to the fragment: kind 27 binds a presenter built from
 * preferences and fragment method references and stores it in `controller`. Kind 11 sets a
 * listener, runs the view's initialisation once and stores the binding in `pendingSubscription`.
 */
package unnamed

import uk.co.quarator.android.sport.R
import unnamed.DispatchFunction13 as FunctionRef
import android.content.res.Resources
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import uk.co.quarator.android.sport.settings.AccessiblePreferenceCategoryCompat
import kotlin.LazyThreadSafetyMode as LazyMode
import androidx.fragment.app.Fragment as BaseFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import unnamed.FactoryProducer as FactoryProducerLambda
import unnamed.OwnerProducer as OwnerLambda
import unnamed.LazyOwnerAccessor as StoreLambda
import unnamed.PreferenceHolder as SettingsMessageHolder
import unnamed.ControllerRef as NotificationSettingsPresenter
import unnamed.Message3 as AppMessage
import unnamed.ConnectAckMessage as StatusChangeMessage
import unnamed.ClassReflector as ClassRefs
import unnamed.HandlerFragment as SettingsFragment
import unnamed.ObserverHolder as SettingsViewModel
import unnamed.WrappedValue2 as ViewModelBinding
import unnamed.SwitchedFunctionAdapter as SwitchFunction
import unnamed.SwitchFunction as BooleanCallback

/**
 * One Function1 that switches on `kind`, and `kind` fixes how `first`, `second` and `p1` are cast.
 * Any value outside 0..28 falls to the else branch. If an argument has the wrong type for its
 * kind, the cast throws ClassCastException.
 * Its library roles (0-5, 19: Compose runtime, kotlin-reflect, androidx.navigationevent) are in LambdaDispatcher3.library.kt; the app roles the build does not
 * create (the message bus's typed handlers, search requests) in LambdaDispatcher3.roles.kt.
 */
class LambdaDispatcher3(
    @JvmField public val first: Any?,
    @JvmField public val second: Any?,
    @JvmField public val kind: Byte) : Function1<Any?, Any?> {
    /**
     * Every path returns Unit. The work is done through side effects on the fragment, the view
     * model or the message handler.
     */
    public override fun invoke(p1: Any?): Any? {
        when (this.kind.toInt()) {
            27 -> {
                // `p1` is the factory. `first` serves as the view-model host and `second` as the
                // preference screen, and both are cast to NotificationPreferencesFragment, so
                // either cast can throw.
                val factory = p1 as ViewModelFactory
                val fragment = this.second as NotificationPreferencesFragment
                val host: BaseFragment = this.first as NotificationPreferencesFragment
                val factoryProducer = FactoryProducerLambda(factory, 21.toByte())
                val ownerProducer = OwnerLambda(host, 26.toByte())
                // The owner is computed at most once with no locking, so it must first be read
                // from one thread. Both producers below share this one Lazy, so the store and the
                // extras come from the same owner.
                val lazyOwner = lazy(LazyMode.NONE, OwnerLambda(ownerProducer, 27.toByte()))
                // createViewModelLazy takes the class, a store producer, an extras producer and a
                // factory producer, and returns a Lazy. No view model is created until `.value` is
                // read, which happens only inside the guard.
                val modelLazy = host.createViewModelLazy(NotificationViewModel::class, StoreLambda(lazyOwner, 16.toByte()), StoreLambda(lazyOwner, 17.toByte()), factoryProducer)
                // Bind only once the fragment is attached and has a view
                if (host.isAttached() && host.rootView != null) {
                    val viewModel = modelLazy.value as NotificationViewModel
                    val resources: Resources = fragment.getResources()
                    // findPreference returns null for an absent key, and the nullable casts keep
                    // that null. A present preference of another type still throws
                    // ClassCastException.
                    val mutingEnabled = fragment.findPreference("mutingEnabled") as SwitchPreferenceCompat?
                    val muteLength: Preference? = fragment.findPreference("MUTE_LENGTH_HOURS_STRING")
                    val defaultStartPage: Preference? = fragment.findPreference("defaultStartPage")
                    val notificationTone: Preference? = fragment.findPreference("notificationTone")
                    val consentLink: Preference? = fragment.findPreference("openGamaConsentLink")
                    // Looks up the same key as `defaultStartPage` again, giving a second,
                    // ListPreference-typed reference to that preference.
                    val defaultStartPageList = fragment.findPreference("defaultStartPage") as ListPreference?
                    val notificationSettingsLink: Preference? = fragment.findPreference("notificationSettingsLink")
                    // The category keys come from string resources rather than literals, so
                    // changing those strings changes which categories are found.
                    val firstCategory = fragment.findPreference(fragment.getString(R.string.settings_category_alerts)) as AccessiblePreferenceCategoryCompat?
                    val secondCategory = fragment.findPreference(fragment.getString(R.string.settings_category_general)) as AccessiblePreferenceCategoryCompat?
                    val thirdCategory = fragment.findPreference(fragment.getString(R.string.settings_category_privacy)) as AccessiblePreferenceCategoryCompat?
                    val preferences = SettingsMessageHolder(resources, mutingEnabled, muteLength, defaultStartPage, notificationTone, consentLink, defaultStartPageList,
                            firstCategory, secondCategory, thirdCategory, notificationSettingsLink)
                    // A bound reference to a fragment method. The leading number matches the
                    // method's parameter count: 1 here and for the two Uri methods, 0 for the two
                    // no-argument references. The descriptor string must match the method's JVM
                    // signature.
                    val displayMuteSnackBar = FunctionRef(1, fragment, NotificationPreferencesFragment::class.java, "displayMuteSnackBar",
                            "displayMuteSnackBar(Ljava/lang/String;)V", 0, 3.toByte())
                    val getRingtoneName = FunctionRef(1, fragment, NotificationPreferencesFragment::class.java, "getRingtoneName",
                            "getRingtoneName(Landroid/net/Uri;)Ljava/lang/String;", 0, 4.toByte())
                    val openNotificationSettings = NoArgFunctionReference(0, fragment, NotificationPreferencesFragment::class.java, "openNotificationSettings", "openNotificationSettings()V", 0,
                            25.toByte())
                    val openAccessibilitySettings = NoArgFunctionReference(0, fragment, NotificationPreferencesFragment::class.java, "openAccessibilitySettings", "openAccessibilitySettings()V",
                            0, 26.toByte())
                    val openNotificationToneChooser = FunctionRef(1, fragment, NotificationPreferencesFragment::class.java, "openNotificationToneChooser",
                            "openNotificationToneChooser(Landroid/net/Uri;)V", 0, 5.toByte())

                    val presenter = NotificationSettingsPresenter(preferences, viewModel, displayMuteSnackBar, getRingtoneName, openNotificationSettings, openAccessibilitySettings, openNotificationToneChooser)
                    presenter.bind()
                    // `controller` is assigned only after bind returns, so if bind throws the
                    // fragment keeps its previous controller.
                    fragment.controller = presenter
                }
                return Unit
            }
            // The My Sport tab's set-up (HandlerFragment, named SettingsFragment here, dispatches it).
            11 -> {
                val factory = p1 as ViewModelFactory
                val fragment = this.second as SettingsFragment
                val host: BaseFragment = this.first as SettingsFragment
                val factoryProducer = FactoryProducerLambda(factory, 16.toByte())
                val ownerProducer = OwnerLambda(host, 14.toByte())
                val lazyOwner = lazy(LazyMode.NONE, OwnerLambda(ownerProducer, 15.toByte()))
                // Follows the same lazy pattern as kind 27, but for SettingsViewModel and with its
                // own producer kinds.
                val modelLazy = host.createViewModelLazy(SettingsViewModel::class, StoreLambda(lazyOwner, 6.toByte()), StoreLambda(lazyOwner, 7.toByte()), factoryProducer)
                // Bind only once the fragment is attached and has a view
                if (host.isAttached() && host.rootView != null) {
                    val viewModel = modelLazy.value as SettingsViewModel
                    val initialiseView = SwitchFunction(1, fragment, SettingsFragment::class.java, "initialiseView", "initialiseView(Z)V", 0, 12.toByte())
                    val binding = ViewModelBinding()
                    binding.value = viewModel
                    // The listener wraps initialiseView, so later notifications from the view
                    // model re-run it with a Boolean.
                    viewModel.listener = BooleanCallback(initialiseView, 26.toByte())
                    // Runs initialiseView once straight away with the current sign-in state, so
                    // the view is set before any change arrives. The store must be an AuthSession,
                    // or the cast throws.
                    initialiseView.invoke((viewModel.owner.store as AuthSession).isSignedIn())
                    fragment.pendingSubscription = binding
                }
                return Unit
            }
            // The onboarding page's handler of its ConnectAckMessage (MessageHandlingFragment).
            17 -> {
                // A ConnectAckMessage, or a subtype, goes to the MessageHandler in `first`. Any
                // other message is logged with `second` as a nullable TypeRef.
                val message = p1 as AppMessage
                if (message is StatusChangeMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }
            // The other kinds are set aside (LambdaDispatcher3.roles.kt): nothing in the build creates them.
            else -> return Unit
        }
    }
}
