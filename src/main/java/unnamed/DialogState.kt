package unnamed

/** The state a dialog composable shows (MultiKindLambda kind 13 hands it to DialogViews.dialog). Handed in; no member of it is read in the tree. */
interface DialogState
