/*
 * Encodes an assignments source by writing its assignments list into a TypedFieldWriter under the
 * single field descriptor named assignments.
 */
package unnamed;

import java.util.List;

public final class AssignmentsEncoder implements ObjectEncoder {
    public static final AssignmentsEncoder instance = new AssignmentsEncoder();
    public static final FieldDescriptor assignmentsField = FieldDescriptor.of("assignments");

    @Override
    public final void encode(Object source, Object target) {
        AssignmentsSource assignmentsSource = (AssignmentsSource) source;
        TypedFieldWriter writer = (TypedFieldWriter) target;
        // The list is read through AssignmentsHolder, so a source of any other class fails this
        // cast.
        List assignments = ((AssignmentsHolder) assignmentsSource).assignments;
        writer.putObject(assignmentsField, assignments);
    }
}
