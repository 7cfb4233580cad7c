/*
 * Pairs optional PrimitiveCommands with an Emptiable holding a nullable string payload.
 */
package unnamed

data class StateNode(val commands: PrimitiveCommands?, val payload: Emptiable<String?>)
