package unnamed

import android.content.SharedPreferences
import io.reactivex.functions.Cancellable

/** Unregisters a preference listener when the stream it feeds is disposed. */
class ListenerUnregister(
    private val preferences: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener,
    @JvmField val kind: Byte,
) : Cancellable {
    override fun cancel() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
