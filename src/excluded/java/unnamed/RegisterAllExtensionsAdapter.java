/*
 * A one-argument function object. invoke passes the given ExtensionRegistry to
 * ProtoExtensions.registerAllExtensions and returns Unit, and INSTANCE carries the owner, name and
 * JVM signature for ThrowingActionNode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegisterAllExtensionsAdapter extends ThrowingActionNode implements Function1 {
    public static final RegisterAllExtensionsAdapter INSTANCE = new RegisterAllExtensionsAdapter(1, ProtoExtensions.class, "registerAllExtensions", "registerAllExtensions(Lorg/jetbrains/kotlin/protobuf/ExtensionRegistryLite;)V", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be an ExtensionRegistry; anything else throws ClassCastException.
        ProtoExtensions.registerAllExtensions((ExtensionRegistry) obj);
        return Unit.INSTANCE;
    }

    public RegisterAllExtensionsAdapter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
