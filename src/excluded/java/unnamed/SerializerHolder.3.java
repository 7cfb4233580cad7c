/*
 * Supplies HeldValueSerializer.INSTANCE as its serializer.
 */
package unnamed;

public final class SerializerHolder 
{
    public final SerializableType serializer() {
        return HeldValueSerializer.INSTANCE;
    }
}
