package unnamed

/** The colours of a label composable (MultiKindLambda kinds 6 and 9 hand them to LabelViews.label). Handed in; no member of it is read in the tree. */
interface LabelColors
