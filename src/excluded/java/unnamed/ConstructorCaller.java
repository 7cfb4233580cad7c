/*
 * Invokes a reflective constructor whose first parameter is a fixed bound argument and whose last
 * one or two parameters are always passed null. Callers supply only the middle arguments. The
 * parameter types given to the base class therefore leave out the first and trailing positions,
 * and call puts them back in order: bound argument, caller arguments, then the nulls.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ConstructorCaller extends ReflectiveBase implements Invocable {

    public final Object boundArgument;

    public final boolean hasExtraTrailingArgument;

    public ConstructorCaller(Constructor constructor, Object type, boolean hasExtraTrailingArgument) {
        Class<?> declaringClass = constructor.getDeclaringClass();
        // Both getClass calls only force a NullPointerException if the reflection results are
        // null.
        declaringClass.getClass();
        Type[] parameterTypes = constructor.getGenericParameterTypes();
        parameterTypes.getClass();
        // Passes the range from index 1 up to length minus the trailing count. With 5 parameters
        // and two trailing ones, that is 1 to 3. When length is at most 1 plus the trailing count
        // (for example 2 parameters with one trailing), the exposed list is empty.
        super(constructor, declaringClass, 
            (Type[]) (parameterTypes.length <= 1 + (hasExtraTrailingArgument ? 2 : 1) ? new Type[0] 
            : ArrayUtils.sliceRange(
                    parameterTypes, 1, parameterTypes.length
                             - (hasExtraTrailingArgument ? 2 : 1)
            ))
        );
        this.boundArgument = type;
        this.hasExtraTrailingArgument = hasExtraTrailingArgument;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        // The count is checked against the exposed middle parameters only.
        checkArgumentCount(args.length);
        Member member = this.member;
        // The number of nulls appended must match the trailing count used in the constructor, or
        // newInstance fails on arity.
        if (this.hasExtraTrailingArgument) {
            Constructor constructor = (Constructor) member;
            PathBuilder pathBuilder = new PathBuilder(4);
            pathBuilder.add(this.boundArgument);
            pathBuilder.addAll(args);
            pathBuilder.add(null);
            pathBuilder.add(null);
            ArrayList items = pathBuilder.items;
            return constructor.newInstance(items.toArray(new Object[items.size()]));
        }
        Constructor constructor2 = (Constructor) member;
        PathBuilder pathBuilder2 = new PathBuilder(3);
        pathBuilder2.add(this.boundArgument);
        pathBuilder2.addAll(args);
        pathBuilder2.add(null);
        ArrayList items2 = pathBuilder2.items;
        return constructor2.newInstance(items2.toArray(new Object[items2.size()]));
    }
}
