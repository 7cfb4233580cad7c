package unnamed;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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

/**
 * Lazy factory: index picks which serializer, descriptor or value invoke() returns. Branches using
 * new build a fresh object on every call.
 */
public final class DescriptorProvider implements Function0 {
    public final byte index;

    @Override
    public final Object invoke() {
        // Indexes 10, 16 and 28 yield null. Any index outside 0 to 28, including negative bytes,
        // returns the current wall-clock time in milliseconds as a Long.
        switch (this.index) {
            case 0:
                return new ObjectSerializer(ObjectDescriptor.INSTANCE, (byte) 0);
            case 1:
                // Names and annotation rows are given by position, one per SearchLayoutEnum
                // constant, so both arrays must grow with the enum.
                return MiscUtils3.createEnumDescriptor("uk.co.quarator.search.models.v3.SearchResponseSection.Layout", SearchLayoutEnum.values(), new String[]{"default", "condensed"}, new Annotation[][]{null, null});
            case 2:
                return new ObjectSerializer(ObjectDescriptorAlt.INSTANCE, (byte) 0);
            case 3:
                return ProductStyle.Companion.serializer();
            case 4:
                return ImageLayerColorSerializer.Companion.serializer();
            case 5:
                ImageLayerColorSerializer[] knownColorValues = ImageLayerColorSerializer.values();
                // getClass() throws on a null values array before the serializer is built, as in
                // the two similar branches below.
                knownColorValues.getClass();
                return new EnumSerializer("uk.co.quarator.search.models.SearchResultImageLayer.Color", knownColorValues);
            case 6:
                ProductStyle[] knownTypeValues = ProductStyle.values();
                knownTypeValues.getClass();
                return new EnumSerializer("uk.co.quarator.search.models.SearchResultImageLayer.Type", knownTypeValues);
            case 7:
                return SectionLayoutSerializer.Companion.serializer();
            case 8:
                return new ObjectSerializer(ListDescriptor.INSTANCE, (byte) 0);
            case 9:
                SectionLayoutSerializer[] knownLayoutValues = SectionLayoutSerializer.values();
                knownLayoutValues.getClass();
                return new EnumSerializer("uk.co.quarator.search.models.SearchResultSection.Layout", knownLayoutValues);
            case 10:
                return null;
            case 11:
                return SectionHeader.getStyleSerializer();
            case 12:
                return SectionHeaderStyle.getSerializer();
            case 13:
                return SectionResponse.itemsSerializer();
            case 14:
                return SectionTitle.getSectionSerializer();
            case 16:
                return null;
            case 17:
                return new StateHolder();
            case 18:
                return Unit.INSTANCE;
            case 19:
                // The factory is read once, so every tracker below comes from the same factory.
                ClassFactory factory = ClassRegistry.factory;
                TypeDescriptor baseType = factory.createTracker(TelemetryMetric.class);
                // Trackers and serializers are matched by position. Both arrays hold twenty
                // subtypes in the same order, so a new subtype must go into both at the same
                // index.
                return new TelemetrySerializer("uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody", baseType, new TypeDescriptor[]{factory.createTracker(SerializableAWSMetricBody$ClientSideHttpError.class), factory.createTracker(SerializableAWSMetricBody$DeepLinkOpened.class), factory.createTracker(SerializableAWSMetricBody$FeatureFlagStatus.class), factory.createTracker(SerializableAWSMetricBody$HttpEmptyResponseError.class), factory.createTracker(SerializableAWSMetricBody$HttpInvalidResponseError.class), factory.createTracker(SerializableAWSMetricBody$HttpTimeoutError.class), factory.createTracker(SerializableAWSMetricBody$HttpUnauthorisedError.class), factory.createTracker(SerializableAWSMetricBody$HttpUnknownError.class), factory.createTracker(SerializableAWSMetricBody$InvalidVPid.class), factory.createTracker(SerializableAWSMetricBody$JsonError.class), factory.createTracker(SerializableAWSMetricBody$MediaServiceForegroundError.class), factory.createTracker(SerializableAWSMetricBody$MissingCounternameLabelError.class), factory.createTracker(SerializableAWSMetricBody$MissingWebViewError.class), factory.createTracker(SerializableAWSMetricBody$ReactionsAddReactionFailed.class), factory.createTracker(SerializableAWSMetricBody$ReactionsDeleteReactionFailed.class), factory.createTracker(SerializableAWSMetricBody$ReactionsFetchCountFailed.class), factory.createTracker(SerializableAWSMetricBody$ReactionsFetchReactionFailed.class), factory.createTracker(SerializableAWSMetricBody$WebFallback.class), factory.createTracker(SerializableAWSMetricBody$WebViewRenderingCrash.class), factory.createTracker(SerializableAWSMetricBody$WebViewRenderingTerminated.class)}, new SerializableType[]{ClientSideHttpErrorSerializer.INSTANCE, DeepLinkOpenedSerializer.INSTANCE, FeatureFlagStatusSerializer.INSTANCE, HttpEmptyResponseErrorSerializer.INSTANCE, HttpInvalidResponseErrorSerializer.INSTANCE, HttpTimeoutErrorSerializer.INSTANCE, HttpUnauthorisedErrorSerializer.INSTANCE, HttpUnknownErrorSerializer.INSTANCE, InvalidVPidSerializer.INSTANCE, JsonErrorSerializer.INSTANCE, MediaServiceForegroundErrorSerializer.INSTANCE, MissingCounternameLabelErrorSerializer.INSTANCE, MissingWebViewErrorSerializer.INSTANCE, ReactionsAddReactionFailedSerializer.INSTANCE, ReactionsDeleteReactionFailedSerializer.INSTANCE, ReactionsFetchCountFailedSerializer.INSTANCE, ReactionsFetchReactionFailedSerializer.INSTANCE, WebFallbackSerializer.INSTANCE, WebViewRenderingCrashSerializer.INSTANCE, WebViewRenderingTerminatedSerializer.INSTANCE}, new Annotation[]{new EmptyAnnotation()});
            case 20:
                return SerializableAWSMetricBody$WebFallback.createSerializer();
            case 28:
                return null;
            default:
                return Long.valueOf(System.currentTimeMillis());
        }
    }

    public DescriptorProvider(byte b) {
        this.index = b;
    }
}
