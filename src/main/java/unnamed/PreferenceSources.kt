package unnamed

import android.content.SharedPreferences
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.functions.Function

/**
 * The side menu's watch of the alert mute (its set-up, BindingLambda kind 10), as the first commit's
 * CallbackAdapter4 does it (that adapter stays out: its other roles need the usage reporter and the
 * Welredor SDK). Kind 12 is the stream of the mute's end ("MUTE_KEY") in [target], the preferences:
 * its value now, then each change (PrefsChangeHandler), until it is disposed. Kind 11 maps a value
 * with [target], a function, to whether a mute holds.
 */
class PreferenceSources(@JvmField val target: Any, @JvmField val kind: Byte) : FlowableOnSubscribe<Any>, Function<Any, Any> {
    override fun subscribe(emitter: FlowableEmitter<Any>) {
        val preferences = target as SharedPreferences
        val listener = PrefsChangeHandler(emitter, 2)
        emitter.onNext(preferences.getLong("MUTE_KEY", 0L))
        preferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable(ListenerUnregister(preferences, listener, 2))
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any = (target as (Any?) -> Any?).invoke(value) as Boolean
}
