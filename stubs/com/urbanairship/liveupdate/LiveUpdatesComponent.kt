// Stand-in for Urban Airship's live-update component (the SDK is not served): the registry of
// live-update handlers by type.
package com.urbanairship.liveupdate

class LiveUpdatesComponent {
    class Registry { val handlers = HashMap<String, Any>() }

    val registry = Registry()
}
