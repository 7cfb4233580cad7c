package unnamed

import com.google.android.gms.tasks.Task

/** A store that loads its content off the caller's thread and hands back the task that completes with it (SettingsStore). */
interface Continuation2 {
    fun loadAsync(): Task<*>
}
