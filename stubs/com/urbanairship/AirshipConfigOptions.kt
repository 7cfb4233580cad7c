// Stand-in for Urban Airship's `AirshipConfigOptions` and its builder (the SDK is not served): the app sets the
// builder's keys and site; no server is reached here, so the built options hold none of them.
package com.urbanairship

class AirshipConfigOptions {
    class Builder {
        var appKey: String? = null
        var appSecret: String? = null
        var productionAppKey: String? = null
        var productionAppSecret: String? = null
        var site: String? = null
        var inProduction = false

        fun build() = AirshipConfigOptions()
    }
}
