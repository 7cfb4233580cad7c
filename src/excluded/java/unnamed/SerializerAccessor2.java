/*
 * Returns the serializer held lazily by ProductStyle.STYLE_LAZY, cast to KSerializer.
 */
package unnamed;

public final class SerializerAccessor2 {

    public final KSerializer serializer() {

        return (KSerializer) ProductStyle.STYLE_LAZY.getValue();
    }
}
