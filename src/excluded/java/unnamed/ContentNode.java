package unnamed;

/**
 * Delegating modifier node. The listener stays null until something assigns it.
 */
public final class ContentNode extends DelegatingModifierNode {
    public BaseEventListener listener;
}
