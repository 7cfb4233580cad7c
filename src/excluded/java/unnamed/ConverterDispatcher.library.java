// Library-copy roles of unnamed.ConverterDispatcher, set aside from it; not built.
// Libraries: the Airship SDK (createTagHandler), media3 (score, restoreState: UriEntry, a media3 copy out of the build,
// makes variant 18), the Welredor SDK (not served; apply variants 8, 9, 20-22) and Firebase's proto encoder (apply
// variant 24). No file of the tree makes these variants but UriEntry; the class keeps variant 25, the metrics upload's
// error filter that PipelineLambda kind 8 makes.

package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.welredor.android.config.api.model.SdkConfiguration;
import com.welredor.android.state.api.model.StateResponse;
import com.urbanairship.Airship;
import com.urbanairship.actions.tags.ModifyTagsAction;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.util.Set;

// createTagHandler: copy of the Airship SDK's tag actions' editor suppliers (ModifyTagsAction: the channel's or the
// contact's tag group editor)
   public final Object createTagHandler() {
      // Variant 27 builds a ChannelTagsSupplier and variant 28 a TagGroupOperations, both from the
      // same Airship.b() result. Any other variant falls to the default, which builds a
      // TagGroupOperations from Airship.c() and passes byte 1 where variant 28 passes 0.
      switch(this.variant) {
      case 27: {
         Set tags = ModifyTagsAction.d;
         AirshipConfig config = Airship.b();
         return new ChannelTagsSupplier(config);
      }
      case 28: {
         Set tags = ModifyTagsAction.d;
         AirshipConfig config = Airship.b();
         return new TagGroupOperations(config, (byte)0);
      }
      default: {
         Set tags = ModifyTagsAction.d;
         ChannelRegistry registry = Airship.c();
         return new TagGroupOperations(registry, (byte)1);
      }
      }
   }

// score (CodecScorer): copy of media3's MediaCodecUtil decoder ranking (software decoders first)
   @Override
   public final int score(Object value) {
      CodecInfo codec = (CodecInfo)value;
      switch(this.variant) {
      // Variant 13 scores a name with either prefix 1 and any other name 0, except that on SDK
      // levels below 26 the exact name OMX.MTK.AUDIO.DECODER.RAW scores -1. For example,
      // "c2.android.mp3.decoder" scores 1 here but 0 in the default branch, which accepts only the
      // OMX.google prefix.
      case 13:
         String name = codec.name;
         if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            // The SDK test sits inside the prefix test, so on level 26 and up that MTK name scores
            // 0 like any other non-matching name.
            if (MediaUtil.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
               return -1;
            }

            return 0;
         }

         return 1;
      default:
         return codec.name.startsWith("OMX.google") ? 1 : 0;
      }
   }

// restoreState (StateRestorer): copy of media3's Bundleable creators of MediaItem (15), ClippingConfiguration (16),
// LiveConfiguration (17), RequestMetadata (18) and MediaMetadata (the default)
   @Override
   public final BundleState restoreState(Bundle bundle) {
      // Each variant reads its own set of keys from the bundle and builds one value. Missing keys
      // fall back to defaults instead of failing, except where a check rejects a value. Variant 15
      // and the default branch hand nested bundles to other RESTORER instances, so restoring one
      // item can go several levels deep.
      switch(this.variant) {
      case 15: {
         // Bundle.getString with a default returns that default for a missing or null-valued key,
         // so the getClass null check passes when the name is absent.
         String name = bundle.getString(MediaItemArgs.KEY_NAME, "");
         name.getClass();
         Bundle timeRangeBundle = bundle.getBundle(MediaItemArgs.KEY_TIME_RANGE);
         TimeRange timeRange;
         // Every nested part follows the same rule: an absent sub-bundle yields that type's shared
         // constant, and a present one is restored by the matching RESTORER.
         if (timeRangeBundle == null) {
            timeRange = TimeRange.DEFAULT;
         } else {
            timeRange = (TimeRange)TimeRange.RESTORER.restoreState(timeRangeBundle);
         }

         Bundle metadataBundle = bundle.getBundle(MediaItemArgs.KEY_METADATA);
         MediaMetadata2 metadata;
         if (metadataBundle == null) {
            metadata = MediaMetadata2.EMPTY;
         } else {
            metadata = (MediaMetadata2)MediaMetadata2.RESTORER.restoreState(metadataBundle);
         }

         Bundle ratingBundle = bundle.getBundle(MediaItemArgs.KEY_RATING);
         RatingBundle rating;
         if (ratingBundle == null) {
            rating = RatingBundle.EMPTY;
         } else {
            rating = (RatingBundle)RatingBuilder.RESTORER.restoreState(ratingBundle);
         }

         Bundle pictureBundle = bundle.getBundle(MediaItemArgs.KEY_PICTURE_INFO);
         PictureInfo pictureInfo;
         if (pictureBundle == null) {
            pictureInfo = PictureInfo.EMPTY;
         } else {
            pictureInfo = (PictureInfo)PictureInfo.RESTORER.restoreState(pictureBundle);
         }

         // On this path the third constructor argument is always null. The arguments go in the
         // order name, rating, null, timeRange, metadata, pictureInfo, which is not the order the
         // parts are read, so keep that order when editing.
         return new MediaItemArgs(name, rating, null, timeRange, metadata, pictureInfo);
      }
      case 16: {
         RatingBundleBuilder builder = new RatingBundleBuilder();
         String startKey = RatingBuilder.KEY_START;
         RatingBuilder defaults = RatingBuilder.DEFAULT;
         // An absent key takes the matching field of RatingBuilder.DEFAULT, so a bundle holding
         // only KEY_END still gets the default start, and the start check then runs on that
         // default.
         long start = bundle.getLong(startKey, defaults.start);
         Checks.checkArgument(start >= 0L);
         builder.start = start;
         long end = bundle.getLong(RatingBuilder.KEY_END, defaults.end);
         // End may be Long.MIN_VALUE or any non-negative value. An end of -5 fails this check,
         // while Long.MIN_VALUE passes even though it is negative.
         Checks.checkArgument(end == Long.MIN_VALUE || end >= 0L);
         builder.end = end;
         builder.firstFlag = bundle.getBoolean(RatingBuilder.KEY_FIRST_FLAG, defaults.firstFlag);
         builder.secondFlag = bundle.getBoolean(RatingBuilder.KEY_SECOND_FLAG, defaults.secondFlag);
         builder.thirdFlag = bundle.getBoolean(RatingBuilder.KEY_THIRD_FLAG, defaults.thirdFlag);
         return new RatingBundle(builder);
      }
      case 17: {
         // Missing longs default to -9223372036854775807, which is Long.MIN_VALUE + 1, and missing
         // floats to -3.4028235E38F, which is the negative of Float.MAX_VALUE. Nothing here is
         // validated, so stored values go straight to TimeRange.
         long firstLong = bundle.getLong(TimeRange.KEY_FIRST_LONG, -9223372036854775807L);
         long secondLong = bundle.getLong(TimeRange.KEY_SECOND_LONG, -9223372036854775807L);
         long thirdLong = bundle.getLong(TimeRange.KEY_THIRD_LONG, -9223372036854775807L);
         float firstFloat = bundle.getFloat(TimeRange.KEY_FIRST_FLOAT, -3.4028235E38F);
         float secondFloat = bundle.getFloat(TimeRange.KEY_SECOND_FLOAT, -3.4028235E38F);
         return new TimeRange(firstLong, secondLong, thirdLong, firstFloat, secondFloat);
      }
      case 18: {
         PictureInfoBuilder builder = new PictureInfoBuilder();
         // These Bundle getters return null for missing keys, so uri, text and extras can each be
         // null in the built PictureInfo.
         builder.uri = (Uri)bundle.getParcelable(PictureInfo.KEY_URI);
         builder.text = bundle.getString(PictureInfo.KEY_TEXT);
         builder.extras = bundle.getBundle(PictureInfo.KEY_EXTRAS);
         return new PictureInfo(builder);
      }
      default: {
         // getCharSequence yields null for an absent key, so any of the text fields can reach the
         // builder as null.
         MediaMetadataBuilder builder = new MediaMetadataBuilder();
         builder.firstText = bundle.getCharSequence(MediaMetadata2.KEY_FIRST_TEXT);
         builder.secondText = bundle.getCharSequence(MediaMetadata2.KEY_SECOND_TEXT);
         builder.thirdText = bundle.getCharSequence(MediaMetadata2.KEY_THIRD_TEXT);
         builder.fourthText = bundle.getCharSequence(MediaMetadata2.KEY_FOURTH_TEXT);
         builder.fifthText = bundle.getCharSequence(MediaMetadata2.KEY_FIFTH_TEXT);
         builder.sixthText = bundle.getCharSequence(MediaMetadata2.KEY_SIXTH_TEXT);
         builder.seventhText = bundle.getCharSequence(MediaMetadata2.KEY_SEVENTH_TEXT);
         byte[] data = bundle.getByteArray(MediaMetadata2.KEY_DATA);
         String dataTypeKey = MediaMetadata2.KEY_DATA_TYPE;
         Integer dataType;
         // getInt returns 0 for a missing key, so containsKey is tested first; that keeps an
         // absent data type as null rather than 0.
         if (bundle.containsKey(dataTypeKey)) {
            dataType = bundle.getInt(dataTypeKey);
         } else {
            dataType = null;
         }

         // clone gives the builder its own array, so later writes to either array do not reach the
         // other. A missing key leaves data null.
         if (data != null) {
            data = (byte[])data.clone();
         } else {
            data = null;
         }

         builder.data = data;
         builder.dataType = dataType;
         builder.uri = (Uri)bundle.getParcelable(MediaMetadata2.KEY_URI);
         builder.eighthText = bundle.getCharSequence(MediaMetadata2.KEY_EIGHTH_TEXT);
         builder.ninthText = bundle.getCharSequence(MediaMetadata2.KEY_NINTH_TEXT);
         builder.tenthText = bundle.getCharSequence(MediaMetadata2.KEY_TENTH_TEXT);
         builder.eleventhText = bundle.getCharSequence(MediaMetadata2.KEY_ELEVENTH_TEXT);
         builder.twelfthText = bundle.getCharSequence(MediaMetadata2.KEY_TWELFTH_TEXT);
         builder.thirteenthText = bundle.getCharSequence(MediaMetadata2.KEY_THIRTEENTH_TEXT);
         builder.extras = bundle.getBundle(MediaMetadata2.KEY_EXTRAS);
         String key = MediaMetadata2.KEY_FIRST_RATING;
         // A rating is restored only when its key is present and maps to a non-null bundle.
         // Otherwise the builder field is left as it was.
         if (bundle.containsKey(key)) {
            Bundle ratingBundle = bundle.getBundle(key);
            if (ratingBundle != null) {
               builder.firstRating = (Rating2)Rating2.RESTORER.restoreState(ratingBundle);
            }
         }

         key = MediaMetadata2.KEY_SECOND_RATING;
         if (bundle.containsKey(key)) {
            Bundle ratingBundle = bundle.getBundle(key);
            if (ratingBundle != null) {
               builder.secondRating = (Rating2)Rating2.RESTORER.restoreState(ratingBundle);
            }
         }

         // From here on, each int is assigned only when its key exists. Without that test, getInt
         // would return 0 and overwrite what the builder holds with a value that was never stored.
         key = MediaMetadata2.KEY_FIRST_NUMBER;
         if (bundle.containsKey(key)) {
            builder.firstNumber = bundle.getInt(key);
         }

         key = MediaMetadata2.KEY_SECOND_NUMBER;
         if (bundle.containsKey(key)) {
            builder.secondNumber = bundle.getInt(key);
         }

         key = MediaMetadata2.KEY_THIRD_NUMBER;
         if (bundle.containsKey(key)) {
            builder.thirdNumber = bundle.getInt(key);
         }

         // Flags use the same presence test, so a missing flag keeps the builder's value instead
         // of becoming false.
         key = MediaMetadata2.KEY_FIRST_FLAG;
         if (bundle.containsKey(key)) {
            builder.firstFlag = bundle.getBoolean(key);
         }

         key = MediaMetadata2.KEY_SECOND_FLAG;
         if (bundle.containsKey(key)) {
            builder.secondFlag = bundle.getBoolean(key);
         }

         key = MediaMetadata2.KEY_FOURTH_NUMBER;
         if (bundle.containsKey(key)) {
            builder.fourthNumber = bundle.getInt(key);
         }

         key = MediaMetadata2.KEY_FIFTH_NUMBER;
         if (bundle.containsKey(key)) {
            builder.fifthNumber = bundle.getInt(key);
         }

         key = MediaMetadata2.KEY_SIXTH_NUMBER;
         if (bundle.containsKey(key)) {
            builder.sixthNumber = bundle.getInt(key);
         }

         key = MediaMetadata2.KEY_SEVENTH_NUMBER;
         if (bundle.containsKey(key)) {
            builder.seventhNumber = bundle.getInt(key);
         }

         key = MediaMetadata2.KEY_EIGHTH_NUMBER;
         if (bundle.containsKey(key)) {
            builder.eighthNumber = bundle.getInt(key);
         }

         key = MediaMetadata2.KEY_NINTH_NUMBER;
         if (bundle.containsKey(key)) {
            builder.ninthNumber = bundle.getInt(key);
         }

         key = MediaMetadata2.KEY_TENTH_NUMBER;
         if (bundle.containsKey(key)) {
            builder.tenthNumber = bundle.getInt(key);
         }

         key = MediaMetadata2.KEY_ELEVENTH_NUMBER;
         if (bundle.containsKey(key)) {
            builder.eleventhNumber = bundle.getInt(key);
         }

         key = MediaMetadata2.KEY_TWELFTH_NUMBER;
         if (bundle.containsKey(key)) {
            builder.twelfthNumber = bundle.getInt(key);
         }

         // The whole builder is passed to the MediaMetadata2 constructor, so any field not read
         // above keeps the builder's initial value.
         return new MediaMetadata2(builder);
      }
      }
   }

// apply variants 8 and 9: the Welredor SDK's state fetch (a state response as a present value; an EOFException, an
// empty body, as the absent one; any other error goes on)
         case 8: {
            // getClass acts as a null check: a null response throws NullPointerException before
            // any state is built. A non-null response is wrapped in a new NetworkConnectedState on
            // each call.
            StateResponse response = (StateResponse)value;
            response.getClass();
            return new NetworkConnectedState(response);
         }
         case 9: {
            // A null value fails the getClass check with NullPointerException instead of counting
            // as the absent case.
            Throwable error = (Throwable)value;
            error.getClass();
            if (!(error instanceof EOFException)) {
               throw error;
            }

            // Every EOFException, whatever its message, maps to the same shared INSTANCE.
            return NoNetworkState.INSTANCE;
         }

// apply variants 20, 21 and 22: the Welredor SDK's configuration fields E, F and I
         case 20: {
            // Variants 20, 21 and 22 have the same shape: cast, null-check through getClass, then
            // return one field unchanged. A wrong type therefore throws ClassCastException, and a
            // null configuration throws NullPointerException.
            SdkConfiguration configuration = (SdkConfiguration)value;
            configuration.getClass();
            return configuration.E;
         }
         case 21: {
            SdkConfiguration configuration = (SdkConfiguration)value;
            configuration.getClass();
            return configuration.F;
         }
         case 22: {
            SdkConfiguration configuration = (SdkConfiguration)value;
            configuration.getClass();
            return configuration.I;
         }

// apply variant 24: copy of Firebase's ProtobufEncoder.encode as a data-transport transformer (a record to bytes)
         case 24: {
            SerializableRecord record = (SerializableRecord)value;
            // The serializer is the shared SerializerRegistry.DEFAULT and is null-checked on every
            // call. Each call writes into its own new stream, so calls never share a buffer.
            PlayerInfo serializer = SerializerRegistry.DEFAULT;
            serializer.getClass();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            try {
               // lets the checked IOException be caught although the serializer does not declare it
               if (false) {
                  throw (IOException)null;
               }

               serializer.writeTo(record, stream);
            } catch (IOException ignored) {
            }

            // When writeTo throws an IOException, the catch above drops it, and the result holds
            // only the bytes written before the failure, possibly none. toByteArray returns a new
            // array each time.
            return stream.toByteArray();
         }
