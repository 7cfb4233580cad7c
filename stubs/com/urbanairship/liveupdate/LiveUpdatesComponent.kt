// Stand-in for Urban Airship's live-update component (the SDK is not served): the registry of
// live-update handlers by type, the live updates it holds, and what the SDK does with a push carrying a
// live update (its payload under "com.urbanairship.live_update": name, event start/update/end, type,
// content_state, timestamp and dismissal_date in seconds): the update is kept and handed to the handler
// registered for its type, which posts or ends what it shows.
package com.urbanairship.liveupdate

import android.content.Context
import com.urbanairship.UALog
import com.urbanairship.json.JsonMap
import com.urbanairship.json.JsonValue
import com.urbanairship.push.PushMessage

class LiveUpdatesComponent {
    class Registry { val handlers = HashMap<String, Any>() }

    val registry = Registry()
    val updates = LinkedHashMap<String, LiveUpdate>()

    /** Handles the push's live update; false when the push carries none. */
    fun onPush(context: Context, message: PushMessage): Boolean {
        val payload = message.e["com.urbanairship.live_update"] ?: return false
        val json = runCatching { JsonValue.parseString(payload).optMap() }.getOrNull() ?: JsonMap(null)
        val name = json.opt("name").optString()
        val event = LiveUpdateEvent.entries.firstOrNull { it.name.equals(json.opt("event").optString(), true) }
        val timestamp = (json.opt("timestamp").value as? Number)?.toLong()
        if (name.isEmpty() || event == null || timestamp == null) {
            UALog.e("Invalid Live Update: %s", payload)
            return true
        }
        // content_state may be an object or a JSON string; anything else is taken as empty content.
        val state = json.opt("content_state")
        val content = (state.value as? String)?.let { runCatching { JsonValue.parseString(it) }.getOrNull() }?.optMap() ?: state.optMap()
        val held = updates[name]
        val type = json.opt("type").optString().ifEmpty { held?.type }
        // An update or end of a live update that was never started, or older than the one held, is dropped.
        if (type == null || (event != LiveUpdateEvent.START && held == null) || (held != null && timestamp * 1000 < held.lastContentUpdateTime)) {
            UALog.i("Live Update $name dropped ($event)")
            return true
        }
        val dismissal = (json.opt("dismissal_date").value as? Number)?.toLong()?.times(1000)
        val update = LiveUpdate(name, type, content, timestamp * 1000, dismissal)
        updates[name] = update
        (registry.handlers[type] as? LiveUpdateCustomHandler)?.onUpdate(context, event, update)
            ?: UALog.i("No Live Update handler for type $type")
        return true
    }
}

enum class LiveUpdateEvent { START, UPDATE, END }

/** A live update: its name, handler type, content, the time of that content, and when to dismiss it. */
class LiveUpdate(
    val name: String,
    val type: String,
    val content: JsonMap,
    val lastContentUpdateTime: Long,
    val dismissalTime: Long?,
)

/** A handler that shows a live update itself (the SDK's custom handler). */
interface LiveUpdateCustomHandler {
    fun onUpdate(context: Context, event: LiveUpdateEvent, update: LiveUpdate)
}
