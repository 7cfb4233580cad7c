/*
 * Builds a polymorphic serializer for StandardResponseModel over its two subclasses,
 * ContentResponse and ResolverResponse. Class trackers come from the shared MessageTypeRegistry,
 * and each call builds a new TelemetrySerializer.
 */
package unnamed;
import kotlin.reflect.KClass;

import java.lang.annotation.Annotation;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ContentResponse;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ResolverResponse;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel;

public final class StandardResponseSerializer {
    public static final StandardResponseSerializer INSTANCE;

    static {
        INSTANCE = new StandardResponseSerializer();
    }

    public final KSerializer serializer() {
        MessageTypes registry = MessageTypeRegistry.types;
        KClass baseClass = registry.createTracker(StandardResponseModel.class);
        // The class array and the serializer array are paired by index: slot 0 pairs
        // ContentResponse with ContentResponseSerializer and slot 1 pairs ResolverResponse with
        // ResolverResponseSerializer, so both must keep the same length and order.
        KClass[] array = new KClass[2];
        array[0] = registry.createTracker(ContentResponse.class);
        array[1] = registry.createTracker(ResolverResponse.class);

        KSerializer[] serializers = {ContentResponseSerializer.INSTANCE, ResolverResponseSerializer.INSTANCE};

        Annotation[] annotations = new Annotation[0];
        // Passes "data" first, then the base class, the pairs and an empty annotation array.
        TelemetrySerializer serializer = new TelemetrySerializer("data", baseClass, array, serializers, annotations);
        return serializer;
    }
}
