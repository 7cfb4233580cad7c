package unnamed

/**
 * The container that ComposeUtils3.SheetContent hands on to its details sheet (gqd.g) and
 * UiHelpers3.ThemedContent to its themed content, under the short name the shrunk code gives it.
 * Callers hand it in and only compare it for recomposition; its members are not shown.
 */
interface n9c
