package unnamed

/**
 * Where report files are kept (TaggedHolder3 kind 5 holds it with a report name and its files).
 * No member of it is called in the tree.
 */
interface ReportStore
