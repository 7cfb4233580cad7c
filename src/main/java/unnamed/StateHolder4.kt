package unnamed

/** A settable holder of one signal value (EchoIdentityState's RTB-signal form keeps it). */
class StateHolder4 {
    lateinit var payload: SignalValue
}
