package unnamed

import android.os.Handler
import androidx.lifecycle.MutableLiveData

/**
 * The state BackgroundWorkCoroutine kind 8 works on: its [current] value and the [handler] its
 * emitter is posted to while there is no current value. Nothing in the tree builds one: its
 * implementer is handed in, so it is an interface with the members that kind and its emitter use.
 */
interface StateEight {
    val current: MutableLiveData<Any?>

    val handler: Handler

    /** The connection value the emitter publishes as [current]. */
    fun currentConnection(): Any?
}
