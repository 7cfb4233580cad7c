// App roles of unnamed.LambdaDispatcher3 not joined in the build, set aside from it until they are joined; not built.
// Nothing in the build creates LambdaDispatcher3 with these kinds (the build creates kind 27, the settings screen's
// set-up, kind 11, the My Sport tab's set-up, which HandlerFragment dispatches, and kind 17, the onboarding page's
// ConnectAckMessage handler, which MessageHandlingFragment makes: all in LambdaDispatcher3.kt), and each needs what no
// file shows:
// - the message bus's other typed handlers (kinds 6-10, 12-16, 18, 20-23, 28 and else: a message of the kind's type goes
//   to the handler, any other is logged): the message types CommandMessage, StateMessage, NavigationMessage,
//   DataMessage, DataRequestMessage, ViewMessage, DataResultMessage, StatusResultMessage (StatusMessage.java and
//   EventMessage.java, out, are protobuf messages under those names; NavigationMessage alone is in the build, as
//   ScreenSetupAction's name for the bus's RegisterMessage, so kind 18 lacks only a maker) and the handler types StateHandler,
//   NavigationHandler, StatusResultHandler (kind 17's AppMessage is the bus's Message3, its StatusChangeMessage the
//   ConnectAckMessage it is registered for; MessageHandler, ClassRefs and TypeRef are in the build);
// - kinds 24-26, the search requests: SearchViewModel.handleRequest (the build's SearchViewModel has no such member),
//   and ForwardingFunction (out: the search view model's Compose result callbacks; needs IntrinsicKt,
//   RecomposeScopeImplKt).
package unnamed

// kind 6
            6 -> {
                // Forwards messages of the expected type to the handler and logs the rest
                val message = p1 as AppMessage
                // `is` also accepts any subtype of StatusMessage. `first` is cast to
                // MessageHandler only after a match, so a wrong handler type throws only when a
                // matching message arrives, never when one is logged.
                if (message is StatusMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    // Loggers.shared is read only on the rejection path, so handled messages never
                    // touch the logger.
                    val logger = Loggers.shared
                    // javaClass is the message's runtime class, so the log names the concrete type
                    // that arrived rather than AppMessage.
                    val type = message.javaClass
                    // Passes four parts in order to StringConcat.join: the fixed text, the
                    // rejected class's display name, the second fixed text, then `second` cast as
                    // a nullable TypeRef. A null `second` is therefore accepted, but a non-null
                    // value of another type throws ClassCastException while the warning is being
                    // built.
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                // Both paths return Unit and the handler's result is dropped, so a caller cannot
                // tell a handled message from a logged one.
                return Unit
            }

// kind 7
            7 -> {
                // Every typed-handler branch casts `p1` to AppMessage before any check, so a
                // non-message argument, or null, throws instead of being logged.
                val message = p1 as AppMessage
                // Kinds 7 and 12 have identical bodies, each sending CommandMessage to a
                // MessageHandler. Only the kind chosen by the caller separates them.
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
                // Kind 8 sends EventMessage to a MessageHandler, and kind 14 repeats this body
                // exactly.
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
                // Kinds 9, 10 and 23 all accept StateMessage and differ only in the type `first`
                // must have: StateHandler here, MessageHandler in kind 10 and StateUpdateHandler
                // in kind 23. Building one with the wrong handler fails only when a StateMessage
                // comes in.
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
                // Uses the same filter as kind 9, but `first` must be a MessageHandler. A
                // StateHandler passed here would throw on the first StateMessage.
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

// kind 12
            12 -> {
                val message = p1 as AppMessage
                // Has the same body as kind 7: CommandMessage to a MessageHandler, anything else
                // logged.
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
                // Has the same body as kind 6: StatusMessage to a MessageHandler, anything else
                // logged.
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
                // Has the same body as kind 8: EventMessage to a MessageHandler, anything else
                // logged.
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
                // Accepts ConnectAckMessage (named StatusChangeMessage here) like kind 17, but
                // hands it to a NavigationHandler rather than a MessageHandler. Swapping kinds 15
                // and 17 for the same `first` makes the handler cast throw.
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
                // Kinds 16 and 18 both accept NavigationMessage. Kind 16 needs a NavigationHandler
                // in `first`, and kind 18 needs a MessageHandler.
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
                // Accepts the same message type as kind 16, but `first` must be a MessageHandler
                // here.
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
                // Kind 20 accepts DataMessage and subtypes. Any other message, such as a
                // DataRequestMessage not derived from it, is logged and dropped.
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
                // Kind 21 accepts DataRequestMessage and subtypes, with a MessageHandler in
                // `first`.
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
                // Kind 22 accepts ViewMessage and subtypes, with a MessageHandler in `first`.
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
                // The third StateMessage branch, where `first` must be a StateUpdateHandler. A
                // StateMessage sent with kind 9 or 10 instead reaches a different handler type.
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
                // The search kinds check no type and log nothing. A wrong `p1` or `first` throws
                // ClassCastException at once, while `second` is cast as a nullable RequestTarget
                // and passed on even when null.
                val request = p1 as SearchRequest
                (this.first as SearchViewModel).handleRequest(this.second as RequestTarget?, request)
                return Unit
            }

// kind 25
            25 -> {
                // Kinds 25 and 26 share this body, forwarding `second` and then the request to a
                // ForwardingFunction. Argument order follows the call: target first, request
                // second.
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
                // Kind 28 accepts DataResultMessage and subtypes, with a MessageHandler in
                // `first`.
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
                val message = p1 as AppMessage
                // Any kind without its own branch, such as 29 or a negative byte, lands here. It
                // expects a StatusResultMessage and a StatusResultHandler, and any other message
                // is logged the same way as above.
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
