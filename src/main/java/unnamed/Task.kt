package unnamed

/**
 * A pending entry of a [TaskQueue] (its 16-slot pending array; LambdaAdapter2 kind 3 reads each entry
 * as a weak reference to a slot). Never constructed in the tree.
 */
interface Task
