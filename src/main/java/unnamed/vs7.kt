package unnamed

/**
 * A shrunk holder TopicCarousel2's default constructor fills its third slot with, sized [capacity]
 * (16). Nothing in the tree reads it back from the carousel; its members are not shown.
 */
class vs7(@JvmField val capacity: Int)
