// App roles of unnamed.SwitchingFunction1 set aside from it; not built.
// No file in the tree makes these cases (the build makes only cases 22 and 23, in SuggestionsController),
// and each needs types no file shows, or members the build's classes of those names lack (Configuration,
// ControllerHolder; PackedOffset, DrawingScope and CoroutineLauncher are other files' aliases of other shapes); what
// each lacks is named above its block.

package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import com.urbanairship.Airship
import java.util.concurrent.CopyOnWriteArrayList
import uk.co.quarator.authtoolkit.notifications.NotificationsRegistrationDetails
import uk.co.quarator.authtoolkit.tabhost.SignInActivity

// caseId 0: needs ActionReducer, ReducerInput
            0 -> {
                // Case 0 casts target to the reducer and p1 to its input and returns whatever
                // reduce gives back; a value of the wrong type in either place throws
                // ClassCastException before reduce runs.
                val reducer = target as ActionReducer
                val input = p1 as ReducerInput
                return reducer.reduce(input)
            }

// caseId 2: needs OptionSettings, OptionEntry, ConfigOption, IterableUtils, Configuration.newBuilder and its builder
            2 -> {
                // Case 2 builds a new configuration from p1 whose options are the target's
                // entries, one ConfigOption per entry carrying its enabled, visible and locked
                // flags, in iteration order; an empty entry set yields an empty option list.
                val settings = target as OptionSettings
                val builder = (p1 as Configuration).newBuilder()
                val entries = settings.entries
                // Only the starting capacity comes from IterableUtils.collectionSizeOrDefault with
                // 10 as its default; the list's contents depend solely on the loop below.
                val list = ArrayList<ConfigOption>(IterableUtils.collectionSizeOrDefault(entries, 10))
                for (entry in entries as Iterable<OptionEntry>) {
                    list.add(ConfigOption(entry.enabled, entry.visible, entry.locked))
                }
                // toList gives the builder a separate list, so the ArrayList filled above is not
                // the one stored in the configuration.
                builder.options = list.toList()
                return builder.build()
            }

// caseId 3: needs TimingSettings, TimeScale, TimeConversions, TimingConfig, Configuration.newBuilder and its builder
            3 -> {
                // Case 3 reads the three timing values in milliseconds, converts each with the
                // same MILLISECONDS scale, and stores them on a configuration derived from p1 in
                // the positional order initial, lower bound, upper bound.
                val timing = target as TimingSettings
                val builder = (p1 as Configuration).newBuilder()
                val unit = TimeScale.MILLISECONDS
                val initial = TimeConversions.toDurationValue(timing.initial.millis, unit)
                val lowerBound = TimeConversions.toDurationValue(timing.lowerBound.millis, unit)
                val upperBound = TimeConversions.toDurationValue(timing.upperBound.millis, unit)
                builder.timing = TimingConfig(initial, lowerBound, upperBound)
                return builder.build()
            }

// caseId 4: needs Configuration.newBuilder and its builder (made only by SMPListenerAdapter's thumbnail-URL dispatch, set aside in
// SMPListenerAdapter.roles.kt)
            4 -> {
                // Case 4 casts target to a list, sets it as the items of a builder made from p1,
                // and returns the newly built configuration, not p1.
                val items = target as List<*>
                val builder = (p1 as Configuration).newBuilder()
                builder.setItems(items)
                return builder.build()
            }

// caseId 5: needs FilterHolder
            5 -> {
                // Case 5 treats a missing predicate as accepting everything: with a null predicate
                // any p1 gives true, otherwise the predicate's own test result is returned.
                val predicate = (target as FilterHolder).predicate
                return if (predicate != null) predicate.test(p1) else true
            }

// caseId 7: needs MutableRegistry
            7 -> {
                (target as MutableRegistry).remove(p1)
                // Case 7 returns Unit whatever remove did, so the caller gets no sign of whether
                // p1 was present.
                return Unit
            }

// caseId 9: needs OffsetTransformer, PackedOffset
            9 -> {
                // Case 9 passes the transformer's origin, the packed value from p1 and the
                // transformer's scale to transform, and wraps the packed result in a fresh
                // PackedOffset.
                val transformer = target as OffsetTransformer
                val point = p1 as PackedOffset
                val transformed = transformer.transform(transformer.origin, point.packed, transformer.scale)
                return PackedOffset(transformed)
            }

// caseId 10: needs EventFilter, InputEvent
            10 -> {
                // Case 10 consumes the event only when the filter accepts its type; a rejected
                // event is left alone, and Unit is returned either way.
                val filter = target as EventFilter
                val event = p1 as InputEvent
                if (filter.accepts(event.type)) {
                    event.consume()
                }
                return Unit
            }

// caseId 11: needs LambdaDispatcher
            11 -> {
                // Case 11 calls the dispatcher, casts its result to a nullable Float and appends
                // it to the list in p1, returning true; a non-null result of another type throws
                // ClassCastException before the list changes, while null is appended as is.
                val supplier = target as LambdaDispatcher
                (p1 as MutableList<Any?>).add(supplier.invoke() as Float?)
                return true
            }

// caseId 13: needs SignInEvent's RESET_AND_DISMISS, DISABLE, ENABLE and DISMISS (the build's SignInEvent is the sign-in flow's enum of other constants), SignInActivity.signInViewModel.update, dismissListener, setEnabledState
            13 -> {
                // Case 13 maps a sign-in event onto the activity: null does nothing,
                // RESET_AND_DISMISS calls update(null, null) on the view model and then dismisses,
                // DISABLE and ENABLE set the enabled state, and DISMISS only dismisses.
                val activity = target as SignInActivity
                val event = p1 as SignInEvent?
                return when (event) {
                    null -> Unit
                    SignInEvent.RESET_AND_DISMISS -> {
                        activity.signInViewModel.update(null, null)
                        // When no dismiss listener is set, the dismissal step is skipped without
                        // error, as it is for DISMISS below.
                        activity.dismissListener?.dismiss()
                        Unit
                    }
                    SignInEvent.DISABLE -> {
                        activity.setEnabledState(false)
                        Unit
                    }
                    SignInEvent.ENABLE -> {
                        activity.setEnabledState(true)
                        Unit
                    }
                    SignInEvent.DISMISS -> {
                        activity.dismissListener?.dismiss()
                        Unit
                    }
                }
            }

// caseId 14: needs ShowLogin (its target, HomeFragment, is in the build; nothing starts it)
            14 -> {
                // Case 14 opens the URL carried by p1 through BrowserUtils using the fragment's
                // context; requireContext throws IllegalStateException if the fragment is not
                // attached at that moment.
                val fragment: BaseFragment = target as HomeFragment
                val showLogin = p1 as ShowLogin
                val context: Context = fragment.requireContext()
                BrowserUtils.openUrl(context, showLogin.url)
                return Unit
            }

// caseId 15: needs AuthStateObserver, AuthStatus, AuthStatusListener, SessionContext, DevicePlatform, RegistrationPayload, AuthToolkitProvider, SessionObserver, RegistrationLambda, NotificationsRegistrar, SessionEvents, RegistrarSessionListener, RegistrationHandle
            15 -> {
                // Case 15 hands every status to the state listener first; only signedIn goes on to
                // run the pending action and, when the session context asks for it, set up
                // notification registration.
                val coordinator = target as AuthStateObserver
                val status = p1 as AuthStatus
                (coordinator.stateListener as AuthStatusListener).onAuthStatusChanged(status)
                if (status == AuthStatus.signedIn) {
                    val pendingAction = coordinator.pendingAction as (() -> Any?)?
                    pendingAction?.invoke()
                    // The pending action is cleared only after it has run, so a later signedIn
                    // does not repeat it; if the action throws, this line is not reached and the
                    // action stays set.
                    coordinator.pendingAction = null
                    if ((coordinator.sessionContext as SessionContext).shouldRegisterNotifications()) {
                        val hub = coordinator.serviceHub as AppServiceHub
                        val channelId = Airship.e().i()
                        val pushToken = Airship.b().h.g()
                        // A payload is built only when both values read from Airship are non-null;
                        // if either is null the payload stays null and no registration happens at
                        // all.
                        val registration: RegistrationPayload?
                        if (channelId != null && pushToken != null) {
                            // Any platform other than DevicePlatform.ANDROID is sent as AMAZON.
                            val platform = if (Airship.d() == DevicePlatform.ANDROID) "ANDROID" else "AMAZON"
                            val registrarAPIKey: String = hub.getConfig().getAccountConfig().getRegistrarAPIKey()
                            val registrarProductName: String = hub.getConfig().getAccountConfig().getRegistrarProductName()
                            val registrarURL: String = hub.getConfig().getAccountConfig().getRegistrarURL()
                            registration = RegistrationPayload()
                            registration.channelId = channelId
                            registration.pushToken = pushToken
                            registration.platform = platform
                            registration.apiKey = registrarAPIKey
                            registration.productName = registrarProductName
                            registration.registrarUrl = registrarURL
                        } else {
                            registration = null
                        }
                        if (registration != null) {
                            // The registrar is given details flagged true with the payload's
                            // channel and token, a lambda over the payload, the toolkit's HTTP
                            // client, support and dispatcher, and an observer over the toolkit's
                            // session context.
                            val callback = ResultCallback(12.toByte())
                            val toolkit = AuthToolkitProvider.getInstance()
                            val sessionContext = AuthToolkitProvider.getInstance().sessionContext
                            val sessionObserver = SessionObserver(sessionContext)
                            val httpClient = AuthToolkit.authHttpClient
                            val support = toolkit.support
                            val dispatcher = toolkit.dispatcher
                            val payloadSource = RegistrationLambda(registration, 3.toByte())
                            val registeredChannelId = registration.channelId as String
                            val registeredPushToken = registration.pushToken as String
                            val details = NotificationsRegistrationDetails(true, registeredChannelId, registeredPushToken)
                            val registrar = NotificationsRegistrar(details, payloadSource, httpClient, support, sessionObserver, dispatcher)
                            val previousListener = AuthToolkit.notificationsListener
                            (SessionEvents.getInstance().listeners as CopyOnWriteArrayList<Any?>).remove(previousListener)
                            val listener = RegistrarSessionListener(registrar, sessionObserver, 0.toByte())
                            AuthToolkit.notificationsListener = listener
                            val listeners = SessionEvents.getInstance().listeners as CopyOnWriteArrayList<Any?>
                            if (!listeners.contains(listener)) {
                                listeners.add(listener)
                            }
                            // register runs only after the new listener is subscribed, and the
                            // toolkit then keeps a RegistrationHandle over this registrar and
                            // toolkit as its current registration.
                            registrar.register(callback)
                            toolkit.registrationHolder.current = RegistrationHandle(registrar, toolkit)
                        }
                    }
                }
                return Unit
            }

// caseId 18: needs InputDispatcher, InputConversions, InputWrapper
            18 -> {
                // Case 18 converts the wrapped event and returns whatever the dispatcher returns
                // for it.
                return (target as InputDispatcher).dispatch(InputConversions.convert((p1 as InputWrapper).event))
            }

// caseId 20: needs AuthSessionController, AuthStatus, ControllerHolder.controller
            20 -> {
                // Case 20 reaches the controller through the target's holder: signedIn calls
                // refresh, expired and signedOut both null out the pending request, and any other
                // status throws NoWhenBranchMatchedException.
                val holder = (target as AuthSessionController).holder as ControllerHolder
                val status = p1 as AuthStatus
                when (status) {
                    AuthStatus.signedIn -> (holder.controller as AuthSessionController).refresh()
                    AuthStatus.expired -> (holder.controller as AuthSessionController).pendingRequest = null
                    AuthStatus.signedOut -> (holder.controller as AuthSessionController).pendingRequest = null
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

// caseId 21: needs HostActivity (the build's HostActivity.kt holds only the hostActivity() look-up), AppEnabledState,
// AppEnabledFragment.getStateHolder (the build's launch screen has none)
            21 -> {
                // Case 21 hands the state to the fragment tagged AppEnabledFragment when one of
                // that type is found; otherwise, including when the tag belongs to another type,
                // it keeps the state on the activity as pendingAppEnabledState.
                val activity = target as HostActivity
                val state = p1 as AppEnabledState
                val fragment = activity.getSupportFragmentManager().findFragmentByTag("AppEnabledFragment")
                val appEnabledFragment = if (fragment is AppEnabledFragment) fragment else null
                if (appEnabledFragment != null) {
                    appEnabledFragment.getStateHolder().submit(state)
                } else {
                    activity.pendingAppEnabledState = state
                }
                return Unit
            }

// caseId 24: needs Converters
            24 -> {
                // Case 24 decodes the entry's raw value with the standard converter and calls
                // target with the label's value and the decoded value; whatever that call returns
                // is discarded.
                val function2 = target as (Any?, Any?) -> Any?
                val converter = Converters.standard
                val entry = p1 as CacheEntry
                function2(entry.label.getValue(), converter.decode.invoke(entry.rawValue))
                return Unit
            }

// caseId 25: needs DrawingScope, Canvases
            25 -> {
                // Case 25 sets the drawable's bounds from the scope's size before drawing it onto
                // the native canvas behind the scope's canvas. Each float is truncated toward
                // zero, so a width of 120.7 gives a right edge of 120.
                val drawable = target as Drawable
                val scope = p1 as DrawingScope
                val canvas = scope.getDrawContext().getCanvas()
                // the size is packed as two float bit patterns: width in the high 32 bits, height in the low
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.getPackedSize() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.getPackedSize() and 0xffffffffL).toInt()).toInt()
                )
                drawable.draw(Canvases.toNativeCanvas(canvas))
                return Unit
            }

// caseId 28: needs ConnectivityChange, CoroutineLauncher
            28 -> {
                // Case 28 launches the suspend block in the target scope only when the change
                // reports a connection; a disconnect leads to no launch.
                val scope = target as TaskScope
                val change = p1 as ConnectivityChange
                if (change.isConnected()) {
                    CoroutineLauncher.launch(scope, null, null, SuspendBlock(2, null, 5.toByte()), 3)
                }
                return Unit
            }

// caseId else: needs OffsetLimiter
            else -> {
                // The default case clamps the delta in p1 so the offset stays between 0 and
                // maxOffset, applies it, and returns the delta actually used.
                val limiter = target as OffsetLimiter
                var delta = p1 as Float
                val offset = limiter.offset
                val requested = offset.getFloatValue() + delta
                val maxOffset = limiter.maxOffset
                // Example: offset 30, maxOffset 50 and delta 40 request 70, so delta becomes 20
                // and the offset ends at 50; delta -45 requests -15, so delta becomes -30 and the
                // offset ends at 0.
                if (requested > maxOffset.getFloatValue()) {
                    delta = maxOffset.getFloatValue() - offset.getFloatValue()
                } else if (requested < 0.0f) {
                    delta = -offset.getFloatValue()
                }
                offset.setFloatValue(offset.getFloatValue() + delta)
                // The returned value is the applied delta, which differs from p1 whenever clamping
                // took place.
                return delta
            }
