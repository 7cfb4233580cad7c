/*
 * serializer() always returns the shared ExperimentConfigDataModelSerializer instance.
 */
package unnamed;

public final class SerializerHolder3 {
    public final ax5 serializer() {
        return ExperimentConfigDataModelSerializer.INSTANCE;
      }
}
