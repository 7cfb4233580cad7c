package unnamed;

/** Refuses a value of a type the caller cannot handle (the stream SDK's request serializer). */
public final class TypeGuard {

    private TypeGuard() {
    }

    public static void unsupportedClass(Class type, String message) {
        throw new IllegalArgumentException(message + type.getName());
    }
}
