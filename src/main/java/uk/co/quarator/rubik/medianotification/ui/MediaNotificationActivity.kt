package uk.co.quarator.rubik.medianotification.ui

import android.app.Activity
import android.os.Bundle

/**
 * An activity that finishes as soon as it is created.
 */
class MediaNotificationActivity: Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android throws unless super.onCreate runs, even before finishing immediately.
        super.onCreate(savedInstanceState)
        finish()
    }
}
