package unnamed;

/**
 * Interface for an object that can be serialized into a {@link DismissalFlag}.
 */
public interface JsonSerializable {
    /**
     * Converts the object into a {@link DismissalFlag}.
     *
     * @return An equivalent {@link DismissalFlag} representation of the object.
     */
    DismissalFlag toJsonValue();
}
