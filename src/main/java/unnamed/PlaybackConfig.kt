package unnamed

/**
 * The playback settings a resolved media item carries on to the player (TaggedHolder3 kind 11 hands
 * it into ResolvedMedia.config; MultiModeHolder keeps it). No caller reads a member of it in the
 * tree, so it holds none.
 */
class PlaybackConfig
