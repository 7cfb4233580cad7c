// Stand-in for Urban Airship's `AirshipChannel` (the SDK is not served): keeps the channel tags and
// the listeners; no channel is ever registered with a server.
package com.urbanairship.channel

class AirshipChannel {
    val channelListeners = ArrayList<AirshipChannelListener>()
    val tags = LinkedHashSet<String>()
}

interface AirshipChannelListener {
    fun onChannelCreated(channelId: String)
}

/** Stand-in for Urban Airship's channel `TagEditor`: removals then additions, applied together. */
class TagEditor(val channel: AirshipChannel) {
    val tagsToAdd = LinkedHashSet<String>()
    val tagsToRemove = LinkedHashSet<String>()

    fun apply() {
        channel.tags.removeAll(tagsToRemove)
        channel.tags.addAll(tagsToAdd)
    }
}
