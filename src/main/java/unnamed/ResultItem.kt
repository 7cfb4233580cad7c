package unnamed

/**
 * A result handed on unchanged (SwitchFunction1 kind 13 and ObjectConverter kind 27 return the value
 * cast to it; TaggedWrapper2 kind 21 delivers it to a ResultSink). No member of it is read in the tree.
 */
interface ResultItem
