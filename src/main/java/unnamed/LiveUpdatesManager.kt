package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

/**
 * Live updates (Android 16 and up): the registrar that makes their channels, and the state the
 * application completes once the core graph exists. The live-update work fills in the rest.
 */
class LiveUpdatesManager private constructor() {
    val registrar: Any = DefaultLiveUpdateRegistrar()
    val state = LiveUpdateSession()

    companion object {
        @JvmField val instance = LiveUpdatesManager()
    }
}

/** Where live updates stand: the callback on an update, the ready signal, whether start-up is pending. */
class LiveUpdateSession {
    var onUpdate: Any? = null
    val events: Any = CompletionSignal()
    var pending = true
}

/** Completes once; later completions are ignored. */
class CompletionSignal {
    @Volatile var value: Any? = null
        private set
    @Volatile var completed = false
        private set

    @Synchronized fun complete(value: Any?): Boolean {
        if (completed) return false
        this.value = value
        completed = true
        return true
    }
}

enum class LiveUpdateType { FOOTBALL }

/** The live-update notification channels. */
enum class LiveUpdateChannel(val id: String, val title: String, val importance: Int) {
    DEFAULT_IMPORTANCE_LIVE_UPDATE_CHANNEL("live_updates", "Live updates", NotificationManager.IMPORTANCE_DEFAULT),
    UPDATES_LIVE_UPDATE_CHANNEL("live_updates_alerts", "Live update alerts", NotificationManager.IMPORTANCE_HIGH),
}

class DefaultLiveUpdateRegistrar {
    var context: Context? = null
        private set

    fun initialize(context: Context) {
        this.context = context.applicationContext
    }

    fun createChannels(context: Context, channels: List<LiveUpdateChannel>) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        for (channel in channels) manager.createNotificationChannel(NotificationChannel(channel.id, channel.title, channel.importance))
    }
}

/** Lays out a live-update notification. */
class LiveUpdateLayout(val variant: Byte)

/** The content of a live-update notification. */
class LiveUpdateContent(val variant: Byte)

/** Handles the live updates of one type with its layouts and the shared state. */
class LiveUpdateHandler(val layouts: CompositeService, val state: LiveUpdateSession)
