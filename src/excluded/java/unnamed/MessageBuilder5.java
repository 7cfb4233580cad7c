package unnamed;

public final class MessageBuilder5 extends AbstractBuilder {
    public MessageBuilder5(BuilderOwner message) {
        super(message);
    }
}
