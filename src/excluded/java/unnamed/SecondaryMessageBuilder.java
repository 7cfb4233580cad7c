/*
 * Builder type that passes the message it receives straight to AbstractBuilder.
 */
package unnamed;

public final class SecondaryMessageBuilder extends AbstractBuilder {

    public SecondaryMessageBuilder(BuilderOwner message) {
        super(message);
    }

}
