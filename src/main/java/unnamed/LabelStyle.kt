package unnamed

/** The style of a label composable (MultiKindLambda kinds 6 and 9 hand it to LabelViews.label). Handed in; no member of it is read in the tree. */
interface LabelStyle
