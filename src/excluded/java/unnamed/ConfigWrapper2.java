/*
 * Builder subclass that only forwards its owner to the AbstractBuilder constructor.
 */
package unnamed;

public final class ConfigWrapper2 extends AbstractBuilder {

    public ConfigWrapper2(BuilderOwner owner) {
        super(owner);
    }
}
