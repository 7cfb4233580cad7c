/*
 * Holds a list of operations together with one merged ChannelAction.
 */
package unnamed

public data class OperationGroup(
    public val operations: List<Operation>,
    public val merged: ChannelAction,
)
