package unnamed

/** Renders a list's items (MultiKindLambda kind 10 hands it to the empty-list content, ListEmptyLambda). Handed in; no member of it is read in the tree. */
interface ItemRenderer
