package unnamed

/** The illustration of an info composable (MultiKindLambda kind 7 hands it to InfoViews.info). Handed in; no member of it is read in the tree. */
interface ImageAsset
