package unnamed

/**
 * A shrunk value the default constructors of SettingsStore (first slot) and TopicCarousel2 (second
 * slot) create. Nothing in the tree reads it back; its members are not shown.
 */
class dh7
