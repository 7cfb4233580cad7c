package unnamed

/** Shows a section's title as the title of the activity that hosts it. */
object StatusHelpers {
    @JvmStatic
    fun setStatus(activity: BaseActivity, title: String?) {
        activity.title = title
    }
}
