package unnamed

/**
 * The state an adaptive (narrow or wide) layout is composed with (AudioComposeUtils.AdaptiveLayout
 * compares it and hands it to its content). Its members are not shown in the tree.
 */
interface AdaptiveState
