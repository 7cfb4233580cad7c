// RequestFunction's modes that nothing in the build creates (the only creator, ContentLambda5, makes mode 0),
// set aside verbatim from RequestFunction.java's invoke switch. Each needs what the tree lacks:
// - mode 1 (a restartable composable lambda's call, arguments swapped): RestartableComposableLambda (the first commit's copy of Compose's ComposableLambdaImpl is out; Kotlin files of the build name Compose's own so, e.g. FocusHandler, whose invoke takes the composer first).
// - modes 2 and 3 (a session coroutine launched with a packed value): PackedValue, SessionCoroutine, SessionHandler.scope
//   (the build's SessionHandler, the auth toolkit's stand-in, has no scope).
package unnamed;

            case 1:
                Composer composer = (Composer) obj;
                // Arguments arrive as (composer, int) and are passed on in the order (int,
                // composer).
                int intValue = ((Number) obj2).intValue();
                ((RestartableComposableLambda) obj3).invoke(intValue, composer);
                return Unit.INSTANCE;
            case 2:
                long value = ((PackedValue) obj).value;
                Continuation continuation2 = (Continuation) obj2;
                SessionHandler sessionHandler = (SessionHandler) obj3;
                // Modes 2 and 3 differ only in the byte given to SessionCoroutine. The coroutine
                // is launched, and Unit returns without waiting for it.
                UtilityHelpers.startCoroutineWithDefaults(sessionHandler.scope.coroutineContext(), null, null, new SessionCoroutine(sessionHandler, value, null, (byte) 2), 3);
                return Unit.INSTANCE;
            default:
                long value2 = ((PackedValue) obj).value;
                Continuation continuation3 = (Continuation) obj2;
                SessionHandler sessionHandler2 = (SessionHandler) obj3;
                UtilityHelpers.startCoroutineWithDefaults(sessionHandler2.scope.coroutineContext(), null, null, new SessionCoroutine(sessionHandler2, value2, null, (byte) 3), 3);
                return Unit.INSTANCE;
