package unnamed

import android.content.res.Resources

/** Which experiments project the app uses: its SDK key and the raw resource of its bundled datafile. */
class OptimizelySettings(val debugMode: Boolean, val resources: Resources) {
    class Project(val sdkKey: String, val datafileRes: Int)

    fun current(): Project = if (debugMode) Project("sport-app-android-development", 0) else Project("sport-app-android", 0)
}
