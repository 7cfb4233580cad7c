/*
 * Marker interface joining AnnotatedTarget and CompositeTarget without adding members.
 */
package unnamed;

public interface CompositeSource extends AnnotatedTarget, CompositeTarget {
}
