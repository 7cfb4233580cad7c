// Stand-in for Urban Airship's `PushMessage` (the SDK is not served; no push is delivered here): a
// received push, read through the extras bundle it came with; it travels in intents as the SDK's does.
package com.urbanairship.push

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class PushMessage(val pushBundle: Bundle) : Parcelable {
    /** The push's extras as strings ("com.urbanairship.title", "com.urbanairship.push.ALERT", "url"...). */
    @IgnoredOnParcel
    @JvmField
    val e: Map<String, String?> = pushBundle.keySet().associateWith { pushBundle.get(it)?.toString() }

    /** The extras bundle (obfuscated name the app calls). */
    fun c(): Bundle = pushBundle
}
