/*
 * A ProtoMessageBuilder made from a given ProtoMessage, with no behaviour of its own.
 */
package unnamed;

public final class RequestAdapter extends ProtoMessageBuilder
{
    public RequestAdapter(final ProtoMessage protoMessage)
    {
        super(protoMessage);
    }
}
