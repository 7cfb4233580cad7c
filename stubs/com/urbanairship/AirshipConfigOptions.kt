// Stand-in for Urban Airship's `AirshipConfigOptions` and its builder (the SDK is not served).
package com.urbanairship

class AirshipConfigOptions(
    val appKey: String?,
    val appSecret: String?,
    val productionAppKey: String?,
    val productionAppSecret: String?,
    val site: String?,
    val inProduction: Boolean,
) {
    class Builder {
        var appKey: String? = null
        var appSecret: String? = null
        var productionAppKey: String? = null
        var productionAppSecret: String? = null
        var site: String? = null
        var inProduction = false

        fun build() = AirshipConfigOptions(appKey, appSecret, productionAppKey, productionAppSecret, site, inProduction)
    }
}
