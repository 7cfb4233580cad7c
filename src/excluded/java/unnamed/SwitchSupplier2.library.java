// Library-copy roles of unnamed.SwitchSupplier2, set aside from it; not built.
// Library: kotlinx-serialization plugin output (kinds 0, 1), kotlinx-datetime (the DateTimeUnit serializers and the
// DayBased descriptor, kinds 8, 10, 11) and the Airship SDK (a log message, kind 2; its default action registry
// entries, kinds 14 to 28 and the default branch).

package unnamed;

import com.urbanairship.Airship;
import com.urbanairship.actions.AddCustomEventAction;
import com.urbanairship.actions.DeepLinkAction;
import com.urbanairship.actions.EnableFeatureAction;
import com.urbanairship.actions.FetchDeviceInfoAction;
import com.urbanairship.actions.OpenExternalUrlAction;
import com.urbanairship.actions.PromptPermissionAction;
import com.urbanairship.actions.RateAppAction;
import com.urbanairship.actions.SetAttributesAction;
import com.urbanairship.actions.ShareAction;
import com.urbanairship.actions.SubscriptionListAction;
import com.urbanairship.actions.ToastAction;
import com.urbanairship.actions.WalletAction;
import com.urbanairship.actions.tags.AddTagsAction;
import com.urbanairship.actions.tags.ModifyTagsAction;
import com.urbanairship.actions.tags.RemoveTagsAction;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;

// kind 11 only: its descriptor variable
        BuiltDescriptor descriptor = null;

// kind 8: copy of kotlinx-datetime DateTimeUnit.DateBased serializer (sealed class serializer)
            case 8:
                AdapterFactory adapterFactory = ClassReflector.factory;
                // Subclasses and serializers are matched by position: DayBasedUnit with
                // DayBasedUnitSerializer, MonthBasedUnit with MonthBasedUnitSerializer. Reordering
                // one array without the other pairs the wrong serializer.
                return new TelemetrySerializer("kotlinx.datetime.DateTimeUnit.DateBased", adapterFactory.createTracker(DateBasedUnit.class), new KotlinClassRef[]{adapterFactory.createTracker(DayBasedUnit.class), adapterFactory.createTracker(MonthBasedUnit.class)}, new SerializableType[]{DayBasedUnitSerializer.INSTANCE, MonthBasedUnitSerializer.INSTANCE});

// kinds 10 and 11: copies of kotlinx-datetime DateTimeUnit serializer and the DayBased class descriptor
            case 10:
                AdapterFactory adapterFactory2 = ClassReflector.factory;
                // Same positional pairing as case 8, with TimeBasedUnit added third.
                return new TelemetrySerializer("kotlinx.datetime.DateTimeUnit", adapterFactory2.createTracker(DateTimeUnitType.class), new KotlinClassRef[]{adapterFactory2.createTracker(DayBasedUnit.class), adapterFactory2.createTracker(MonthBasedUnit.class), adapterFactory2.createTracker(TimeBasedUnit.class)}, new SerializableType[]{DayBasedUnitSerializer.INSTANCE, MonthBasedUnitSerializer.INSTANCE, TimeBasedUnitSerializer.INSTANCE});
            case 11:
                // The serial name is a non-blank constant, so this branch is always taken.
                if (!StringsKt.isBlank("kotlinx.datetime.DayBased")) {
                    AnalyticsEvent3 analyticsEvent3 = new AnalyticsEvent3("kotlinx.datetime.DayBased");
                    EmptyList emptyList2 = EmptyList.INSTANCE;
                    IntSerializer intSerializer = IntSerializer.INSTANCE;
                    analyticsEvent3.addElement("days", IntSerializer.DESCRIPTOR, emptyList2);
                    // The element count comes from the builder, so it is 1 for the single "days"
                    // element.
                    descriptor = new BuiltDescriptor("kotlinx.datetime.DayBased", ClassStructureKind.INSTANCE, analyticsEvent3.elementNames.size(), ArrayUtil.toList(new SerialDescriptor[0]), analyticsEvent3);
                } else {
                    Preconditions2.fail("Blank serial names are prohibited");
                }
                return descriptor;

// kinds 14 to 28 and the default branch: copy of the Airship SDK default action registry entries
            case 14:
                Set deepLinkActionSet = DeepLinkAction.c;
                return Airship.a();
            case 15:
                // Entries built with a predicate pass 2. Entries with a null predicate pass 6.
                return new ActionEntry(new AddCustomEventAction(0), new AddCustomEventAction.AddCustomEventActionPredicate(), 2);
            case 16:
                return new ActionEntry(new DeepLinkAction(0), null, 6);
            case 17:
                return new ActionEntry(new EnableFeatureAction(0), null, 6);
            case 18:
                return new ActionEntry(new PromptPermissionAction(), null, 6);
            case 19:
                return new ActionEntry(new FetchDeviceInfoAction(0), new FetchDeviceInfoAction.FetchDeviceInfoPredicate(), 2);
            case 20:
                return new ActionEntry(new OpenExternalUrlAction(), null, 6);
            case 21:
                return new ActionEntry(new RemoveTagsAction(), new RemoveTagsAction.RemoveTagsPredicate(), 2);
            case 22:
                return new ActionEntry(new SetAttributesAction(0), new SetAttributesAction.SetAttributesPredicate(), 2);
            case 23:
                return new ActionEntry(new ShareAction(0), null, 6);
            case 24:
                return new ActionEntry(new ToastAction(0), null, 6);
            case 25:
                return new ActionEntry(new RateAppAction(), null, 6);
            case 26:
                return new ActionEntry(new WalletAction(), null, 6);
            case 27:
                return new ActionEntry(new SubscriptionListAction(), null, 6);
            case 28:
                return new ActionEntry(new AddTagsAction(), new AddTagsAction.AddTagsPredicate(), 2);
            default:
                return new ActionEntry(new ModifyTagsAction(), new ModifyTagsAction.ModifyTagsPredicate(), 2);

// kinds 0 and 1: the kotlinx-serialization plugin's child-serializer lazies of the in-build ablmodel classes
// ContentResponse and Contributor (their in-build compile generates its own); kind 2: the Airship SDK's log
// message for an unreadable stored JsonMap
            case 0:
                return ContentResponse.b();
            case 1:
                return Contributor.a();
            case 2:
                // This case returns a log message, not a map.
                return "Failed to parse stored JsonMap, returning empty map";
