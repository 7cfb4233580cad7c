/*
 * Function0 whose fixed type byte selects what invoke returns. The results are serializer arrays,
 * a random integer, Airship tag editor factories built on the current channel or contact, an enum
 * serializer, fixed message texts, the current time, Unit or a default placeholder. Any unlisted
 * code returns Unit.
 */
package unnamed;

import com.urbanairship.Airship;
import com.urbanairship.actions.tags.AddTagsAction;

import java.lang.annotation.Annotation;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uk.co.quarator.android.sport.mvvm.about.models.AboutPackages;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Advert;
import uk.co.quarator.nswapps.remoteconfig.sport.AccountConfig;
import uk.co.quarator.sport.allsport.networkapi.AllSportItemResponse;
import uk.co.quarator.sport.allsport.networkapi.AllSportResponse;

public final class ProviderDispatcher implements Function0 {
    /**
     * Set once at construction; each instance always takes the same branch.
     */
    public final byte type;

    public ProviderDispatcher(byte b) {
        this.type = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return AboutPackages.childSerializers();
            case 1:
                return AccountConfig.childSerializers();
            case 2:
                // random value in [65536, Integer.MAX_VALUE)
                return RandomSource.defaultSource.nextInt(2147418112) + 65536;
            case 3: {
                Set tags = AddTagsAction.e;
                ChannelHandle channel = Airship.b();
                // A new factory is built on every call, around the channel returned at that
                // moment.
                return new ChannelTagEditorFactory(channel);
            }
            case 4: {
                Set tags = AddTagsAction.e;
                ChannelHandle channel = Airship.b();
                return new TagGroupEditorFactory(channel, (byte) 0);
            }
            case 5: {
                Set tags = AddTagsAction.e;
                ContactHandle contact = Airship.c();
                return new TagGroupEditorFactory(contact, (byte) 1);
            }
            case 6:
                return Advert.childSerializers();
            case 7:
                // Serial names match AdvertTypeResponse.values() by position, and the three null
                // entries mean no annotations on any constant.
                return EnumSerializerFactory.create("uk.co.quarator.android.sportdatamodule.dataitems.models.AdvertTypeResponse",
                        AdvertTypeResponse.values(), new String[]{"banner", "leaderboard", "mpu"},
                        new Annotation[][]{null, null, null});
            case 8:
                // Cases 8 through 21 return fixed texts. Cases 10 and 12 return the same string.
                return "Failed to clear expired cache items";
            case 9:
                return "Channel registration is currently disabled.";
            case 10:
                return "AirshipChannel - Unable to apply attribute edits when opted out of tags and attributes.";
            case 11:
                return "Failed to send channel create intent";
            case 12:
                return "AirshipChannel - Unable to apply attribute edits when opted out of tags and attributes.";
            case 13:
                return "AirshipChannel - Unable to apply subscription list edits when opted out of tags and attributes.";
            case 14:
                return "Unable to apply channel tag edits when opted out of tags and attributes.";
            case 15:
                return "AirshipChannel - Unable to apply tag group edits when opted out of tags and attributes.";
            case 16:
                return "Config disabled, skipping upload.";
            case 17:
                return "No events, skipping upload.";
            case 18:
                return "Uploading events";
            case 19:
                return "Uploading failed";
            case 20:
                return "Uploading success";
            case 21:
                return "Failed to delete events";
            case 22:
                // Boxed to Long because invoke returns Object.
                return System.currentTimeMillis();
            case 23:
                return Unit.INSTANCE;
            case 24: {
                PlaceholderValue value = PlaceholderDefaults.defaultValue;
                return DefaultPlaceholder.INSTANCE;
            }
            case 25:
                return AllSportItemResponse.childSerializers();
            case 26:
                return AllSportResponse.sectionsSerializer();
            case 27:
                return AllSportResponse.leaguesSerializer();
            case 28:
                return AllSportResponse.searchSerializer();
            default:
                return Unit.INSTANCE;
        }
    }
}
