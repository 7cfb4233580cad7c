package unnamed

/**
 * The count holder TrackerLambda kind 0 captures as its owner and hands on, with the captured value
 * and writer, to the ClientWrapper2 it builds. Nothing in the tree builds one or reads a member of
 * it (its owner hands it in), so no member is shown.
 */
interface StateListHolder
