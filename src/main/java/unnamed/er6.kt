package unnamed

/**
 * A shrunk holder TopicCarousel2's default constructor fills its first slot with, sized [capacity]
 * (16). Nothing in the tree reads it back from the carousel; its members are not shown.
 */
class er6(@JvmField val capacity: Int)
