package unnamed;

/** One entry of an ItemGroup. */
public interface ItemEntry {
}
