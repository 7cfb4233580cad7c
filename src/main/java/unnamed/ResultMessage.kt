package unnamed

/**
 * A result sent on a fragment's message bus to the screen that asked for it (LambdaAdapter2 case 2
 * hands it to its MessageAction; MessageFragment2 registers for it as FragmentMessage). Its payload
 * is not shown in the tree.
 */
interface ResultMessage : Message3

/** MessageFragment2's name of the result message. */
typealias FragmentMessage = ResultMessage
