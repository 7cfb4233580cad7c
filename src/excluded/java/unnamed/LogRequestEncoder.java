/*
 * Encoder, with a shared INSTANCE, that writes a log request's list of entries as the single field
 * "logRequest". The value must be a LogRequestData and the buffer a TypedFieldWriter, or the casts
 * throw.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequestEncoder implements Encoder {

    public static final LogRequestEncoder INSTANCE;

    public static final FieldDescriptor logRequestField;

    static {
        INSTANCE = new LogRequestEncoder();

        logRequestField = FieldDescriptor.of("logRequest");
    }

    @Override
    public final void encode(Object value, Object buffer) {
        LogRequest request = (LogRequest) value;
        TypedFieldWriter writer = (TypedFieldWriter) buffer;
        ArrayList list = ((LogRequestData) request).logRequests;
        writer.putObject(logRequestField, list);
    }
}
