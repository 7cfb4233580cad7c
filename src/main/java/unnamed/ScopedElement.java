package unnamed;

/** The source a ResourceRef points at (ScopedJobRunner is one). */
public interface ScopedElement {
}
