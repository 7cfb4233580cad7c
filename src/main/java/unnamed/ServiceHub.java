/*
 * Holds three untyped slots whose contents depend on how the object was built, and turns player
 * and screen events into named analytics events. reportPlayerEvent takes a monitoring client from
 * firstHolder, a launch context from secondHolder and a time source from thirdHolder, so all three
 * must be set before it is called. It matches the event against six supported kinds, builds a
 * parameter list and an AnalyticsEvent stamped with the time source's current value, and hands
 * that event to a coroutine launched on the client's scope.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;


import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class ServiceHub {
    /**
     * The three holders carry whatever objects the creating code stores; every method casts them
     * to the type its role needs, so a holder filled for a different role fails with
     * ClassCastException at the first cast.
     */
    public Object firstHolder;
    public Object secondHolder;
    public Object thirdHolder;

    /**
     * Every event built here carries launch_context and collection_identifier as its last two
     * parameters. The time source is invoked once per event, while the event is being built, so
     * the timestamp is the moment of reporting rather than the moment the event happened.
     */
    public void reportPlayerEvent(ScreenEvent ye) {
        Function0 timeSource = (Function0) this.thirdHolder;
        LaunchContext launchContext = (LaunchContext) this.secondHolder;
        AnalyticsEvent event;
        if (ye instanceof PlayErrorEvent) {
            PlayErrorEvent errorEvent = (PlayErrorEvent) ye;
            // A play error sends five error fields from the event in a fixed order, followed by
            // the two launch fields.
            Pair pairs[] = new Pair[]{new Pair("content_identifier", errorEvent.contentId), new Pair("content_type", errorEvent.contentType), new Pair("error_type", errorEvent.errorType), new Pair("error_description", errorEvent.errorDescription), new Pair("error_id", errorEvent.errorId), new Pair("launch_context", launchContext.toString()), new Pair("collection_identifier", launchContext.collectionId())};
            List list = kotlin.collections.CollectionsKt.listOf(pairs);
            long longValue = ((Number) timeSource.invoke()).longValue();
            event = new AnalyticsEvent("psfv_play_error", list, longValue, 6);
        } else if (ye instanceof ContentLoad) {
            ContentLoad loadEvent = (ContentLoad) ye;
            Pair pairs[] = new Pair[]{new Pair("content_identifier", loadEvent.contentIdentifier), new Pair("content_type", loadEvent.contentType), new Pair("launch_context", launchContext.toString()), new Pair("collection_identifier", launchContext.collectionId())};
            List list2 = kotlin.collections.CollectionsKt.listOf(pairs);
            long longValue2 = ((Number) timeSource.invoke()).longValue();
            event = new AnalyticsEvent("psfv_player_initial_load", list2, longValue2, 6);
        } else if (ye instanceof PlayStartEvent) {
            PlayStartEvent startEvent = (PlayStartEvent) ye;
            Pair pairs[] = new Pair[]{new Pair("content_identifier", startEvent.contentId), new Pair("content_type", startEvent.contentType), new Pair("launch_context", launchContext.toString()), new Pair("collection_identifier", launchContext.collectionId())};
            List list3 = kotlin.collections.CollectionsKt.listOf(pairs);
            long longValue3 = ((Number) timeSource.invoke()).longValue();
            event = new AnalyticsEvent("psfv_play_start", list3, longValue3, 6);
        } else if (ye instanceof ItemMissingEvent) {
            ItemMissingEvent missingEvent = (ItemMissingEvent) ye;
            Pair pairs[] = new Pair[]{new Pair("missing_item", missingEvent.missingItem), new Pair("launch_context", launchContext.toString()), new Pair("collection_identifier", launchContext.collectionId())};
            List list2 = kotlin.collections.CollectionsKt.listOf(pairs);
            long longValue3 = ((Number) timeSource.invoke()).longValue();
            event = new AnalyticsEvent("psfv_launch_item_missing", list2, longValue3, 6);
        } else if (ye instanceof DisplayFailedEvent) {
            DisplayFailedEvent failedEvent = (DisplayFailedEvent) ye;
            // Unlike the other branches, the parameter list is built step by step so that a null
            // reason or null detail is left out instead of being sent as a null value. For
            // example, a failure with only a reason set yields reason, launch_context and
            // collection_identifier.
            ResultPage page = ListBuilders.create();
            if (failedEvent.reason != null) {
                page.add(new Pair("reason", failedEvent.reason));
            }
            if (failedEvent.detail != null) {
                page.add(new Pair("detail", failedEvent.detail));
            }
            page.add(new Pair("launch_context", launchContext.toString()));
            page.add(new Pair("collection_identifier", launchContext.collectionId()));
            ResultPage built = ListBuilders.build(page);
            long longValue5 = ((Number) timeSource.invoke()).longValue();
            event = new AnalyticsEvent("psfv_screen_display_failed", built, longValue5, 6);
        } else if (ye.equals(DisplaySucceededEvent.INSTANCE)) {
            Pair pairs[] = new Pair[]{new Pair("launch_context", launchContext.toString()), new Pair("collection_identifier", launchContext.collectionId())};
            List list = kotlin.collections.CollectionsKt.listOf(pairs);
            long longValue6 = ((Number) timeSource.invoke()).longValue();
            event = new AnalyticsEvent("psfv_screen_display_succeeded", list, longValue6, 6);
        } else if (ye.equals(ScreenRequestedEvent.INSTANCE)) {
            Pair pairs[] = new Pair[]{new Pair("launch_context", launchContext.toString()), new Pair("collection_identifier", launchContext.collectionId())};
            List list = kotlin.collections.CollectionsKt.listOf(pairs);
            long longValue2 = ((Number) timeSource.invoke()).longValue();
            event = new AnalyticsEvent("psfv_screen_requested", list, longValue2, 6);
        } else {
            // An unsupported event type goes to throwUnsupported; the return only ends the method,
            // and no event is sent.
            WhenBranches.throwUnsupported();
            return;
        }
        PlaybackMonitoringClient classProto = (PlaybackMonitoringClient) this.firstHolder;
        classProto.getClass();
        // Sending happens asynchronously on the client's scope, so this method returns before the
        // event is delivered.
        UtilityHelpers.startCoroutineWithDefaults((CoroutineScope) classProto.scope, null, null, new CoroutineTask(classProto, event, null, (byte) 12), 3);
    }

    /**
     * Leaves all three holders null; reportPlayerEvent fails until the holders have been filled
     * from outside.
     */
    public ServiceHub() {

    }
}
