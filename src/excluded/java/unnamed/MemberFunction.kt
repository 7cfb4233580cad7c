/*
 * Abstract base that exposes a reflected member as a callable function. Every fixed-arity invoke
 * passes its arguments unchanged to call. Identity, arity, annotations and type parameters come
 * from the member's container, name, signature and caller. Subclasses supply the generic parameter
 * types, type variables, exception types and bridge flag. Annotations and type parameters are
 * computed on first access and then cached.
 */
package unnamed

import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Member
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import kotlin.LazyThreadSafetyMode as LazyMode

abstract class MemberFunction(scope: ScopeContext, member: Member, receiver: Any?, options: ScopeOptions) : DeclarationContainer(scope, member, receiver, options), InterfaceHolder, MultiFunction, ReflectedFunction {

    abstract fun getGenericParameterTypes(): Array<Type>

    abstract fun getTypeVariables(): Array<TypeVariable<*>>

    abstract fun getExceptionTypes(): Array<Class<*>>

    abstract fun isBridge(): Boolean

    override fun isNative(): Boolean {
        return Modifier.isNative(member.modifiers)
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        return call(p0, p1)
    }

    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return call(p0, p1, p2, p3, p4)
    }

    override fun isBound(): Boolean {
        return false
    }

    /**
     * PUBLICATION mode lets concurrent first reads run the initializer more than once, but only
     * the first finished value is stored and returned afterwards.
     */
    private val annotations = lazy(LazyMode.PUBLICATION, CallableLambdas(this, scope, 15.toByte()))

    override fun getAnnotations(): List<*> {
        return annotations.value as List<*>
    }

    override fun equals(other: Any?): Boolean {
        val function = ReflectedFunctions.asReflectedFunction(other)
        // The other object must resolve to a reflected function with the same container, name,
        // signature and bound receiver; if it resolves to null, the result is false.
        return function != null && container == function.declaringContainer() && name == function.name
                && signature() == function.signature() && rawBoundReceiver == function.boundReceiver()
    }

    override fun getArity(): Int {
        // Arity is the caller's parameter count, not the number of arguments any invoke overload
        // takes.
        return caller().parameterTypes().size
    }

    private val typeParameters = lazy(LazyMode.PUBLICATION, LazyInitializer(this, 23.toByte()))

    override fun getTypeParameters(): List<*> {
        return typeParameters.value as List<*>
    }

    override fun hashCode(): Int {
        // The bound receiver is left out of the hash, which still agrees with equals because equal
        // functions share container, name and signature.
        return (container.hashCode() * 31 + name.hashCode()) * 31 + signature().hashCode()
    }

    override fun invoke(p0: Any?): Any? {
        return call(p0)
    }

    override fun getContainingDeclaration(): GenericDeclaration? {
        return ArchivePath.findDeclaration(container, signature())
    }

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        return call(p0, p1, p2)
    }

    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        return call(p0, p1, p2, p3)
    }

    override fun toString(): String {
        return JobKey.render(this)
    }

    // The default receiver is passed ahead of the given arguments.
    override fun invoke(p0: Any?, p1: Boolean, p2: Any?, p3: Any?, p4: Any?, p5: InvocationContext, p6: Int): Any? {
        return call(CallDefaults.DEFAULT, p0, p1, p2, p3, p4, p5, p6)
    }

    override fun isSuspend(): Boolean {
        return false
    }

    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        return call(p0, p1, p2, p3, p4, p5)
    }

    override fun invoke(): Any? {
        return call()
    }
}
