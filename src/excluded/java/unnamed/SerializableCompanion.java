/*
 * A companion whose serializer method always returns the shared HeadToHeadDateSerializer instance.
 */
package unnamed;

public final class SerializableCompanion {
    public final ValueSerializer serializer() {
        return HeadToHeadDateSerializer.INSTANCE;
    }
}
