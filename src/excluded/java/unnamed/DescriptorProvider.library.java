// Library-copy roles of unnamed.DescriptorProvider, set aside from it; not built.
// Library: kotlinx.coroutines (FastServiceLoader), Airship SDK (action predicates/log lambdas), Compose Material3 (LocalShapes default), Compose foundation (SelectionContainer registrar)
package unnamed;

import com.urbanairship.Airship;
import com.urbanairship.actions.SetAttributesAction;
import com.urbanairship.actions.ShareAction;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.Set;
// imports of the serializer indexes 0-9, 11-14, 19, 20
import java.lang.annotation.Annotation;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionHeader;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionHeaderStyle;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionTitle;
import uk.co.quarator.sport.allsport.networkapi.SectionResponse;
import uk.co.quarator.sport.telemetry.data.TelemetryMetric;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$ClientSideHttpError;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$DeepLinkOpened;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$FeatureFlagStatus;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$HttpEmptyResponseError;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$HttpInvalidResponseError;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$HttpTimeoutError;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$HttpUnauthorisedError;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$HttpUnknownError;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$InvalidVPid;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$JsonError;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$MediaServiceForegroundError;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$MissingCounternameLabelError;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$MissingWebViewError;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$ReactionsAddReactionFailed;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$ReactionsDeleteReactionFailed;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$ReactionsFetchCountFailed;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$ReactionsFetchReactionFailed;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$WebFallback;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$WebViewRenderingCrash;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$WebViewRenderingTerminated;

// index 15: copy of androidx.compose.foundation.text.selection.SelectionContainer rememberSaveable init { SelectionRegistrarImpl() } (TrackController is SelectionRegistrarImpl)
case 15:
    /**
     * Each request for this index builds a fresh TrackController from the constant 1L, so no
     * instance is shared between callers.
     */
    return new TrackController(1L);

// index 21: copy of kotlinx.coroutines.internal.FastServiceLoader provider list (ServiceLoader.load rewritten by R8 to a fixed one-element list)
case 21:
    Iterator it;
    try {
        // The provider list is a fixed one-element array wrapped by Arrays.asList, so the iterator
        // always yields exactly one BundledServiceProvider and nothing is looked up at run time.
        it = Arrays.asList(new BundledServiceProvider[]{new BundledServiceProvider()}).iterator();
    } catch (Throwable e) {
        String message = e.getMessage();
        // Any Throwable raised while building the iterator is rethrown as
        // ServiceConfigurationError with the same message and the original as its cause, so
        // callers only ever have to catch one error type here. The message may be null, which the
        // constructor accepts.
        throw new ServiceConfigurationError(message, e);
    }
    /**
     * The iterator is turned into a sequence, collected into a list and passed through
     * unmodifiableListCopy, so with the one-element array above the result holds exactly one
     * provider.
     */
    return ComposeUtilsKt.unmodifiableListCopy(SequenceOps.toList(BaseCollector.asSequence(it)));

// index 22: copy of kotlinx.coroutines.internal.FastServiceLoader handler list (ServiceLoader.load rewritten by R8 to a fixed one-element list)
case 22:
    Iterator it2;
    try {
        // Same construction as index 21 but with a BundledServiceHandler; keep the two cases in
        // step if either list changes.
        it2 = Arrays.asList(new BundledServiceHandler[]{new BundledServiceHandler()}).iterator();
    } catch (Throwable e) {
        String message = e.getMessage();
        throw new ServiceConfigurationError(message, e);
    }
    /**
     * Yields a one-element list holding the handler, built the same way as the provider list of
     * index 21.
     */
    return ComposeUtilsKt.unmodifiableListCopy(SequenceOps.toList(BaseCollector.asSequence(it2)));

// index 23: copy of an Airship SDK action lambda (SetAttributesAction: Airship.shared() lookup)
case 23: {
    // Reading a static field of SetAttributesAction makes the JVM initialise that class before the
    // lookup below runs. The value read is not otherwise used.
    Set unused = SetAttributesAction.c;
    // The result of the lookup is returned unchanged, with no null check.
    return Airship.b();
}

// index 24: copy of an Airship SDK action lambda (SetAttributesAction: second Airship lookup)
case 24: {
    Set unused = SetAttributesAction.c;
    // Index 24 differs from 23 only in which lookup it returns. The same field read keeps the
    // class initialisation ahead of it.
    return Airship.c();
}

// index 25: copy of an Airship SDK log-message lambda (SetAttributesAction: "Failed to parse actions")
case 25: {
    Set unused = SetAttributesAction.c;
    // Even for this fixed message the field read still runs first, so every SetAttributesAction
    // index triggers the class initialisation in the same way.
    return "Failed to parse actions";
}

// index 26: copy of androidx.compose.material3.ShapesKt LocalShapes default factory { Shapes() }
case 26:
    /**
     * A new DefaultOptions is made on every call from three null arguments and the constant 31.
     * Callers that need one shared default must keep the result themselves.
     */
    return new DefaultOptions(null, null, null, 31);

// index 27: copy of an Airship SDK action lambda (ShareAction: Airship lookup)
case 27: {
    // ShareAction's static field plays the same role here as SetAttributesAction's in indexes 23
    // to 25: it forces ShareAction's initialisation before the lookup.
    Set unused = ShareAction.b;
    return Airship.a();
}

// indexes 0-9, 11-14, 19, 20: kotlinx.serialization plugin output (the lazily built serializers and descriptors of the
// search models and of SerializableAWSMetricBody); the serialization plugin generates these for the build, and nothing
// in the app creates these indexes.
            case 0:
                return new ObjectSerializer(ObjectDescriptor.INSTANCE, (byte) 0);
            case 1:
                /**
                 * The name array and the annotation array run parallel to
                 * SearchLayoutEnum.values(), so "default" labels the first constant and
                 * "condensed" the second. Reordering the enum or adding a constant without editing
                 * both arrays breaks that pairing.
                 */
                return MiscUtils3.createEnumDescriptor("uk.co.quarator.search.models.v3.SearchResponseSection.Layout", SearchLayoutEnum.values(), new String[]{"default", "condensed"}, new Annotation[][]{null, null});
            case 2:
                return new ObjectSerializer(ObjectDescriptorAlt.INSTANCE, (byte) 0);
            case 3:
                /**
                 * Indexes 3, 4 and 7 return the companion serializers of ProductStyle,
                 * ImageLayerColorSerializer and SectionLayoutSerializer. Indexes 6, 5 and 9 build
                 * EnumSerializers over the values of the same three types.
                 */
                return ProductStyle.Companion.serializer();
            case 4:
                return ImageLayerColorSerializer.Companion.serializer();
            case 5:
                ImageLayerColorSerializer[] knownColorValues = ImageLayerColorSerializer.values();
                /**
                 * Calling getClass() on the array throws NullPointerException if values() returned
                 * null, so the serializer is never built over a missing array.
                 */
                knownColorValues.getClass();
                return new EnumSerializer("uk.co.quarator.search.models.SearchResultImageLayer.Color", knownColorValues);
            case 6:
                ProductStyle[] knownTypeValues = ProductStyle.values();
                knownTypeValues.getClass();
                /**
                 * The serial name given here is what the descriptor reports, so changing the
                 * string changes the descriptor's name even though the enum type stays the same.
                 */
                return new EnumSerializer("uk.co.quarator.search.models.SearchResultImageLayer.Type", knownTypeValues);
            case 7:
                return SectionLayoutSerializer.Companion.serializer();
            case 8:
                return new ObjectSerializer(ListDescriptor.INSTANCE, (byte) 0);
            case 9:
                SectionLayoutSerializer[] knownLayoutValues = SectionLayoutSerializer.values();
                knownLayoutValues.getClass();
                return new EnumSerializer("uk.co.quarator.search.models.SearchResultSection.Layout", knownLayoutValues);
            case 11:
                /**
                 * Indexes 11 to 14 just forward to static accessors on the model classes, so these
                 * cases hold no state of their own.
                 */
                return SectionHeader.getStyleSerializer();
            case 12:
                return SectionHeaderStyle.getSerializer();
            case 13:
                return SectionResponse.itemsSerializer();
            case 14:
                return SectionTitle.getSectionSerializer();
            case 19:
                ClassFactory factory = ClassRegistry.factory;
                /**
                 * TelemetryMetric is the base type handed to TelemetrySerializer. Every subtype
                 * below is tracked through the same factory.
                 */
                TypeDescriptor baseType = factory.createTracker(TelemetryMetric.class);
                /**
                 * The subtype array and the serializer array are built in the same order, 20
                 * entries each, so position n of one pairs with position n of the other. For
                 * example, entry 9 pairs InvalidVPid with InvalidVPidSerializer. Adding a subtype
                 * means inserting it into both arrays at the same position, or the pairs shift.
                 */
                return new TelemetrySerializer("uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody", baseType, new TypeDescriptor[]{factory.createTracker(SerializableAWSMetricBody$ClientSideHttpError.class), factory.createTracker(SerializableAWSMetricBody$DeepLinkOpened.class), factory.createTracker(SerializableAWSMetricBody$FeatureFlagStatus.class), factory.createTracker(SerializableAWSMetricBody$HttpEmptyResponseError.class), factory.createTracker(SerializableAWSMetricBody$HttpInvalidResponseError.class), factory.createTracker(SerializableAWSMetricBody$HttpTimeoutError.class), factory.createTracker(SerializableAWSMetricBody$HttpUnauthorisedError.class), factory.createTracker(SerializableAWSMetricBody$HttpUnknownError.class), factory.createTracker(SerializableAWSMetricBody$InvalidVPid.class), factory.createTracker(SerializableAWSMetricBody$JsonError.class), factory.createTracker(SerializableAWSMetricBody$MediaServiceForegroundError.class), factory.createTracker(SerializableAWSMetricBody$MissingCounternameLabelError.class), factory.createTracker(SerializableAWSMetricBody$MissingWebViewError.class), factory.createTracker(SerializableAWSMetricBody$ReactionsAddReactionFailed.class), factory.createTracker(SerializableAWSMetricBody$ReactionsDeleteReactionFailed.class), factory.createTracker(SerializableAWSMetricBody$ReactionsFetchCountFailed.class), factory.createTracker(SerializableAWSMetricBody$ReactionsFetchReactionFailed.class), factory.createTracker(SerializableAWSMetricBody$WebFallback.class), factory.createTracker(SerializableAWSMetricBody$WebViewRenderingCrash.class), factory.createTracker(SerializableAWSMetricBody$WebViewRenderingTerminated.class)}, new SerializableType[]{ClientSideHttpErrorSerializer.INSTANCE, DeepLinkOpenedSerializer.INSTANCE, FeatureFlagStatusSerializer.INSTANCE, HttpEmptyResponseErrorSerializer.INSTANCE, HttpInvalidResponseErrorSerializer.INSTANCE, HttpTimeoutErrorSerializer.INSTANCE, HttpUnauthorisedErrorSerializer.INSTANCE, HttpUnknownErrorSerializer.INSTANCE, InvalidVPidSerializer.INSTANCE, JsonErrorSerializer.INSTANCE, MediaServiceForegroundErrorSerializer.INSTANCE, MissingCounternameLabelErrorSerializer.INSTANCE, MissingWebViewErrorSerializer.INSTANCE, ReactionsAddReactionFailedSerializer.INSTANCE, ReactionsDeleteReactionFailedSerializer.INSTANCE, ReactionsFetchCountFailedSerializer.INSTANCE, ReactionsFetchReactionFailedSerializer.INSTANCE, WebFallbackSerializer.INSTANCE, WebViewRenderingCrashSerializer.INSTANCE, WebViewRenderingTerminatedSerializer.INSTANCE}, new Annotation[]{new EmptyAnnotation()});
            case 20:
                /**
                 * Index 20 hands off to WebFallback's own createSerializer rather than reusing the
                 * combined serializer of index 19.
                 */
                return SerializableAWSMetricBody$WebFallback.createSerializer();
