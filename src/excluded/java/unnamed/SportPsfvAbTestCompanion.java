/*
 * Exposes the SportPsfvAbTest serializer as its shared singleton instance.
 */
package unnamed;

public final class SportPsfvAbTestCompanion {

    public final SerializableType serializer() {
        return SportPsfvAbTestSerializer.instance;
    }}
