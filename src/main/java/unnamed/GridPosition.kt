package unnamed

/**
 * The row and column of an item in a grid (read out as its collection position): the first
 * commit's [GridPositionIndex], which HeadlinePreviews hands to LambdaDispatcher2 kind 22.
 */
typealias GridPosition = GridPositionIndex
