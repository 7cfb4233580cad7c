package unnamed;

/** Combines two lists into one (AppServiceHelper pads the first with the second's leading items). */
public interface ListCombiner {
    Object merge(Object first, Object second);
}
