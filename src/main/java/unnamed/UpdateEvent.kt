package unnamed

/** An update delivered to the shared callbacks, such as a change of the user's cohorts. */
interface UpdateEvent : SdkAction
