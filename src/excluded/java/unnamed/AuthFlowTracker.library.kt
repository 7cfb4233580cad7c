// Library-copy roles of unnamed.AuthFlowTracker, set aside from it; not built.
// Libraries: androidx.window, OkHttp, Airship SDK, kotlin-reflect, androidx.lifecycle.
package unnamed

import androidx.window.core.layout.WindowSizeClass
import android.content.Context
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.preferences.PreferenceDatabase
import java.io.File

class AuthFlowTrackerLibraryCopies {

    // companion: copy of androidx.window.core.layout.WindowSizeClass breakpoint combinations (called by WindowSizeClass, a copy of that class)
        fun combineLists(firstValues: List<Number>, secondValues: List<Number>): List<WindowSizeClass> {
            val combined = firstValues.map { firstElement ->
                secondValues.map { secondElement ->
                    WindowSizeClass(firstElement.toInt(), secondElement.toInt()) }
            }

            return combined.flatten()
        }

    // companion: copy of okhttp3.Protocol.get(protocol)
        fun parseProtocol(protocol: String): Protocol? = when {
            protocol == "http/1.0" -> Protocol.HTTP_1_0
            protocol == "http/1.1" -> Protocol.HTTP_1_1
            protocol == "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
            protocol == "h2" -> Protocol.HTTP_2
            protocol == "spdy/3.1" -> Protocol.SPDY_3
            protocol == "quic" -> Protocol.QUIC
            // Exact names are matched first; any string starting with "h3", such as "h3-29", maps
            // to HTTP_3.
            protocol.startsWith("h3") -> Protocol.HTTP_3
            else -> {
                // Unknown names are reported and then yield null, so callers must handle a missing
                // protocol.
                ExceptionLogger.fail("Unexpected protocol: $protocol")
                null
                } }

    // copy of the Airship SDK PreferenceDataStore database loading (Room database under no-backup "com.urbanairship.databases")
    suspend fun openPreferenceDatabase(context: Context, options: AirshipConfigOptions): PreferenceCacheRepository {
        // The file name is built from options.a, so each distinct value gets its own database.
        val dbName = options.a + "_ua_preferences.db"
        // Kept under noBackupFilesDir, so Android auto backup leaves this database out.
        val directory = File(context.noBackupFilesDir, "com.urbanairship.databases")
        val file = File(directory, dbName)

        val builder = Room.databaseBuilder(context, PreferenceDatabase::class.java, file.absolutePath)
        builder.addMigrations(PreferenceDatabase.n, PreferenceDatabase.l)
        builder.allowMainThreadQueries = true
        // Without a matching migration, Room drops and recreates the tables, losing stored
        // preferences.
        builder.fallbackToDestructiveMigration = true
        // Lets other instances that open the same file see each other's table changes.
        builder.multiInstanceInvalidation = true

        val db = builder.build() as PreferenceDatabase

        val preferences = PreferenceRepo.instance
            .load(db.y())
        return PreferenceCacheRepository(db, preferences)

    }

    // modes 13 and 9 of toString: copy of kotlin-reflect SourceElement.NO_SOURCE and of androidx.lifecycle CreationExtras.Key (SavedStateHandleSupport keys)
            13.toByte() -> "NO_SOURCE"
            9.toByte() -> "CreationExtras.Key@${this.hashCode().toString(16)}<${SavedStateOwner::class.qualifiedName}>"
}

// ImageUrlLoaderFactory: copy of com.bumptech.glide.load.model.UrlUriLoader.StreamFactory.build (ImageUrl is GlideUrl, HttpUriLoader is UrlUriLoader)
    override fun build(registry: MultiModeHolder): ModelLoader<*, *> {
        return HttpUriLoader(registry.findModelLoader(ImageUrl::class.java, InputStream::class.java))
    }

// ScrollFeedbackHandler: copy of androidx.core.view.ScrollFeedbackProviderCompat's no-op provider (onScrollLimit, onScrollProgress)
    override fun onScrollLimit(
        inputDeviceId: Int,
        source: Int,
        axis: Int,
        isStart: Boolean
    ) {
    }

    override fun onScrollProgress(
        inputDeviceId: Int,
        source: Int,
        axis: Int,
        deltaInPixels: Int
    ) {
    }

