package unnamed

/** Told about a queue's tasks (TaskQueue.callback; handed in by the queue's creator, no member called in the tree). */
interface TaskCallback
