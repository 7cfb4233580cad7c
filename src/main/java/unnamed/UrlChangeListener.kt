package unnamed

import android.content.SharedPreferences
import io.reactivex.ObservableEmitter

/**
 * Emits the stored current URL ("currentUrl") each time it changes, falling back to
 * [defaultUrl] when the key was removed.
 */
class UrlChangeListener(
    private val emitter: ObservableEmitter<Any?>,
    private val defaultUrl: String,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        if (key == "currentUrl") {
            emitter.onNext(preferences.getString("currentUrl", defaultUrl) ?: defaultUrl)
        }
    }
}
