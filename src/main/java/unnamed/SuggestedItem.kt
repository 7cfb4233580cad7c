package unnamed

/** A suggestion in the edit-topics suggestions list (SuggestedTopicData); its members are TitledContent's. */
interface SuggestedItem : TitledContent
