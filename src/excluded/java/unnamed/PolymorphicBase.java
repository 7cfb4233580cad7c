/*
 * Abstract base model serialized by the serializer named in its annotation, with one shared
 * companion instance.
 */
package unnamed;

@SerializedWith(with = PolymorphicBaseSerializer.class)
public abstract class PolymorphicBase extends BaseModel {
    public static final PolymorphicBaseCompanion Companion = new PolymorphicBaseCompanion();

    public PolymorphicBase() {
        super();
    }
}
