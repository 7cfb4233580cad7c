package unnamed;

/** A node of an ArrayTable. */
public interface TableNode {
}
