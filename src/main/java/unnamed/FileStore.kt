package unnamed

import android.util.Log
import java.io.File
import java.io.IOException

/**
 * One document's file in a folder (ConfigCache's store): [name] under [directory]. A write goes
 * through a temporary file, so a reader never sees half a document; a missing or unreadable file
 * reads as null. [holder] is what the cache was made with (the app environment).
 */
class FileStore(val holder: AppEnvironment?, val directory: File, val name: String) {
    @Synchronized
    fun read(): String? = try {
        File(directory, name).takeIf { it.isFile }?.readText()
    } catch (e: IOException) {
        Log.w("FileStore", "cannot read $name", e)
        null
    }

    @Synchronized
    fun write(text: String) {
        try {
            directory.mkdirs()
            val target = File(directory, name)
            val temp = File(directory, "$name.tmp")
            temp.writeText(text)
            if (!temp.renameTo(target)) {
                target.delete()
                temp.renameTo(target)
            }
        } catch (e: IOException) {
            Log.w("FileStore", "cannot write $name", e)
        }
    }
}
