/*
 * Maps three standard annotation names to Java counterparts and wraps a Java annotation found on a
 * target in a MappedAnnotation subtype. createTypeAnnotation takes a requested name, handles the
 * deprecated name through its own branch, looks up the counterpart in TYPE_MAP, finds that
 * annotation on the target and passes it to createAnnotationFromTarget. createAnnotationFromTarget
 * picks the wrapper class by comparing the annotation's resolved class id against each known Java
 * name. TYPE_MAP is filled once in the static initializer and read by every lookup.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public abstract class AnnotationMappings {
    public static final ClassId MESSAGE_NAME;
    public static final ClassId ALLOWED_TARGETS_NAME;
    public static final ClassId VALUE_NAME;
    public static final Map TYPE_MAP;

    static {
        MESSAGE_NAME = ClassId.of("message");
        ALLOWED_TARGETS_NAME = ClassId.of("allowedTargets");
        VALUE_NAME = ClassId.of("value");
        // Keys are StandardNames entries and values are JavaAnnotationNames entries; the map is
        // raw, so lookups cast the value back to PackageFqName.
        TYPE_MAP = MapCopyUtil.mapOf(new Pair[]{new Pair(StandardNames.target, JavaAnnotationNames.target), new Pair(StandardNames.retention, JavaAnnotationNames.retention), new Pair(StandardNames.mustBeDocumented, JavaAnnotationNames.documented)});
    }

    public static MappedAnnotation createTypeAnnotation(final PackageFqName packageFqName, final AnnotatedTarget annotatedTarget, final SharedComponentHolder sharedComponentHolder) {
        // Calling getClass on a null argument throws NullPointerException, so each of these lines
        // rejects null before any work.
        packageFqName.getClass();

        annotatedTarget.getClass();

        sharedComponentHolder.getClass();
        // The deprecated name is absent from TYPE_MAP, and createAnnotationFromTarget returns null
        // for a deprecated class id, so this branch is the only way to get a
        // DeprecatedMappedAnnotation.
        if(packageFqName.equals(StandardNames.deprecated)) {
            PackageFqName deprecatedName = JavaAnnotationNames.deprecated;
            deprecatedName.getClass();
            AnnotationValue2 deprecatedAnnotation = annotatedTarget.findAnnotation(deprecatedName);
            if(deprecatedAnnotation != null) {
                return new DeprecatedMappedAnnotation(deprecatedAnnotation, sharedComponentHolder);
            }
        }

        // Any name other than the three keys gives null here, and the method then returns null.
        PackageFqName mappedName = ((PackageFqName)AnnotationMappings.TYPE_MAP.get(packageFqName));
        if(mappedName != null) {
            AnnotationValue2 mappedAnnotation = annotatedTarget.findAnnotation(mappedName);
            if(mappedAnnotation != null) {
                return AnnotationMappings.createAnnotationFromTarget(mappedAnnotation, sharedComponentHolder, false);
            }
        }

        // Reached when the name has no mapping or the target lacks the mapped annotation.
        return null;
    }

    /**
     * Builds a ClassId2 from each known name's parent package and short name and compares it with
     * the annotation's resolved id; the first match picks the wrapper, and unmatched annotations
     * fall through to GenericMappedAnnotation carrying the extended flag.
     */
    public static MappedAnnotation createAnnotationFromTarget(final AnnotationValue2 annotationValue2, final SharedComponentHolder sharedComponentHolder, final boolean extended) {
        sharedComponentHolder.getClass();
        ClassId2 classId = ClassIdResolver.resolve(ClassConverter.javaClassOf(ClassConverter.annotationClassOf(annotationValue2.annotation)));
        PackageFqName targetName = JavaAnnotationNames.target;
        targetName.getClass();
        if(classId.equals(new ClassId2(targetName.parent(), targetName.unsafeName.shortName()))) {
            return new TargetMappedAnnotation(annotationValue2, sharedComponentHolder);
        }

        PackageFqName retentionName = JavaAnnotationNames.retention;
        retentionName.getClass();
        if(classId.equals(new ClassId2(retentionName.parent(), retentionName.unsafeName.shortName()))) {
            return new RetentionMappedAnnotation(annotationValue2, sharedComponentHolder);
        }

        PackageFqName documentedName = JavaAnnotationNames.documented;
        documentedName.getClass();
        if(classId.equals(new ClassId2(documentedName.parent(), documentedName.unsafeName.shortName()))) {
            // Documented maps back to the mustBeDocumented standard name, the reverse of its
            // TYPE_MAP entry.
            return new SimpleMappedAnnotation(sharedComponentHolder, annotationValue2, StandardNames.mustBeDocumented);
        }

        PackageFqName deprecatedName = JavaAnnotationNames.deprecated;
        deprecatedName.getClass();
        if(classId.equals(new ClassId2(deprecatedName.parent(), deprecatedName.unsafeName.shortName()))) {
            // Returns no wrapper; a deprecated annotation is wrapped only through
            // createTypeAnnotation's dedicated branch.
            return null;
        }

        return new GenericMappedAnnotation(annotationValue2, sharedComponentHolder, extended);
    }
}
