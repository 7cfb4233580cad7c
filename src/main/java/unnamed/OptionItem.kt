package unnamed

/** An option row's item (MultiKindLambda kind 4 hands it to OptionViews.option). Handed in; no member of it is read in the tree. */
interface OptionItem
