/*
 * Holds app settings, each with a built-in default, that kotlinx.serialization maps to snake_case
 * keys given by SerialName. When a JSON document is decoded, keys that are present overwrite the
 * defaults and absent keys keep them. Every field is a var, so callers can still change values
 * after decoding.
 */
package uk.co.quarator.authtoolkit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Config {
    @SerialName("monitoring_endpoint")
    var monitoringEndpoint: String = "https://monitoring.example/prod/"
    @SerialName("token_replication_time")
    var tokenReplicationTime: Int = 1
    /**
     * 2 * 60 gives a default of 120 seconds, matching the unit in the key name.
     */
    @SerialName("circuit_breaker_duration_seconds")
    var circuitBreakerDurationInSeconds: Int = 2 * 60
    @SerialName("id_upsell_endpoint")
    var accountViewConfigEndpoint: String = "https://files.example/id-upsell/idupsell.json"
    @SerialName("experimentation_endpoint")
    var experimentationEndpoint: String = ""
    @SerialName("cookie_blocklist")
    var cookieBlocklist: List<String> = mutableListOf(
        "ckns_id",
        "ckns_atkn",
        "ckns_rtkn",
        "ckns_idtkn",
        "ckns_sylphid",
        "ckpf_sylphid"
    )
    @SerialName("custom_tab_allow_list")
    var allowList: List<String> = mutableListOf(
        "com.android.chrome",
        "com.brave.browser",
        "com.sec.android.app.sbrowser"
    )
    @SerialName("fallback_custom_tab")
    var fallBackCustomTab: String = "com.android.chrome"
    @SerialName("sonos_allow_packages_list")
    var sonosAllowedPackages: List<String> = mutableListOf(
        "com.sonos.acr",
        "com.sonos.acr2",
        "uk.co.quarator.integrationapp"
    )
    @SerialName("federated_auth_enabled")
    var federatedAuthEnabled: Boolean = true
    @SerialName("is_otsi_enabled")
    var isOtsiEnabled: Boolean = false
    @SerialName("track_personalisation_disabled_users")
    var trackPersonalisationDisabledUsers: Boolean = false
    @SerialName("credential_manager_enabled_apps")
    var credentialManagerEnabledApps: List<String> = mutableListOf("")
    @SerialName("is_auto_signin_enabled")
    var autoSignInEnabledApps: List<String> = mutableListOf("")
    @SerialName("auto_signin_package_list")
    var autoSignInPackageList: List<String> = mutableListOf("")
    @SerialName("is_native_signin_enabled")
    var isNativeSignInEnabled: List<String> = mutableListOf("")
    /**
     * The scope values are joined by %20, the percent-encoded space, so the string is already
     * URL-encoded.
     */
    @SerialName("scope")
    var scope: String = "explicit%20uid%20implicit%20pii%20core%20openid%20cr"
}
