/*
 * Forwards constructor arguments to RequestSource; the shorter constructor supplies
 * ReceiverMarker.NONE as the receiver.
 */
package unnamed;

public class ThrowingActionNode extends RequestSource {
    public ThrowingActionNode(int arity, Class owner, String name, String signature, int flags) {
        super(arity, ReceiverMarker.NONE, owner, name, signature, flags);
    }

    public ThrowingActionNode(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
