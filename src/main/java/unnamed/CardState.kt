package unnamed

/** The state a card composable shows (MultiKindLambda kind 0 hands it to CardViews.card). Handed in; no member of it is read in the tree. */
interface CardState
