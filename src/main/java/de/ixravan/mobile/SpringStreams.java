package de.ixravan.mobile;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The stream measurement SDK's entry point: one instance per process, for the UK market (the
 * app reports to BARB), on which the app's trackers measure their streams.
 */
public final class SpringStreams extends SpringStreamsBase {

    private static SpringStreams instance;

    private SpringStreams(String site, String application, Context context) {
        super(site, application, context, "UK");
    }

    /** The instance, made for the given site and application on first use. */
    public static synchronized SpringStreams getInstance(String site, String application, Context context) {
        if (instance == null) {
            instance = new SpringStreams(site, application, context);
        }
        return instance;
    }

    /** Starts measuring a media stream described by the attributes ("stream", "cq", "trace"...). */
    public Stream track(StreamAdapter adapter, Map<String, String> attributes) {
        return trackStream(adapter, new HashMap<String, Object>(attributes), "media");
    }
}
