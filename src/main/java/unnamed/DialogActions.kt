package unnamed

/** The actions of a dialog composable (MultiKindLambda kind 13 hands them to DialogViews.dialog). Handed in; no member of it is read in the tree. */
interface DialogActions
