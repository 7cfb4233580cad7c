package unnamed;

/** How a SmallCard behaves. */
public interface CardBehaviour {
}
