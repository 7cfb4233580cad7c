package unnamed

/** The label of a toggle row (MultiKindLambda kind 1 hands it to ToggleViews.toggle). Handed in; no member of it is read in the tree. */
interface ToggleLabel
