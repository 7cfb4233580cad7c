/*
 * Wraps ProtoExtensions.registerAllExtensions as a one-argument function that returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegisterExtensionsFunction extends ThrowingActionNode implements Function1 {
    /**
     * Shared instance; the arguments give the base class the arity, owner class, name and JVM
     * signature of the wrapped method. Its argument must be an ExtensionRegistry or the cast
     * fails.
     */
    public static final RegisterExtensionsFunction REGISTER_ALL_EXTENSIONS = new RegisterExtensionsFunction(1, ProtoExtensions.class, "registerAllExtensions", "registerAllExtensions(Lorg/jetbrains/kotlin/protobuf/ExtensionRegistryLite;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        ProtoExtensions.registerAllExtensions((ExtensionRegistry) obj);
        return Unit.INSTANCE;
    }

    public RegisterExtensionsFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
