package unnamed

import androidx.compose.runtime.State

/**
 * The hand-compiled composables read a Compose State in its JVM form, `state.getValue()` (the
 * `value` property's getter), which Kotlin source cannot call on a Kotlin interface: this gives
 * them that call (SharedUtils.bannerHost, signInForm). Compose's own `getValue(thisObj, property)`
 * delegate operator takes two arguments and is untouched.
 */
fun <T> State<T>.getValue(): T = value
