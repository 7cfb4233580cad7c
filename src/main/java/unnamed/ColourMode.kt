package unnamed

/** The colour mode of a topic-tag grid row (GridRowData.colourMode); no member of it is read in the tree. */
interface ColourMode
