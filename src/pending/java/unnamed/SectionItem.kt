package unnamed

/** A section header of a list. */
interface SectionItem
