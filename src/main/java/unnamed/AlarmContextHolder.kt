package unnamed

import android.content.Context

/**
 * The holder of a context that SwitchTask's variant 5 gets the AlarmManager from (its system
 * service "alarm"). Nothing in the tree makes SwitchTask with variant 5, so the holder is handed in.
 */
interface AlarmContextHolder {
    val d: Context
}
