package unnamed

/**
 * A screen's event sink: it hands what it is given to the screen's handler [onEvent]
 * (ContentLambda5 builds it around the search screen's event callback; SearchViewModel calls
 * onEvent with the tapped result's route; ResponseHandler emits message payloads into it).
 */
class Sink2(@JvmField val onEvent: Function1<Any?, Any?>) {
    fun emit(value: Any?) {
        onEvent.invoke(value)
    }
}
