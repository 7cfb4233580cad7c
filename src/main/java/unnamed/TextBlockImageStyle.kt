package unnamed

/**
 * The image style ComposeUtils3.LabeledTextBlock hands on to its image (TextBlockImage.p).
 * Callers hand it in and only compare it for recomposition; what it holds
 * is not shown, so it is a type with no members.
 */
interface TextBlockImageStyle
