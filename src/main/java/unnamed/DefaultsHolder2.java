/*
 * Holds one shared default MessageTemplate, created when the class is first loaded.
 */
package unnamed;

public final class DefaultsHolder2 {
    public static final MessageTemplate defaults = MessageTemplate.newDefault();
}
