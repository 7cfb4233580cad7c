package unnamed

/**
 * The settings a themed list is shown with (ComposeUtils5.themedContent, MultiKindLambda kind 10,
 * ThemedContentRestart): handed in and passed on to the list's content as it is; no member of it
 * is read in the tree (its fields are not shown).
 */
interface ListConfig
