package unnamed;

/**
 * Builds a Transform from a key handle, key material and session state.
 */
public interface TransformFactory {
    Transform create(Object keyHandle, KeyMaterial keysetHandle, SessionState state);
}
