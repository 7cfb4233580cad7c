package unnamed;

public final class BlockIterator extends NodeIterator {
    public final byte mode;

    /**
     * Mode is fixed per iterator, so one iterator never mixes nodes and payloads.
     */
    public BlockIterator(NodeMap source, byte mode) {
        super(source);
        this.mode = mode;
    }

    // Mode 0 yields the nodes themselves, any other mode their payloads.
    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                return nextNode();
            default:
                return nextNode().payload;
        }
    }
}
