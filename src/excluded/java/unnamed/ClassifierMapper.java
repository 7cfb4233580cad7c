/*
 * Maps an input to a descriptor, using a kind byte to pick the branch and an owner holder to
 * supply collaborators. Kind 0 wraps an AnnotationKey in a PackageViewDescriptor for the owner's
 * module. Any other kind resolves a ClassRequest into a ClassEntry, first resolving the class that
 * encloses it.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ClassifierMapper implements Function1 {
    public final byte kind;
    public final TaggedHolder2 owner;

    public ClassifierMapper(TaggedHolder2 taggedHolder2, byte b) {
        this.kind = b;
        this.owner = taggedHolder2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        TaggedHolder2 taggedHolder2 = this.owner;
        int i = 0;
        switch (b) {
            case 0:
                AnnotationKey annotationKey = (AnnotationKey) obj;
                annotationKey.getClass();
                return new PackageViewDescriptor((ModuleDescriptor) taggedHolder2.fourth, annotationKey, (byte) 0);
            default:
                ClassRequest classRequest = (ClassRequest) obj;
                classRequest.getClass();
                ClassId classId = classRequest.classId;
                List list = classRequest.typeParametersCount;
                // Only non-absolute ids are resolved; an absolute id takes the throwUnsupported
                // path with the "Unresolved local class" message.
                if (!classId.isAbsolute) {
                    ClassId outerClassId = classId.getOuterClassId();
                    // With an outer class id, the owner resolves it recursively, passing the
                    // type-parameter counts minus the first. Without one, the owner's first slot
                    // resolves outerId instead.
                    ClassDescriptor classDescriptor = outerClassId != null ? taggedHolder2.invokeWith(outerClassId, CollectionsKt.drop((Iterable) list, 1)) : (ClassDescriptor) ((FallbackResolver) taggedHolder2.first).invoke(classId.outerId);
                    boolean isNested = classId.isNested();
                    // The first list entry is this class's own count; an empty list leaves it at
                    // 0.
                    Integer num = (Integer) CollectionsKt.firstOrNull(list);
                    if (num != null) {
                        i = num.intValue();
                    }
                    return new ClassEntry((LazyFactory) taggedHolder2.third, classDescriptor, classId.getPackageName(), isNested, i);
                }
                MultiRoleAdapter.throwUnsupported(classId, "Unresolved local class: ");
                return null;
        }
    }
}
