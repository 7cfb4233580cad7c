package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The sign-in screen's events: observed by the screen, posted by its view model from any thread.
 * [currentValue] is the last event posted, or [NOT_SET] before the first.
 */
class EventData<T> : MutableLiveData<T>() {

    fun post(event: T) = postValue(event)

    val currentValue: Any?
        get() = if (isInitialized) value else NOT_SET

    companion object {
        /** The value of events that were never posted. */
        @JvmField
        val NOT_SET = Any()
    }
}
