/*
 * Two distinct instances of the same field-less StateBase subclass, told apart only by reference.
 */
package unnamed;

public final class SingletonState extends StateBase {
    public static final SingletonState DEFAULT_INSTANCE = new SingletonState();
    public static final SingletonState ALTERNATE_INSTANCE = new SingletonState();
}
