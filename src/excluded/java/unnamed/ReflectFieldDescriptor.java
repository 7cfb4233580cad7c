/*
 * Wraps a reflective Field as a gr1 whose h() returns ComposeUtils6.fieldSignature of that field.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectFieldDescriptor extends gr1
{
    public final Field field;

    public ReflectFieldDescriptor(Field field)
    {
        this.field = field;
    }

    @Override
    public final String h()
    {
        return ComposeUtils6.fieldSignature(field);
    }
}
