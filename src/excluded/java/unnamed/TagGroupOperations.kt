/*
 * Collects tag-group add and remove mutations in a pending list and later hands a copy of them to
 * one of two owners. Both mutators trim the group name, reject an empty name, check the group with
 * isValidGroup, and normalize the tags. They queue a mutation only when tags remain, so empty or
 * invalid input is dropped. flushPending then either enqueues the copy as a channel update or adds
 * it as a contact operation and dispatches the scheduler, depending on kind.
 */
package unnamed

import com.urbanairship.UALog

// kind 0 works on an AirshipConfig owner, any other kind on a ResultListener2 owner.
class TagGroupOperations(val owner: TagGroupHost, val kind: Byte) {

    val pending: ArrayList<TagGroupsMutation> = ArrayList()

    fun addTagsToGroup(tags: Set<String>, group: String) {
        // Trimming removes every character up to and including space from both ends, so a name
        // made only of spaces ends up empty and is rejected.
        val trimmedGroup = group.trim { it <= ' ' }
        if (trimmedGroup.isEmpty()) {
            UALog.e("The tag group ID string cannot be null.")
            return
        }
        if (isValidGroup(trimmedGroup)) {
            val cleanedTags = TagUtils.normalize(tags)
            // If normalization leaves no tags, nothing is queued and no error is logged.
            if (!cleanedTags.isEmpty()) {
                val mutation = TagGroupsMutation(Maps.singleton(Pair(trimmedGroup, cleanedTags.toMutableSet())))
                pending.add(mutation)
                return
            }
        }
    }

    fun isValidGroup(group: String): Boolean {
        var valid = true
        when (kind.toInt()) {
            0 -> {
                // With restrictDeviceGroup set, the exact name "device" is refused; " device " is
                // trimmed before this check and is refused too.
                if ((owner as AirshipConfig).restrictDeviceGroup && "device" == group) {
                    UALog.e(null, TagGroupMessage(group, 0.toByte()))
                    valid = false
                }
                return valid
            }
            else -> return true
        }
    }

    fun flushPending() {
        // The copy is taken before any check, so the enqueued list is not affected by later adds.
        val pendingCopy = ListUtils.copyOf(pending)
        when (kind.toInt()) {
            0 -> {
                val config = owner as AirshipConfig
                // If the tags feature is disabled, a warning is logged and nothing is sent.
                if (!config.features.isEnabled(FeatureFlag.tags)) {
                    UALog.w(null, ChannelLogMessage(14.toByte()))
                    return
                }
                if (!pendingCopy.isEmpty()) {
                    ChannelUpdates.enqueue(config.channelManager, pendingCopy, null, null, null, 14)
                }
            }
            else -> {
                val namedUserManager = owner as ResultListener2
                // If the named-user state is not active, a warning is logged and nothing is
                // queued.
                if (!AbstractInputSource.isActive(namedUserManager.state)) {
                    UALog.w(null, NamedUserLogMessage(22.toByte()))
                    return
                }
                if (pendingCopy.isEmpty()) {
                    return
                }
                namedUserManager.operations.add(ContactOperation(pendingCopy, null, null, 6))
                namedUserManager.scheduler.dispatch()
            }
        }
    }

    fun removeTagsFromGroup(tags: Set<String>, group: String) {
        val trimmedGroup = group.trim { it <= ' ' }
        if (trimmedGroup.isEmpty()) {
            UALog.e("The tag group ID string cannot be null.")
            return
        }
        if (isValidGroup(trimmedGroup)) {
            val cleanedTags = TagUtils.normalize(tags)
            if (!cleanedTags.isEmpty()) {
                // The tag map goes in the second constructor slot, while addTagsToGroup puts it in
                // the first.
                val mutation = TagGroupsMutation(null, Maps.singleton(Pair(trimmedGroup, cleanedTags.toMutableSet())))
                pending.add(mutation)
                return
            }
        }
    }
}
