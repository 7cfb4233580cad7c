package unnamed;

import com.urbanairship.Airship;
import com.urbanairship.actions.ClipboardAction;

import java.lang.annotation.Annotation;
import java.util.Calendar;
import java.util.Set;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uk.co.quarator.android.sportdatamodule.dataitems.models.BillboardPromoResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.CallToActionResponse;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Billboard;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Byline;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.CallToActionBanner;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Carousel;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ColdStateResponseData;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Brand;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.BreakingBadge;

/**
 * Zero-argument supplier whose result is chosen by kind, so one class serves many lazily supplied
 * values.
 */
public final class ConstantSupplier implements Function0 {
    /**
     * Kinds 0 to 27 have cases. Kinds 7, 17 and 27, and any unknown value, all return Unit.
     */
    public final byte kind;

    public ConstantSupplier(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // each kind value selects one lazily supplied value
        switch (this.kind) {
            case 0:
                // Names and annotation slots are matched to values() by position, so their order
                // must follow the enum's declaration order.
                return UInt2.createEnumDescriptor("uk.co.quarator.android.sportdatamodule.dataitems.models.BadgeContentTypeResponse", BadgeContentTypeResponse.values(), new String[]{"numeric", "textual"}, new Annotation[][]{null, null});
            case 1:
            // Kinds 1 and 2 supply null, so callers using them must accept a null result.
            case 2:
                return null;
            case 3:
                return Billboard.itemsSerializer();
            case 4:
                return Billboard.trackedEventsSerializer();
            case 5:
                return BillboardPromoResponse.styleSerializer();
            case 6:
                return BillboardPromoResponse.badgesSerializer();
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Brand.createDescriptor();
            case 9:
                return BreakingBadge.brandSerializer();
            case 10:
                return Byline.serializer();
            case 11:
                // A new calendar is made on every call and set to UTC, so field reads do not
                // depend on the device time zone.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
                return calendar;
            case 12:
                return CallToActionBanner.serializer();
            case 13:
                return CallToActionResponse.productSerializer();
            case 14:
                return Carousel.itemsSerializer();
            case 15:
                return Carousel.presentationSerializer();
            case 16:
                return Carousel.trackedEventsSerializer();
            case 17:
                return Unit.INSTANCE;
            case 18:
                // Kinds 18 to 20 supply fixed message strings about channel updates.
                return "Channel already up to date.";
            case 19:
                return "Airship channel updated";
            case 20:
                return "Channel registration conflict, will recreate channel.";
            case 21:
                Set clipboardValues = ClipboardAction.b;
                return Airship.a();
            case 22:
                return ColdStateResponseData.itemsSerializer();
            case 23:
                return ColdStateResponseData.trackersSerializer();
            case 24:
                return ColorSchemes.createDefault(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, -1, 65535);
            case 25:
                return Boolean.TRUE;
            case 26:
                return new ColorPalette(ColorKt.Color(4284612846L), ColorKt.Color(4281794739L), ColorKt.Color(4278442694L), ColorKt.Color(4278290310L), BaseColors.NEUTRAL, BaseColors.NEUTRAL, ColorKt.Color(4289724448L), BaseColors.NEUTRAL, BaseColors.CONTRAST, BaseColors.CONTRAST, BaseColors.CONTRAST, BaseColors.NEUTRAL);
            case 27:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
