/*
 * Builds the serializer for the sealed ExtrasContent type. It pairs each known subclass descriptor
 * with a serializer, so SwipeContentList maps to its serializer and the unrecognised case maps to
 * a fallback.
 */
package unnamed;

import java.lang.annotation.Annotation;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.ExtrasContent;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.SwipeContentList;

public final class ExtrasContentSerializerProvider {
    public static final ExtrasContentSerializerProvider INSTANCE = new ExtrasContentSerializerProvider();

    public final SerializableType serializer() {
        TypeDescriptor tracked = ClassReflector.INSTANCE.createTracker(ExtrasContent.class);
        // Subclass order must match the serializer array below, because entries are paired by
        // position.
        TypeDescriptor[] subClasses = {ClassReflector.INSTANCE.createTracker(SwipeContentList.class), ClassReflector.INSTANCE.createTracker(UnrecognisedExtrasSerializer.class)};
        UnrecognisedExtrasSerializer derivedSerializer = UnrecognisedExtrasSerializer.INSTANCE;
        // The fallback pairs the unrecognised-content serial name with the single
        // UnrecognisedExtrasSerializer instance.
        EnumSerializer fallbackSerializer = new EnumSerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.UnrecognisedExtrasContent", derivedSerializer, new Annotation[0]);
        return new SealedTypeSerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.ExtrasContent", tracked, subClasses, new SerializableType[]{SwipeContentListSerializer.INSTANCE, fallbackSerializer}, new Annotation[0]);
    }
}
