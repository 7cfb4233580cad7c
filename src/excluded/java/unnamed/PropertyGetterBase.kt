/*
 * Represents a property's getter by handing container, type parameters, value parameters, return
 * type, equality and hashing to getProperty(), and reports its name as "<get-" plus the property
 * name plus ">". The caller is made lazily from PropertyLambdas case 6 in PUBLICATION mode, so
 * threads racing may each run the initializer but all then see the first value stored.
 */
package unnamed
import kotlin.LazyThreadSafetyMode as LazyMode

abstract class PropertyGetterBase : PropertyAccessor(), CallableElement {
    @JvmField
    val callerHolder = lazy(LazyMode.PUBLICATION, PropertyLambdas(this, 6.toByte()))

    final override fun getContainer(): ListBuffer {
        return getProperty().descriptor.container
    }
    final override fun getTypeParameters(): List<*> {
        return getProperty().getTypeParameters()
    }
    /**
     * Two getters are equal exactly when their properties are equal, which keeps this in step with
     * hashCode, which returns the property's hash.
     */
    final override fun equals(other: Any?): Boolean {
        return other is PropertyGetterBase && getProperty() == other.getProperty()
    }
    final override fun getValueParameters(): List<*> {
        return getProperty().getValueParameters()
    }
    final override fun getName(): String {
        return "<get-" + getProperty().descriptor.name + '>'
    }
    final override fun hashCode(): Int {
        return getProperty().hashCode()
    }
    final override fun getCaller(): Caller {
        return callerHolder.getValue() as Caller
    }
    final override fun toString(): String {
        return "getter of " + getProperty()
    }
    final override fun getReturnType(): QueryKey {
        return getProperty().getReturnType()
    }
}
