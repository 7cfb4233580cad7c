package unnamed

/**
 * The image style ComposeUtils3.LabeledTextBlock hands on to its image (v82.p) under the short name
 * the shrunk code gives it. Callers hand it in and only compare it for recomposition; what it holds
 * is not shown, so it is a type with no members.
 */
interface x27
