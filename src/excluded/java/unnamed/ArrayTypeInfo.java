/*
 * Describes a Java array type for reflection-based type handling. The constructor accepts either a
 * GenericArrayType or an array Class, reads its component type and wraps that component in the
 * matching TypedAnnotationBase subtype, recursing for nested arrays. The original Type is kept for
 * getJavaType, and the annotation list is always empty.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import kotlin.collections.EmptyList;

public final class ArrayTypeInfo extends TypedAnnotationBase {
    public final TypedAnnotationBase componentTypeInfo;
    public final EmptyList annotations = EmptyList.INSTANCE;
    public final Type type;

    @Override // unnamed.TypedAnnotationBase
    public final Type getJavaType() {
        return this.type;
    }

    @Override // unnamed.TypedAnnotationBase
    public final Collection getAnnotations() {
        return this.annotations;
    }

    /**
     * Chooses the component wrapper in a fixed order: a primitive Class first, then a nested
     * array, then a wildcard, then GenericTypeInfo for anything else. For int[][] this builds an
     * ArrayTypeInfo for int[], whose own component becomes a ClassTypeProvider for int.
     */
    public ArrayTypeInfo(Type type) {
        TypedAnnotationBase componentInfo;
        this.type = type;
        if (type instanceof GenericArrayType) {
            Type genericComponentType = ((GenericArrayType) type).getGenericComponentType();
            // getClass() throws NullPointerException for a null component before any wrapper is
            // built.
            genericComponentType.getClass();
            boolean isClass = genericComponentType instanceof Class;
            if (isClass && ((Class) genericComponentType).isPrimitive()) {
                componentInfo = new ClassTypeProvider((Class) genericComponentType);
            } else if ((genericComponentType instanceof GenericArrayType) || (isClass && ((Class) genericComponentType).isArray())) {
                componentInfo = new ArrayTypeInfo(genericComponentType);
            } else if (genericComponentType instanceof WildcardType) {
                componentInfo = new WildcardTypeInfo((WildcardType) genericComponentType);
            } else {
                componentInfo = new GenericTypeInfo(genericComponentType);
            }
        } else {
            Class cls2;
            // A non-array Class, or any other kind of Type, goes to AnalyticsData.fail with the
            // type and its class. The throw stops construction if that call returns.
            if (!(type instanceof Class) || !(cls2 = (Class) type).isArray()) {
                AnalyticsData.fail(type.getClass(), "): ", type, "Not an array type (");
                throw null;
            }
            Class componentType = cls2.getComponentType();
            componentType.getClass();
            if (componentType.isPrimitive()) {
                componentInfo = new ClassTypeProvider(componentType);
            } else if (((Object) componentType instanceof GenericArrayType) || componentType.isArray()) {
                componentInfo = new ArrayTypeInfo(componentType);
            } else if ((Object) componentType instanceof WildcardType) {
                componentInfo = new WildcardTypeInfo((WildcardType) (Object) componentType);
            } else {
                componentInfo = new GenericTypeInfo(componentType);
            }
        }
        this.componentTypeInfo = componentInfo;
    }
}
