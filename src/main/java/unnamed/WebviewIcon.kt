package unnamed

/**
 * The icon of ComposeUtils5.modalWebviewButton (compared by ordinal, drawn by its content lambda).
 * Its constants are not shown in the tree: no caller passes one.
 */
enum class WebviewIcon
