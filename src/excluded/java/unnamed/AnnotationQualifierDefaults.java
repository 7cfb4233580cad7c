/*
 * Builds fixed lookup tables that map annotation names to default nullability qualifiers, all in
 * one static initializer that runs once when the class loads. Two target lists come first: one
 * with five qualifier targets and one holding only VALUE_PARAMETER. nullabilityByName gives three
 * annotation keys a default over every target, and typeUseNullability gives two keys a default
 * over value parameters only. combinedNullability is then built from both maps, so the steps must
 * run in this order.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public abstract class AnnotationQualifierDefaults {
    public static final List allTargets;
    public static final List valueParameterTargets;
    public static final Map nullabilityByName;
    public static final Map typeUseNullability;
    public static final LinkedHashMap combinedNullability;

    static {
        QualifierTarget[] targets = new QualifierTarget[5];
        targets[0] = QualifierTarget.FIELD;
        targets[1] = QualifierTarget.METHOD_RETURN_TYPE;
        QualifierTarget valueParameter = targets[2] = QualifierTarget.VALUE_PARAMETER;
        targets[3] = QualifierTarget.TYPE_PARAMETER_BOUNDS;
        targets[4] = QualifierTarget.TYPE_USE;
        // Must be assigned before the map entries below, which read it back through the local
        // list.
        allTargets = kotlin.collections.CollectionsKt.listOf(targets);
        valueParameterTargets = ListHelpers.listOf(valueParameter);
        Pair[] pairs = new Pair[3];
        PackageFqName packageFqName = AnnotationNames.nonNullKey;
        NullabilityKind notNull;
        Collection list;
        // Both not-null keys get identical settings: NOT_NULL without migration, all five targets,
        // then false, true, true.
        DefaultQualifiers defaultQualifiers = new DefaultQualifiers(new NullabilityWithMigration(notNull = NullabilityKind.NOT_NULL, false), list = (Collection) allTargets, false, true, true);
        pairs[0] = new Pair<>(packageFqName, defaultQualifiers);
        PackageFqName packageFqName2 = AnnotationNames.nonNullTypeUseKey;
        DefaultQualifiers defaultQualifiers2 = new DefaultQualifiers(new NullabilityWithMigration(notNull, false), list, false, true, true);
        pairs[1] = new Pair<>(packageFqName2, defaultQualifiers2);
        PackageFqName packageFqName3 = AnnotationNames.flexibleKey;
        // Unlike the two entries above, this one uses FORCE_FLEXIBILITY and the constructor form
        // that takes a single int instead of three booleans.
        DefaultQualifiers defaultQualifiers3 = new DefaultQualifiers(new NullabilityWithMigration(NullabilityKind.FORCE_FLEXIBILITY, false), list, 4);
        pairs[2] = new Pair<>(packageFqName3, defaultQualifiers3);
        nullabilityByName = MapHelpers.mapOf(pairs);
        PackageFqName packageFqName4 = AnnotationNames.notNullDefaultKey;
        Collection list2;
        // These two entries cover only VALUE_PARAMETER, so a lookup for a field or return type
        // finds no default among them.
        DefaultQualifiers defaultQualifiers4 = new DefaultQualifiers(new NullabilityWithMigration(notNull, false), list2 = (Collection) valueParameterTargets, 28);
        Pair pair = new Pair<>(packageFqName4, defaultQualifiers4);
        PackageFqName packageFqName5 = AnnotationNames.nullableDefaultKey;
        DefaultQualifiers defaultQualifiers5 = new DefaultQualifiers(new NullabilityWithMigration(NullabilityKind.NULLABLE, false), list2, 28);
        typeUseNullability = MapHelpers.mapOf(pair, new Pair<>(packageFqName5, defaultQualifiers5));
        // Reads both finished maps, so it has to stay the last step.
        combinedNullability = MapHelpers.plus(nullabilityByName, typeUseNullability);
    }
}
