package unnamed;

/** The context IntCombiner combines two ints under. */
public interface ComparisonContext {}
