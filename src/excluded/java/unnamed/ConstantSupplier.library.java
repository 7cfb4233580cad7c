// Library-copy roles of unnamed.ConstantSupplier, set aside from it; not built.
// Library: kotlinx.serialization plugin output (kinds 0, 3-6, 8-10, 12-16, 22 and 23: an enum descriptor and the
// schema classes' lazily built serializers; the serialization plugin generates these for the build), the Airship SDK
// (kinds 18-20: its channel registration log messages; kind 21: ClipboardAction and the shared instance) and material3
// (kind 24: the default light colour scheme, every colour left to its default). No file of the tree makes these kinds.
package unnamed;

import com.urbanairship.Airship;
import com.urbanairship.actions.ClipboardAction;
import java.lang.annotation.Annotation;
import java.util.Set;
import uk.co.quarator.android.sportdatamodule.dataitems.models.BillboardPromoResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.CallToActionResponse;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Billboard;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Byline;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.CallToActionBanner;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Carousel;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ColdStateResponseData;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Brand;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.BreakingBadge;

            case 0:
                // Names and annotation slots are matched to values() by position, so their order
                // must follow the enum's declaration order.
                return UInt2.createEnumDescriptor("uk.co.quarator.android.sportdatamodule.dataitems.models.BadgeContentTypeResponse", BadgeContentTypeResponse.values(), new String[]{"numeric", "textual"}, new Annotation[][]{null, null});
            case 3:
                return Billboard.itemsSerializer();
            case 4:
                return Billboard.trackedEventsSerializer();
            case 5:
                return BillboardPromoResponse.styleSerializer();
            case 6:
                return BillboardPromoResponse.badgesSerializer();
            case 8:
                return Brand.createDescriptor();
            case 9:
                return BreakingBadge.brandSerializer();
            case 10:
                return Byline.serializer();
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
