package unnamed;

/** A value that gives its name. */
public interface DescribableValue {
    String getName();
}
