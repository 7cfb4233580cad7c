/*
 * Declares a final subclass of TopicCarousel2 that adds no members.
 */
package unnamed;

public final class PlaceholderImpl extends TopicCarousel2 {}
