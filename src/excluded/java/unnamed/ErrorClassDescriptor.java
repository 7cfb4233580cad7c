/*
 * Describes a class that stands in for an error. It is built in the error module as an open class
 * with a single constructor. That constructor's return type is an error type, and the class has an
 * error member scope. Both substitution methods return this same instance. Each getMemberScope
 * call builds a new error scope labelled with the class name and the arguments' string form.
 */
package unnamed;
import kotlin.collections.EmptyList;

public final class ErrorClassDescriptor extends BasicClassDescriptor {
    public ErrorClassDescriptor(Identifier identifier) {
        super(ErrorFactory.errorModule, identifier, ClassModality.OPEN, DeclarationKind.CLASS, EmptyList.INSTANCE, LazyFactory.DEFAULT);
        // The two scope labels are the constructor's name and an empty string.
        String[] scopeArguments = new String[2];
        ConstructorDescriptor constructor = new ConstructorDescriptor(this, null, AnnotationSet.EMPTY, true, 1, ConstructorSource.DEFAULT);
        constructor.setParameters(EmptyList.INSTANCE, Visibility.DEFAULT);
        scopeArguments[0] = constructor.getName().value;
        scopeArguments[1] = "";
        ErrorMemberScope scope = ErrorFactory.createErrorScope(ScopeErrorKind.SCOPE_FOR_ERROR_CLASS, scopeArguments);
        // The return type reuses the same error scope that initialize receives.
        constructor.returnType = new ErrorTypeInstance(ErrorFactory.createErrorTypeConstructor(TypeErrorKind.ERROR_CLASS), scope, TypeErrorKind.ERROR_CLASS, EmptyList.INSTANCE, false);
        // The constructor is both the whole constructor set and the primary constructor.
        initialize(scope, SetFactory.of(constructor), constructor);
    }

    @Override
    public final DescriptorBase substitute(TypeSubstitution substitution) {
        return this;
    }

    @Override
    public final DeclarationScope getMemberScope(ScopeArguments arguments, ScopeRefiner refiner) {
        String[] scopeArguments = new String[2];
        scopeArguments[0] = getName().value;
        scopeArguments[1] = arguments.toString();
        return ErrorFactory.createErrorScope(ScopeErrorKind.SCOPE_FOR_ERROR_CLASS, scopeArguments);
    }

    @Override
    public final String toString() {
        String name = getName().asString();
        return name;
    }

    @Override
    public final AbstractDescriptor substituteClass(TypeSubstitution substitution) {
        return this;
    }
}
