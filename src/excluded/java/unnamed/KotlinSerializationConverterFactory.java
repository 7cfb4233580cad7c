/*
 * A Retrofit converter factory: for both request and response bodies it finds the serializer for
 * the declared type in the configured format's serializers module and wraps it, with the codec and
 * config, in a converter. Annotations and the Retrofit instance are not consulted.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class KotlinSerializationConverterFactory extends Converter.Factory {
   public final JsonCodec json;
   public final SerializerConfig serializationConfig;

   public KotlinSerializationConverterFactory(JsonCodec json, SerializerConfig serializationConfig) {
      this.json = json;
      this.serializationConfig = serializationConfig;
   }

   @Override
   public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
      SerializerConfig config = this.serializationConfig;
      // The lookup result is cast, so a type whose serializer is not a ValueSerializerSource
      // throws ClassCastException here.
      ValueSerializerSource serializer = (ValueSerializerSource) SerializerLookup.find(config.format.serializersModule, type);
      JsonCodec json = this.json;
      // The converter is filled field by field after construction, and all three fields are set
      // before it is returned.
      AdSdkManager converter = new AdSdkManager();
      converter.json = json;
      converter.serializer = serializer;
      converter.config = config;
      return converter;
   }

   @Override
   public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
      SerializerConfig config = this.serializationConfig;
      SerializerHandle serializer = SerializerLookup.find(config.format.serializersModule, type);
      // The serializer is cast to Factory before it is wrapped together with the config.
      return new MultiRoleHelper((Factory) serializer, config);
   }
}
