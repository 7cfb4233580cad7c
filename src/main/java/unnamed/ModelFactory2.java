/*
 * Zero-argument factory whose selector, fixed at construction, picks what each invoke call yields:
 * Unit, a serializer for a singleton object, a settings content Uri, a Calendar, or a
 * DefaultLogger. Each call creates a new object, except for Unit and the singleton instances.
 */
package unnamed;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.UnrecognisedOnLoadAction;
import android.net.Uri;
import android.os.StatFs;

import java.io.File;
import java.lang.annotation.Annotation;
import java.time.format.DateTimeFormatterBuilder;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uk.co.quarator.android.sportdatamodule.dataitems.models.UnrecognisedPageItem;
import kotlinx.serialization.internal.ObjectSerializer;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.UnrecognisedContentItem;
import uk.co.quarator.iDAuth.v5.usercore.UserCore;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.UnrecognisedMenuItemData;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.VideoBadge;
import uk.co.quarator.uas.serverModels.UASActivityEvent;
import uk.co.quarator.uas.serverModels.UASResponse;
import uk.co.quarator.uas.serverModels.UASServerActivityEvent;

public final class ModelFactory2 implements Function0 {
    public final byte selector;

    public ModelFactory2(byte selector) { this.selector = selector; }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            // Selectors 4, 5 and 26 yield only Unit, so the caller gets no value back.
            case 4: return Unit.INSTANCE;
            case 5: return Unit.INSTANCE;
            // Each call builds the serializer from the class's fully qualified name and its
            // singleton instance, with no annotations.
            case 8: return new ObjectSerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.UnrecognisedContentItem", UnrecognisedContentItem.INSTANCE, new Annotation[0]);
            case 12: return new ObjectSerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.UnrecognisedOnLoadAction", UnrecognisedOnLoadAction.INSTANCE, new Annotation[0]);
            // getClass() only forces a NullPointerException if parse had returned null; the Uri is
            // returned unchanged.
            case 16: { Uri uri = Uri.parse("content://settings/silent-notification-uri"); uri.getClass(); return uri; }
            case 17: { Uri uri = Uri.parse("content://settings/system/notification_sound"); uri.getClass(); return uri; }
            // Each call gives a fresh calendar set to the current time in the default time zone
            // and locale.
            case 18: { Calendar instance = Calendar.getInstance(); instance.getClass(); return instance; }
            case 26: return Unit.INSTANCE;
            case 27: return new DefaultLogger();
            // Any other selector, such as 6, fails with its value in the message.
            default: throw new IllegalStateException("ModelFactory2 selector " + selector);
        }
    }
}
