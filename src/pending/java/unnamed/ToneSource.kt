package unnamed

/**
 * The source DispatchingFunction's Observable transformer maps each upstream value through (it
 * hands it to the Lambda3 mapper it builds, kind 4). No member of it is called in the tree.
 */
interface ToneSource
