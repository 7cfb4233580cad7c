/*
 * Variants come in decode and encode pairs for the same model: 0 and 1 RemoteConfig, 11 and 2
 * AboutPackages, 3 and 4 FollowsResponse, 5 and 6 FollowableTopics, 7 and 8
 * SportTopicPageDataResponse, 9 and 10 FablEnvelope of StandardResponseModel, and 12 with the
 * default case for MenuResponse. Decode variants expect a String and return the model. Encode
 * variants take the model and return a JSON String. The adapter's delegate is read again on every
 * invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

import uk.co.quarator.android.sport.mvvm.about.models.AboutPackages;
import uk.co.quarator.android.sportdatamodule.dataitems.models.FollowableTopics;
import uk.co.quarator.android.sportdatamodule.dataitems.models.MenuResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportTopicPageDataResponse;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.FablEnvelope;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel;
import uk.co.quarator.nswapps.remoteconfig.sport.RemoteConfig;

/**
 * One Function1 whose work is picked by variant. Each case either decodes a JSON String into a
 * model or encodes a model to JSON, always through the app's JSON format in adapter.delegate.
 */
public final class SerializerFunction implements Function1 {
   public final byte variant;
   public final DelegatingAdapter adapter;

   public SerializerFunction(DelegatingAdapter adapter, byte variant) {
      this.variant = variant;
      this.adapter = adapter;
   }

   @Override
   public final Object invoke(Object input) {
      byte variant = this.variant;
      DelegatingAdapter adapter = this.adapter;
      String json;
      String envelopeJson;
      // Exceptions from decodeFromString and encodeToString are not caught here and reach the
      // caller.
      switch(variant) {
      case 0:
         // Every case first rejects null input through getClass, so null never reaches the Json
         // format.
         input.getClass();
         Json format = (Json)adapter.delegate;
         // A non-String input fails this cast with ClassCastException before any parsing.
         json = (String)input;
         // Only variants 0 and 1 look up the serializer at run time from the format's serializers
         // module by KType; the others use the model's companion serializer.
         return format.decodeFromString((DeserializationStrategy)SerializersKt.serializer(format.getSerializersModule(), Reflection.typeOf(RemoteConfig.class)), json);
      case 1:
         input.getClass();
         // Encode cases do not check the input's type here and hand it to the serializer as it is.
         return ((Json)adapter.delegate).encodeToString((SerializationStrategy)SerializersKt.serializer(((Json)adapter.delegate).getSerializersModule(), Reflection.typeOf(RemoteConfig.class)), input);
      case 2:
         input.getClass();
         return ((Json)adapter.delegate).encodeToString((SerializationStrategy)AboutPackages.Companion.serializer(), input);
      case 3:
         input.getClass();
         return ((Json)adapter.delegate).decodeFromString((DeserializationStrategy)FollowsResponse.Companion.serializer(), (String)input);
      case 4:
         input.getClass();
         return ((Json)adapter.delegate).encodeToString((SerializationStrategy)FollowsResponse.Companion.serializer(), input);
      case 5:
         input.getClass();
         return ((Json)adapter.delegate).decodeFromString((DeserializationStrategy)FollowableTopics.Companion.serializer(), (String)input);
      case 6:
         input.getClass();
         return ((Json)adapter.delegate).encodeToString((SerializationStrategy)FollowableTopics.Companion.serializer(), input);
      case 7:
         input.getClass();
         return ((Json)adapter.delegate).decodeFromString((DeserializationStrategy)SportTopicPageDataResponse.Companion.serializer(), (String)input);
      case 8:
         input.getClass();
         return ((Json)adapter.delegate).encodeToString((SerializationStrategy)SportTopicPageDataResponse.Companion.serializer(), input);
      case 9:
         input.getClass();
         Json wrapper = (Json)adapter.delegate;
         // The envelope serializer is built on each call around the StandardResponseModel
         // serializer, which fixes the payload type.
         DeserializationStrategy deserializer = (DeserializationStrategy)FablEnvelope.Companion.serializer(StandardResponseModel.Companion.serializer());
         envelopeJson = (String)input;
         return wrapper.decodeFromString(deserializer, envelopeJson);
      case 10:
         input.getClass();
         return ((Json)adapter.delegate).encodeToString((SerializationStrategy)FablEnvelope.Companion.serializer(StandardResponseModel.Companion.serializer()), input);
      case 11:
         input.getClass();
         return ((Json)adapter.delegate).decodeFromString((DeserializationStrategy)AboutPackages.Companion.serializer(), (String)input);
      case 12:
         input.getClass();
         return ((Json)adapter.delegate).decodeFromString((DeserializationStrategy)MenuResponse.Companion.serializer(), (String)input);
      // Every variant not matched above, including negative values and values of 13 or more,
      // encodes a MenuResponse.
      default:
         input.getClass();
         return ((Json)adapter.delegate).encodeToString((SerializationStrategy)MenuResponse.Companion.serializer(), input);
      }
   }
}
