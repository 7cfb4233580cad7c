package uk.co.quarator.android.sport.feature.cast.model;

import android.content.Context;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

import java.util.List;

/**
 * The app's cast configuration: casting goes to the default media receiver. It is also the cast
 * framework's options provider (named in the manifest), so the framework and the cast service use
 * the same options.
 */
public class CastConfig implements OptionsProvider {
    private static CastOptions config;

    /** Makes the options once; later calls keep them. */
    public static synchronized void init(Context context) {
        if (config == null) {
            config = new CastOptions.Builder()
                    .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
                    .build();
        }
    }

    public static synchronized CastOptions getConfig() {
        return config;
    }

    @Override
    public CastOptions getCastOptions(Context context) {
        init(context);
        return getConfig();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }
}
