package unnamed

/** An item of a topic-tag grid row (GridRowData.items); no member of it is read in the tree. */
interface TopicTagSectionViewData
