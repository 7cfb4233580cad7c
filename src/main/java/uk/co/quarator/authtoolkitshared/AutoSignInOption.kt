/*
 * Three auto-sign-in choices; kotlinx serialization stores each by its SerialName, not by its
 * constant name or itemName.
 */
package uk.co.quarator.authtoolkitshared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AutoSignInOption(val itemName: String) {
    @SerialName("enable") ENABLE("auto-signin-turn-on"),
    @SerialName("not_now") NOT_NOW("auto-signin-not-now"),
    @SerialName("never") NEVER("auto-signin-never")
}
