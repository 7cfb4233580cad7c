package unnamed

/**
 * Takes the events handed to it. Its callers name the hand-over three ways: handleEvent (the roles
 * TaggedWrapper2 implements), send (the list items' target events, DispatchTask2) and accept (the
 * pending gate, DispatchRunnable3); send and accept hand the event to handleEvent. Who holds the
 * sinks that DispatchTask2 and DispatchRunnable3 reach is not shown.
 */
interface EventSink {
    fun handleEvent(obj: Any?)

    fun send(event: Any?) = handleEvent(event)

    fun accept(value: Any?) = handleEvent(value)
}
