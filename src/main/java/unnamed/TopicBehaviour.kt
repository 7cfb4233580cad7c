package unnamed

/** How a topic chip behaves (TopicChipData's behaviour, matched by identity). */
interface TopicBehaviour
