// Library-copy roles of unnamed.DependencyProvider, set aside from it; not built.
// Library: Airship SDK (action providers reading the shared Airship instance).

package unnamed;

import com.urbanairship.Airship;
import com.urbanairship.actions.SubscriptionListAction;
import java.util.Set;

// kinds 23, 24: copies of Airship SDK SubscriptionListAction / EditSubscriptionListAction default providers (Airship.shared() contact and channel)
            case 23: {
                // Reading the static field makes sure SubscriptionListAction is initialised.
                Set names = SubscriptionListAction.c;
                AirshipModule module = Airship.b();
                return new ComponentHelper(module, module.config);
            }
            case 24: {
                // This is the same static read as in case 23, done before Airship.c().
                Set names = SubscriptionListAction.c;
                AirshipService service = Airship.c();
                return new MultiTypeHolder3(service, service.config);
            }

// kinds 18-22, 26-28: kotlinx.serialization plugin output (the lazily built child serializers of StoryPromo,
// StoryPromoItemDataResponse, SwipeContentList, SwipeContentListItem and SwipeItem, and StoryPromo.Style's enum
// serializer); the plugin generates these for the build and nothing in the app creates these kinds
import kotlinx.serialization.internal.EnumSerializer;
import uk.co.quarator.android.sportdatamodule.dataitems.models.StoryPromoItemDataResponse;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.SwipeItem;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.SwipeContentList;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.SwipeContentListItem;
            case 18:
                return StoryPromo.styleSerializer();
            case 19:
                return StoryPromo.badgesSerializer();
            case 20:
                // The serial name is a string literal, so renaming PromoStyle does not change it.
                PromoStyle[] values = PromoStyle.values();
                return new EnumSerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo.Style", values);
            case 21:
                return StoryPromoItemDataResponse.styleSerializer();
            case 22:
                return StoryPromoItemDataResponse.badgesSerializer();
            case 26:
                return SwipeContentList.itemsSerializer();
            case 27:
                return SwipeContentListItem.childSerializers();
            case 28:
                return SwipeItem.childSerializers();
