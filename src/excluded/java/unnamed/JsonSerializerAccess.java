/*
 * Returns the shared static jf4.a serializer; every call gives back that same value.
 */
package unnamed;

public final class JsonSerializerAccess {
    public final ax5 serializer() {
        return jf4.a;
    }
}
