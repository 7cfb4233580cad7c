/*
 * Builds a new mia serializer on every call for ResponseExtra, named by its fully qualified class
 * name. It registers SwipeableContent as the only subclass, with SwipeContentListSerializer as
 * that subclass's serializer. The subclass and serializer arrays pair up by position, and the
 * annotation array is empty.
 */
package unnamed;

import java.lang.annotation.Annotation;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ResponseExtra;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.SwipeableContent;

public final class ResponseExtraSerializerProvider {
    public static final ResponseExtraSerializerProvider INSTANCE;

    static {
        INSTANCE = new ResponseExtraSerializerProvider();
    }

    public final ax5 serializer() {
        km9 reflection = im9.a;
        jv5 baseClass = reflection.b(ResponseExtra.class);
        jv5[] subclasses = {reflection.b(SwipeableContent.class)};
        ax5[] subclassSerializers = {SwipeContentListSerializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        return new mia("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ResponseExtra", baseClass, subclasses, subclassSerializers, annotations);
    }
}
