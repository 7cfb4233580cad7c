package unnamed

/**
 * The short text a composable takes beside its title (ComposeUtils3.LabeledTextBlock's label,
 * SharedUtils3's heading and timestamp): [a] is the text shown. Callers hand it in; nothing in the
 * tree builds it, so it is the interface of the one member read.
 */
interface LabelText {
    val a: String
}
