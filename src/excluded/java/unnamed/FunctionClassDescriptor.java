/*
 * Describes a synthetic function interface for a given flavor and arity. It is abstract, has no
 * constructors, no companion, no source and no inline representation, and its inputs are
 * contravariant while its result is covariant. The constructor takes the class name from the
 * flavor's numberedName. It then builds the type constructor and the member scope around this
 * object, and creates the type parameters after that, each pointing back to this descriptor. Most
 * other overrides return fixed answers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.collections.EmptyList;

/**
 * Descriptor of a function interface with {@code arity} input type parameters {@code P1..Pn} and the
 * return type parameter {@code R}.
 */
public final class FunctionClassDescriptor extends ClassDescriptorBase {
    /**
     * Class ids, each built from a package constant and a short name made by ij7.j.
     */
    public static final ClassId2 FUNCTION_CLASS_ID = new ClassId2(TypeNames.FUNCTION_PACKAGE, ij7.j("Function"));
    public static final ClassId2 K_FUNCTION_CLASS_ID = new ClassId2(TypeNames.KFUNCTION_PACKAGE, ij7.j("KFunction"));
    public final LazyFactory module;
    public final ContainingScope outerScope;
    public final FunctionFlavor kind;
    /**
     * Number of input type parameters; 0 yields a descriptor whose only type parameter is R.
     */
    public final int arity;
    public final FunctionTypeConstructor typeConstructor;
    public final FunctionMemberScope memberScope;
    public final List declaredParameters;

    @Override
    public final TypeConstructor getTypeConstructor() {
        return this.typeConstructor;
    }

    @Override
    public final CompanionDescriptor getCompanionObjectDescriptor() {
        return null;
    }

    @Override
    public final MemberScope getMemberScope(TypeSubstitution typeSubstitution) {
        return this.memberScope;
    }

    @Override
    public final ClassKind getKind() {
        return ClassKind.INTERFACE;
    }

    @Override
    public final Modality getModality() {
        return Modality.ABSTRACT;
    }

    @Override
    public final Declaration getContainingDeclaration() {
        return this.outerScope;
    }

    @Override
    public final SourceInfo getSource() {
        return SourceInfo.NONE;
    }

    @Override
    public final boolean isInner() {
        return false;
    }

    @Override
    public final boolean isData() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isFun() {
        return false;
    }

    @Override
    public final MemberScope getStaticScope() {
        return EmptySetProvider.instance;
    }

    @Override
    public final ValueClassRepresentation getInlineClassRepresentation() {
        return null;
    }

    @Override
    public final Collection2 getAnnotations() {
        return AesMediaHelper.helper;
    }

    @Override
    public final List getDeclaredTypeParameters() {
        return this.declaredParameters;
    }

    @Override
    public final boolean isExpect() {
        return false;
    }

    @Override
    public final boolean isValue() {
        return false;
    }

    @Override
    public final boolean isActual() {
        return false;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isCompanionObject() {
        return false;
    }

    @Override
    public final AccessLevel getAccessLevel() {
        AccessLevel level = AccessLevels.DEFAULT;
        return level;
    }

    @Override
    public final Collection getConstructors() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final String toString() {
        String name = this.getName().asString();
        return name;
    }

    public FunctionClassDescriptor(LazyFactory storageManager, DeserializationContext containingDeclaration, FunctionFlavor functionKind, int arity) {
        // The class name comes from the flavor combined with the arity through numberedName.
        super(storageManager, functionKind.numberedName(arity));
        this.module = storageManager;
        this.outerScope = containingDeclaration;
        this.kind = functionKind;
        this.arity = arity;
        // These are created before declaredParameters is assigned, so that field is still null
        // while their constructors run.
        this.typeConstructor = new FunctionTypeConstructor(this);
        this.memberScope = new FunctionMemberScope(this.module, this, (byte) 0);
        ArrayList typeParameters = new ArrayList<>();
        // Inclusive range 1..arity. With arity 3 it yields 1, 2, 3, which become P1, P2, P3.
        kotlin.ranges.IntProgression typeVariance = new IntRange(1, arity);
        ArrayList typeParametersIt = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typeVariance, 10));

        Iterator typeParameterIndexIt = typeVariance.iterator();
        // The iterator is cast to RangeIterator for hasNext and to IntStepIterator for nextInt, so
        // it must be both or a ClassCastException is thrown.
        while (((RangeIterator) typeParameterIndexIt).hasNext) {
            int typeParameterIndex = ((IntStepIterator) typeParameterIndexIt).nextInt();
            // Each input parameter is contravariant, and its index is the current list size, so
            // indices run 0..arity-1 in order.
            typeParameters.add(TypeParameterFactory.create(this, Variance.IN_VARIANCE, ij7.j("P" + typeParameterIndex), typeParameters.size(), this.module));
            typeParametersIt.add(Unit.INSTANCE);
        }

        // The result parameter is covariant and is appended last at index arity. For example,
        // arity 2 gives P1, P2, R at indices 0, 1, 2.
        typeParameters.add(TypeParameterFactory.create(this, Variance.OUT_VARIANCE, ij7.j("R"), typeParameters.size(), this.module));
        // toList copies the working list, so the exposed list is separate from it.
        this.declaredParameters = CollectionsKt.toList(typeParameters);

        FunctionFlavor kind = this.kind;
        if (!kind.equals(PlainFunctionFlavor.INSTANCE) && !kind.equals(SuspendFunctionFlavor.INSTANCE) && !kind.equals(KFunctionFlavor.INSTANCE)) {
            kind.equals(KSuspendFunctionFlavor.INSTANCE);
        }
    }
}
