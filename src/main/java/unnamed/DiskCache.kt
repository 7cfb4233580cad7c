package unnamed

import android.content.Context
import org.slf4j.Logger

/** Files the experiments SDK keeps in the app's files folder. */
class DiskCache(val context: Context, val logger: Logger) {
    fun load(name: String): String? = context.getFileStreamPath(name).takeIf { it.isFile }?.readText()

    fun save(name: String, text: String) = context.openFileOutput(name, Context.MODE_PRIVATE).use { it.write(text.toByteArray()) }
}
