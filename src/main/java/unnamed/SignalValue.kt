package unnamed

/**
 * The value an identity state carries for its timed responses (EchoIdentityState.signalValue,
 * TimedResponse, a TimeSpan's clock). Only DEFAULT, the value a new identity state starts with,
 * is shown; the other values are not.
 */
enum class SignalValue {
    DEFAULT,
}
