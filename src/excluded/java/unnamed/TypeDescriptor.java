/*
 * Describes a class for reflective queries: its simple and qualified names, its sealed, abstract,
 * final and open flags, its supertypes, sealed subclasses, type parameters, annotations and
 * members, and whether a value is an instance of it.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface TypeDescriptor extends Observer4, Annotatable, Lifecycle {
    public abstract boolean isSealed();

    public abstract boolean isAbstract();

    public abstract boolean isFinal();

    public abstract boolean isInstance(Object value);

    public abstract Collection getSealedSubclasses();

    public abstract List getAnnotations();

    public abstract String getSimpleName();

    public abstract Collection getSupertypes();

    public abstract List getTypeParameters();

    @Override
    int hashCode();

    public abstract Collection getMembers();

    public abstract boolean isOpen();

    public abstract String getQualifiedName();
}
