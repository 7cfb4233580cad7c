package unnamed;

import com.google.gson.Gson;

public abstract class JsonSerializerHolder {

    /**
     * Chosen once during class initialization, depending only on whether Jackson is on the
     * classpath then.
     */
    public static final JsonSerializer SERIALIZER;

    static {
        JsonSerializer serializer;
        // Only ClassNotFoundException selects Gson. Any other failure while building the mapper
        // fails class initialization.
        try {
            // If the class is present, we'll want to use jackson, otherwise gson
            Class.forName("com.fasterxml.jackson.databind.ObjectMapper");
            JacksonSerializer jacksonSerializer = new JacksonSerializer();
            serializer = jacksonSerializer;
            jacksonSerializer.mapper = JacksonSerializer.createMapper();
        } catch (ClassNotFoundException e) {
            GsonSerializer gsonSerializer = new GsonSerializer();
            serializer = gsonSerializer;
            GsonOptions options = new GsonOptions();
            options.mode = 5;
            gsonSerializer.gson = new Gson(options);
        }
        // at this point, serializer will be set appropriately
        JsonLogging.logger.debug("using json serializer: {}", serializer.getClass().getSimpleName());
        SERIALIZER = serializer;
    }
}
