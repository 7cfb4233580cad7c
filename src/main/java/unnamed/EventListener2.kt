package unnamed

/**
 * Listener of the push registration: TaggedDispatcher's registration role implements it and is
 * told of a successful registration through onEvent. (The out-of-cluster EventListener2.java, a
 * datatransport event callback, is another class under the same name.)
 */
interface EventListener2 {
    fun onEvent(response: RegistrationResponse)
}
