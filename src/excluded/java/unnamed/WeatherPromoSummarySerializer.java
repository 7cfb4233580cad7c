/*
 * Serializer for WeatherPromoSummary with four elements: period, location, forecast and
 * trackedEvents. Writing frames the object's own write$Self$abl_model between beginValue and
 * endStructure; reading asks for element indices until -1, decodes each field, records it in a
 * bitmask and builds the object from the mask and the values.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Forecast;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Location;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.WeatherPromoSummary;

public final class WeatherPromoSummarySerializer implements Serializer {
    public static final WeatherPromoSummarySerializer INSTANCE = new WeatherPromoSummarySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The addElement order fixes indices 0 to 3, and the read cases and the childSerializers
        // array must follow it; all four are added with false.
        GeneratedDescriptor generated = new GeneratedDescriptor("WeatherPromoSummary", INSTANCE, 4);
        generated.addElement("period", false);
        generated.addElement("location", false);
        generated.addElement("forecast", false);
        generated.addElement("trackedEvents", false);
        descriptor = generated;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void write(ValueWriter encoder, Object value) {
        WeatherPromoSummary data = (WeatherPromoSummary) value;
        SerialDescriptor descriptor = WeatherPromoSummarySerializer.descriptor;
        CompositeEncoder fieldWriter = encoder.beginValue(descriptor);
        WeatherPromoSummary.write$Self$abl_model(data, fieldWriter, descriptor);
        fieldWriter.endStructure(descriptor);
    }

    @Override
    public final Object read(Decoder decoder) {
        SerialDescriptor descriptor = WeatherPromoSummarySerializer.descriptor;
        CompositeDecoder fieldReader = decoder.beginStructure(descriptor);
        LazySerializer[] childSerializers = WeatherPromoSummary.$childSerializers;
        int state = 1;
        // Bits 0x01, 0x02, 0x04 and 0x08 stand for period, location, forecast and trackedEvents:
        // only period and forecast give 0x05, and all four give 0x0F.
        int fieldMask = 0;
        String fieldPeriod = null;
        Location fieldLocation = null;
        Forecast fieldForecast = null;
        List fieldTrackedEvents = null;
        while (state != 0) {
            int index = fieldReader.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    state = 0;
                    break;
                case 0:
                    // period is read as a plain string, so a repeated index simply overwrites it.
                    fieldPeriod = fieldReader.decodeStringElement(descriptor, 0);
                    fieldMask |= 0x01;
                    break;
                case 1:
                    // Location and forecast pass their earlier value back to decodeElement, so a
                    // repeated index hands the decoder the previous result.
                    fieldLocation = (Location) fieldReader.decodeElement(descriptor, 1, LocationSerializer.INSTANCE, fieldLocation);
                    fieldMask |= 0x02;
                    break;
                case 2:
                    fieldForecast = (Forecast) fieldReader.decodeElement(descriptor, 2, ForecastSerializer.INSTANCE, fieldForecast);
                    fieldMask |= 0x04;
                    break;
                case 3:
                    // The list serializer for trackedEvents comes lazily from
                    // WeatherPromoSummary's child table at index 3 and is read with decodeElement,
                    // not decodeNullableElement.
                    Factory trackedEventsFactory = (Factory) childSerializers[3].getValue();
                    fieldTrackedEvents = (List) fieldReader.decodeElement(descriptor, 3, trackedEventsFactory, fieldTrackedEvents);
                    fieldMask |= 0x08;
                    break;
                default:
                    // Any other index goes to throwUnknownField; null is returned only if that
                    // call returns.
                    VariantHolder.throwUnknownField(index);
                    return null;
            }
        }
        fieldReader.endStructure(descriptor);
        return new WeatherPromoSummary(fieldMask, fieldPeriod, fieldLocation, fieldForecast, fieldTrackedEvents, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        SerializableType periodSerializer = StringSerializer.INSTANCE;
        SerializableType locationSerializer = LocationSerializer.INSTANCE;
        SerializableType forecastSerializer = ForecastSerializer.INSTANCE;
        LazySerializer[] childSerializers = WeatherPromoSummary.$childSerializers;
        // The array order matches the element indices: string, location, forecast, then the lazily
        // resolved list serializer.
        return new SerializableType[]{periodSerializer, locationSerializer, forecastSerializer, (SerializableType) childSerializers[3].getValue()};
    }
}
