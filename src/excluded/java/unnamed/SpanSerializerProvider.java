/*
 * Builds a polymorphic serializer for Span that knows two subtypes, EmphasisSpan and LinkSpan,
 * each paired by position with its serializer. A shared instance is kept in a static field.
 */
package unnamed;
import kotlin.reflect.KClass;

import java.lang.annotation.Annotation;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.spans.EmphasisSpan;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.spans.LinkSpan;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.spans.Span;

public final class SpanSerializerProvider {

    /**
     * Builds a new serializer on each call.
     */
    public final KSerializer serializer() {
        Class spanClass = Span.class;
        MessageTypes messageTypes = MessageTypeRegistry.factory;
        KClass clazz = messageTypes.toKClass(spanClass);
        // Must line up by index with the serializers below: index 0 is EmphasisSpan with
        // EmphasisSpanSerializer and index 1 is LinkSpan with LinkSpanSerializer.
        KClass[] subClasses = {
                messageTypes.toKClass(EmphasisSpan.class),
                messageTypes.toKClass(LinkSpan.class)
        };
        KSerializer[] serserializers = {
                EmphasisSpanSerializer.INSTANCE,
                LinkSpanSerializer.INSTANCE
        };
        // Empty: the base type carries no annotations into the descriptor.
        Annotation[] annotations = new Annotation[0];


        // The serial name given is Span's fully qualified class name.
        return new PolymorphicClassSerializer(
                "uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.spans.Span",
                clazz, subClasses, serserializers,

                annotations
        );
    }

    public static final SpanSerializerProvider instance = new SpanSerializerProvider();
}
