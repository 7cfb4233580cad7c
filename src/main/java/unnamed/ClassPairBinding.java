/*
 * Immutable record that ties a request class and a response class to the ClassPairHandler kept for
 * them.
 */
package unnamed;

public final class ClassPairBinding {

    public final Class requestType;

    public final Class responseType;

    public final ClassPairHandler codec;

    public ClassPairBinding(Class requestType, Class responseType, ClassPairHandler codec) {
        super();
        this.requestType = requestType;
        this.responseType = responseType;
        this.codec = codec;
    }
}
