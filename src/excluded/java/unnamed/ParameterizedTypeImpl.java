/*
 * A ParameterizedType value made from an optional owner, a raw type and type arguments. The
 * constructor checks that the owner agrees with the raw class's enclosing class, then
 * canonicalizes each part and rejects null arguments. The arguments are kept in a private copy and
 * handed out only as copies. Equality is delegated to ComposeUtils.typesEqual against any
 * ParameterizedType, and hashCode XORs the hashes of the three parts.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type owner, Type raw, Type... args) {
        // The check only applies when the raw type is a Class. A given owner must match the raw
        // class's enclosing class, and a null owner is accepted only when there is no enclosing
        // class; for example, Map.Entry with a null owner is rejected.
        if (raw instanceof Class) {
            Class declaringClass = ((Class) raw).getEnclosingClass();
            if (owner != null) {
                if (declaringClass == null || ComposeUtils.toRawClass(owner) != declaringClass) {
                    MultiRoleAdapter.throwIllegalArgument(raw, ": ", owner, "unexpected owner type for ");
                    throw null;
                }
            } else if (declaringClass != null) {
                Preconditions.failWithMessage("unexpected owner type for ", raw, ": null");
                throw null;
            }
        }
        this.ownerType = owner != null ? TypeHelper.canonicalize(owner) : null;
        this.rawType = TypeHelper.canonicalize(raw);
        // Cloning keeps later changes to the caller's array out of this object.
        this.typeArguments = (Type[]) args.clone();
        for (int t = 0; t < this.typeArguments.length; t++) {
            Type arg = this.typeArguments[t];
            // A null argument throws NullPointerException before it is canonicalized.
            Objects.requireNonNull(arg);
            TypeHelper.checkNotPrimitive(this.typeArguments[t]);
            Type[] typeArr = this.typeArguments;
            typeArr[t] = TypeHelper.canonicalize(typeArr[t]);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ParameterizedType) {
            return ComposeUtils.typesEqual(this, (ParameterizedType) other);
        }
        return false;
    }

    @Override
    public final Type[] getActualTypeArguments() {
        // Returns a copy so callers cannot change the stored arguments.
        return (Type[]) this.typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // XOR of the argument array hash, the raw type hash and the owner hash, with 0 used for a
        // null owner.
        int result = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Set set = TypeHelper.knownTypes;
        Type ownerType = this.ownerType;
        int i = 0;
        if (ownerType != null) {
            i = ownerType.hashCode();
        }
        return result ^ i;
    }

    @Override
    public final String toString() {
        Type[] argsCopy = this.typeArguments;
        // The initial capacity allows about 30 characters per type; two arguments give (2 + 1) ×
        // 30 = 90.
        StringBuilder result = new StringBuilder((argsCopy.length + 1) * 30);
        result.append(TypeHelper.typeName(this.rawType));
        // With no arguments, only the raw type name is returned, without angle brackets; the owner
        // never appears in the string.
        if (argsCopy.length == 0) {
            return result.toString();
        }
        result.append("<").append(TypeHelper.typeName(argsCopy[0]));
        for (int i = 1; i < argsCopy.length; i++) {
            result.append(", ").append(TypeHelper.typeName(argsCopy[i]));
        }
        result.append(">");
        return result.toString();
    }
}
