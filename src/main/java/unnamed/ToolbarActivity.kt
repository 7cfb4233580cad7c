package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** An activity whose support action bar is the screen's toolbar (the screens set its title). */
typealias ToolbarActivity = androidx.appcompat.app.AppCompatActivity

/** The toolbar of a [ToolbarActivity]. */
object ActivityToolbar {
    /** Shows [title] in the activity's toolbar; an activity without an action bar shows none. */
    fun setTitle(activity: ToolbarActivity, title: String) {
        activity.supportActionBar?.title = title
    }

    /** The name the manage alerts screen's set-up (BindingLambda kind 9, as ActionBars) calls [setTitle] by. */
    fun setUpToolbarWithTitle(activity: ToolbarActivity, title: String) = setTitle(activity, title)
}

/** The activity a fragment is attached to (it must be attached). */
val Fragment.hostActivity: FragmentActivity
    get() = requireActivity()
