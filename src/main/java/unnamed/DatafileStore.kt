package unnamed

import android.content.Context
import com.optimizely.ab.config.ProjectConfig

/** The experiments datafile saved on the device, and the project config now in use. */
class DatafileStore {
    @Volatile var currentConfig: ProjectConfig? = null

    fun isSaved(context: Context, key: DatafileKey): Boolean = context.getFileStreamPath(key.fileName).isFile

    fun loadSaved(context: Context, key: DatafileKey): String? =
        context.getFileStreamPath(key.fileName).takeIf { it.isFile }?.readText()

    fun save(context: Context, key: DatafileKey, datafile: String) =
        context.openFileOutput(key.fileName, Context.MODE_PRIVATE).use { it.write(datafile.toByteArray()) }
}
