package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The Kotlin class of a Java class, as the callers ask for it under several names (message
 * classes keying the fragments' handler maps, serializers' subclass lists, log text); every one
 * forwards to kotlin.jvm.internal.Reflection.getOrCreateKotlinClass.
 */
public final class ClassReflector {
    public static final ClassReflector instance = new ClassReflector();
    public static final ClassReflector factory = instance;
    public static final ClassReflector reflector = instance;
    public static final ClassReflector INSTANCE = instance;
    public static final ClassReflector provider = instance;

    private ClassReflector() {
    }

    @SuppressWarnings("unchecked")
    public <T> KClass<T> classOf(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    /** The same, under the name ProfileFragment asks for it by. */
    public <T> KClass<T> classFor(Class<T> type) {
        return classOf(type);
    }

    public KClass descriptorOf(Class type) {
        return classOf(type);
    }

    public KClass reflect(Class type) {
        return classOf(type);
    }

    public KClass kotlinClass(Class type) {
        return classOf(type);
    }

    public KClass getKotlinClass(Class type) {
        return classOf(type);
    }

    public KClass referenceFor(Class type) {
        return classOf(type);
    }

    public KClass refOf(Class type) {
        return classOf(type);
    }
}
