package unnamed

import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicReference

/** An open connection a queue slot holds (LambdaAdapter2 kind 3 closes it when the queue shuts down). */
fun interface Connection {
    fun closeConnection()
}

/**
 * Holds a queue's current connection owner ([ref]) and the [guard] that waiters acquire: LambdaAdapter2
 * kind 3 clears the reference, then releases the guard.
 */
class ConnectionHolder {
    @JvmField
    val ref = AtomicReference<Any?>(null)

    @JvmField
    val guard = Semaphore(0)
}
