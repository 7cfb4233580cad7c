/*
 * Builds a class descriptor once, at class load, and stores it in TYPE_DESCRIPTOR. The descriptor
 * takes its name from TypeNames.ANY, is marked abstract, has a supertype reference to Any in the
 * built-ins package, and has one type parameter T with in-variance. Each null check reports a
 * numbered error through ClassDescriptorImpl.reportError and then throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class TypeDescriptorHolder {
    public static final ClassDescriptorImpl TYPE_DESCRIPTOR;

    static {
        KotlinBuiltIns kotlinBuiltIns = KotlinBuiltIns.INSTANCE;
        AnyTypeRef anyTypeRef = KotlinBuiltIns.ANY_TYPE;
        AnnotationKey annotationKey = TypeNames.BUILT_INS_PACKAGE;
        // Supertype reference pointing at Any inside the built-ins package.
        SupertypeRef supertypeRef = new SupertypeRef(anyTypeRef, annotationKey, (byte) 0);
        ClassKind classKind = ClassKind.CLASS;
        Identifier identifier = TypeNames.ANY.classId.asIdentifier();
        Visibility visibility = VisibilityHolder.DEFAULT_VISIBILITY;
        ClassDescriptorImpl classDescriptorImpl = new ClassDescriptorImpl(supertypeRef, identifier, visibility);
        // The built descriptor is marked abstract.
        classDescriptorImpl.modality = Modality.ABSTRACT;
        SourceElement element = SourceElements.DEFAULT_SOURCE;
        // A missing default source reports error 9; throw null then raises NullPointerException.
        if (element == null) {
            ClassDescriptorImpl.reportError(9);
            throw null;
        }
        classDescriptorImpl.source = element;
        // T takes index 0 and uses the same default visibility as the class.
        List singletonListOf = ListUtils.singletonListOf(TypeParameterFactory.create(classDescriptorImpl, Variance.IN_VARIANCE, Identifier.of("T"), 0, visibility));
        if (singletonListOf == null) {
            ClassDescriptorImpl.reportError(14);
            throw null;
        }
        // Type parameters may be set only once; a descriptor that already has them goes to the
        // else branch.
        if (classDescriptorImpl.typeParameters == null) {
            ArrayList typeParameters = classDescriptorImpl.typeParameters = new ArrayList(singletonListOf);
            ArrayList declaredSupertypes = classDescriptorImpl.declaredSupertypes;
            VisibilityHolder visibilityHolder = classDescriptorImpl.visibilityHolder;
            // The type constructor is built after the type parameters are stored, so it receives
            // them.
            classDescriptorImpl.typeConstructor = new ClassTypeConstructor(classDescriptorImpl, typeParameters, declaredSupertypes, visibilityHolder);
            Set emptySet = Collections.EMPTY_SET;
            if (emptySet == null) {
                ClassDescriptorImpl.reportError(13);
                throw null;
            }
            // The set is empty, so this loop body never runs.
            Iterator it = emptySet.iterator();
            while (it.hasNext()) {
                ((TypeParameterImpl) (DeclarationDescriptor) it.next()).ownerType = classDescriptorImpl.defaultType();
            }
            TYPE_DESCRIPTOR = classDescriptorImpl;
        } else {
            StateErrors.throwIllegalState(classDescriptorImpl.getName(), "Type parameters are already set for ");
            // Only reached if the call above returns; the descriptor then stays unset.
            TYPE_DESCRIPTOR = null;
        }
    }
}
