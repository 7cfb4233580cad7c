/*
 * Exposes a property reference as a callable that takes no parameters, has no backing Member and
 * never suspends. call returns the property's stored value, and the return type is resolved from
 * the property's type through CollectionToArrays.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public final class PropertyCallable implements ReflectCallable {

    public final PropertyRef property;

    public PropertyCallable(PropertyRef propertyRef) {
        this.property = propertyRef;
    }

    @Override
    public final List getParameters() {
        return AnalyticsHolder.EMPTY;
    }

    @Override
    public final Member getMember() {
        return null;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final Object call(Object[] objArr) {
        // The value is read before the argument count is checked.
        PropertyValue propertyValue = this.property.value;
        int length = objArr.length;
        getParameters().getClass();
        // Only an empty argument array returns the value. Any other count, for example 2, is
        // passed to ErrorUtils.throwWithValue along with the expected-zero message.
        if (length == 0) {
            return propertyValue;
        }
        getParameters().getClass();
        ErrorUtils.throwWithValue(length, " were provided.", "Callable expects 0 arguments, but ");
        return null;
    }

    @Override
    public final Type getReturnType() {
        return CollectionToArrays.resolveJavaType(this.property.getType());
    }
}
