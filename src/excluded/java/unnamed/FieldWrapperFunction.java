/*
 * Kotlin function object that wraps a reflective Field in a ReflectedField, shared through
 * INSTANCE.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function1;

public final class FieldWrapperFunction extends ThrowingActionNode implements Function1 {
    public static final FieldWrapperFunction INSTANCE = new FieldWrapperFunction(1, ReflectedField.class, "<init>", "<init>(Ljava/lang/reflect/Field;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        Field field = (Field) obj;
        // A null field fails here with NullPointerException before any wrapping.
        field.getClass();
        return new ReflectedField(field);
    }

    public FieldWrapperFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
