/*
 * Passes its BuilderOwner unchanged to the AbstractBuilder base.
 */
package unnamed;

public final class ResponseWrapper extends AbstractBuilder {
    public ResponseWrapper(BuilderOwner builderOwner) {
        super(builderOwner);
    }
}
