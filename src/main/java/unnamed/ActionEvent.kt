package unnamed

/**
 * A user action handed to a screen (SearchViewModel2.onEvent reads its action, ActionHandler
 * handles it, ActionFunction makes one from a link's action). The follow button reads its tracking
 * events as ActionEvents by kind ("follow", "unfollow", "loading") with the value to track
 * (UiHelpers2); how those are built is not shown, so kind and value are optional.
 */
data class ActionEvent @JvmOverloads constructor(
    val action: Any?,
    val kind: String? = null,
    val value: Any? = null,
) : Transaction2
