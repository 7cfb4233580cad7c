// Stand-in for Urban Airship's `Autopilot` (the SDK is not served): create() takes off with the
// options the subclass gives (obfuscated `a`), then tells it Airship is ready (obfuscated `b`), and
// returns those options.
package com.urbanairship

import android.app.Application
import android.content.Context

abstract class Autopilot {
    abstract fun a(application: Application): AirshipConfigOptions

    open fun b(context: Context) {}

    fun create(application: Application): AirshipConfigOptions {
        val options = a(application)
        Airship.takeOff(application, options)
        b(application)
        return options
    }
}
