package unnamed

import android.util.Log
import java.io.File
import java.io.IOException
import kotlinx.serialization.SerializationException

/**
 * The last good copy of one document, kept as JSON in the cache folder. The variant picks the file:
 * 0 the remote config, 1 the followable topics, 2 the menu. A missing or unreadable file reads as
 * null.
 */
class CachedFileStore(val environment: AppEnvironment, val codecs: CodecPair, val directory: File, val variant: Byte) {
    val file: File
        get() = File(directory, when (variant.toInt()) {
            0 -> "remote_config.json"
            1 -> "followable_topics.json"
            2 -> "menu.json"
            else -> "cache_$variant.json"
        })

    @Synchronized
    fun read(): Any? {
        val source = file
        if (!source.isFile) return null
        return try {
            codecs.decode(source.readText())
        } catch (e: IOException) {
            Log.w(TAG, "cannot read ${source.name}", e)
            null
        } catch (e: SerializationException) {
            Log.w(TAG, "cannot decode ${source.name}", e)
            null
        }
    }

    @Synchronized
    fun write(value: Any?) {
        try {
            directory.mkdirs()
            val target = file
            val temp = File(directory, target.name + ".tmp")
            temp.writeText(codecs.encode(value))
            if (!temp.renameTo(target)) {
                target.delete()
                temp.renameTo(target)
            }
        } catch (e: IOException) {
            Log.w(TAG, "cannot write the cache", e)
        }
    }

    private companion object {
        const val TAG = "CachedFileStore"
    }
}
