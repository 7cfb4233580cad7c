package unnamed

/** What an option row reports its choice to (MultiKindLambda kind 4 hands it to OptionViews.option). Handed in; no member of it is read in the tree. */
interface OptionHandler
