/*
 * Wraps Kotlin's String.toIntOrNull as a one-argument function object. invoke casts its argument
 * to String and returns the parsed Integer, or null when the text is not a valid int.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ToIntOrNullFunction extends FunctionReferenceBase implements Function1 {
    /**
     * A shared instance whose arity, owner class, name and JVM signature identify the referenced
     * function.
     */
    public static final ToIntOrNullFunction INSTANCE = new ToIntOrNullFunction(1, StringsKt.class, "toIntOrNull", "toIntOrNull(Ljava/lang/String;)Ljava/lang/Integer;", 1);

    public ToIntOrNullFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        return StringsKt.toIntOrNull(text);
    }
}
