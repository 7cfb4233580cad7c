// App roles of unnamed.LambdaDispatcher3 not joined in the build, set aside from it until they are joined; not built.
// Nothing in the build creates LambdaDispatcher3 with these kinds (the build creates kind 27, the settings screen's
// set-up, and kind 17, the onboarding page's ConnectAckMessage handler, which MessageHandlingFragment makes: both in
// LambdaDispatcher3.kt), and each needs what no file shows:
// - the message bus's other typed handlers (kinds 6-10, 12-16, 18, 20-23, 28 and else: a message of the kind's type goes
//   to the handler, any other is logged): the message types CommandMessage, StateMessage, NavigationMessage,
//   DataMessage, DataRequestMessage, ViewMessage, DataResultMessage, StatusResultMessage (StatusMessage.java and
//   EventMessage.java, out, are protobuf messages under those names) and the handler types StateHandler,
//   NavigationHandler, StatusResultHandler (kind 17's AppMessage is the bus's Message3, its StatusChangeMessage the
//   ConnectAckMessage it is registered for; MessageHandler, ClassRefs and TypeRef are in the build);
// - kind 11, the settings page's set-up: SettingsViewModel (only the out-of-build AppViewModelFactory names it),
//   ViewModelBinding, and SettingsFragment's initialiseView and controller, the view model's state and onStateChanged,
//   StateStore.isEnabled (the build's SettingsFragment and StateStore have none of these);
// - kinds 24-26, the search requests: SearchViewModel.handleRequest (the build's SearchViewModel has no such member),
//   and ForwardingFunction (out: the search view model's Compose result callbacks; needs IntrinsicKt,
//   RecomposeScopeImplKt).
package unnamed

// imports used only by the roles below
import kotlin.LazyThreadSafetyMode as LazyMode


// kind 6
            6 -> {
                // Forwards messages of the expected type to the handler and logs the rest
                val message = p1 as AppMessage
                if (message is StatusMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    // `second` only feeds the warning text and may be null.
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }

// kind 7
            7 -> {
                // Same shape as kind 6, here accepting CommandMessage. Kinds 8-10, 12-18, 20-23,
                // 28 and the else branch repeat it and differ only in the accepted subtype and the
                // handler cast. A mismatch is logged, never thrown, and Unit is returned either
                // way. A p1 that is not an AppMessage still throws on the cast.
                val message = p1 as AppMessage
                if (message is CommandMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }

// kind 8
            8 -> {
                val message = p1 as AppMessage
                if (message is EventMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }

// kind 9
            9 -> {
                val message = p1 as AppMessage
                if (message is StateMessage) {
                    (this.first as StateHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }

// kind 10
            10 -> {
                val message = p1 as AppMessage
                if (message is StateMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }

// kind 11
            11 -> {
                val factory = p1 as ViewModelFactory
                val fragment = this.second as SettingsFragment
                val host: BaseFragment = this.first as SettingsFragment
                val factoryProducer = FactoryProducerLambda(factory, 16.toByte())
                val ownerProducer = OwnerLambda(host, 14.toByte())
                val lazyOwner = LazyValues.create(LazyMode.NONE, OwnerLambda(ownerProducer, 15.toByte()))
                // Building the lazy does not create the view model. Only reading `value` below
                // does, so a detached fragment, or one without a view, never creates it.
                val modelLazy = ViewModelLazies.create(host, ClassRefs.provider.refOf(SettingsViewModel::class.java), StoreLambda(lazyOwner, 6.toByte()), StoreLambda(lazyOwner, 7.toByte()), factoryProducer)
                // Bind only once the fragment is attached and has a view
                if (host.isAttached() && host.rootView != null) {
                    val viewModel = modelLazy.value as SettingsViewModel
                    // This is a bound reference to fragment.initialiseView taking one boolean, as
                    // the JVM descriptor "(Z)V" shows.
                    val initialiseView = SwitchFunction(1, fragment, SettingsFragment::class.java, "initialiseView", "initialiseView(Z)V", 0, 12.toByte())
                    val binding = ViewModelBinding()
                    binding.viewModel = viewModel
                    // The change callback is registered first. Then the view is initialised once
                    // with the current enabled state, so it starts in sync and follows later
                    // changes.
                    viewModel.onStateChanged = BooleanCallback(initialiseView, 26.toByte())
                    initialiseView.invoke((viewModel.state.store as StateStore).isEnabled())
                    // The controller is assigned only when binding happened. Otherwise the
                    // fragment's controller is left as it was.
                    fragment.controller = binding
                }
                return Unit
            }

// kind 12
            12 -> {
                val message = p1 as AppMessage
                if (message is CommandMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }

// kind 13
            13 -> {
                val message = p1 as AppMessage
                if (message is StatusMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }

// kind 14
            14 -> {
                val message = p1 as AppMessage
                if (message is EventMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }

// kind 15
            15 -> {
                val message = p1 as AppMessage
                if (message is StatusChangeMessage) {
                    (this.first as NavigationHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }

// kind 16
            16 -> {
                val message = p1 as AppMessage
                if (message is NavigationMessage) {
                    (this.first as NavigationHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }

// kind 18
            18 -> {
                val message = p1 as AppMessage
                if (message is NavigationMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }

// kind 20
            20 -> {
                val message = p1 as AppMessage
                if (message is DataMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }

// kind 21
            21 -> {
                val message = p1 as AppMessage
                if (message is DataRequestMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }

// kind 22
            22 -> {
                val message = p1 as AppMessage
                if (message is ViewMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }

// kind 23
            23 -> {
                val message = p1 as AppMessage
                if (message is StateMessage) {
                    (this.first as StateUpdateHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }

// kind 24
            24 -> {
                val request = p1 as SearchRequest
                (this.first as SearchViewModel).handleRequest(this.second as RequestTarget?, request)
                return Unit
            }

// kind 25
            25 -> {
                val request = p1 as SearchRequest
                (this.first as ForwardingFunction).invoke(this.second as RequestTarget?, request)
                return Unit
            }

// kind 26
            26 -> {
                val request = p1 as SearchRequest
                (this.first as ForwardingFunction).invoke(this.second as RequestTarget?, request)
                return Unit
            }

// kind 28
            28 -> {
                val message = p1 as AppMessage
                if (message is DataResultMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }

// else (kinds outside those handled)
            else -> {
                // Every kind not matched above lands here, including any value above 28.
                val message = p1 as AppMessage
                if (message is StatusResultMessage) {
                    (this.first as StatusResultHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }
