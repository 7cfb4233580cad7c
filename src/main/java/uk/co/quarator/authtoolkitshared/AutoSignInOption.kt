package uk.co.quarator.authtoolkitshared

import kotlinx.serialization.SerialName as dua
import kotlinx.serialization.Serializable as fua

/**
 * Each option pairs its annotated name with a separate itemName string.
 */
@fua
enum class AutoSignInOption(val itemName: String) {
    @dua("enable") ENABLE("auto-signin-turn-on"),
    @dua("not_now") NOT_NOW("auto-signin-not-now"),
    @dua("never") NEVER("auto-signin-never")
}
