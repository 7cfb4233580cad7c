package unnamed;

/** The defaults DefaultsHolder2 shares. */
public final class MessageTemplate {
    public static MessageTemplate newDefault() {
        return new MessageTemplate();
    }
}
