/*
 * Represents an array type whose element type is generic, with equality and hashing tied to the
 * component type.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl(val componentType: Type) : GenericArrayType, Type {

    override fun getGenericComponentType(): Type = componentType

    /**
     * Equal to any GenericArrayType with an equal component, including instances of other classes.
     */
    override fun equals(other: Any?): Boolean =
        other is GenericArrayType &&
                componentType == other.genericComponentType

    /**
     * Appends "[]" to the `typeToString` rendering of the component.
     */
    override fun getTypeName(): String =
        "${typeToString(componentType)}[]"

    override fun hashCode(): Int = componentType.hashCode()

    override fun toString(): String = typeName

}
