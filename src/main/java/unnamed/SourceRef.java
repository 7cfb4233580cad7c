package unnamed;

/** The source SourceHolder2 holds. */
public interface SourceRef {}
