/*
 * Wraps the platform Spatializer from the audio service to answer whether an audio format can be
 * spatialized and to report availability, enablement and state changes. The two register and
 * unregister pairs share the same listener and handler fields, so only one listener can be
 * registered at a time, from whichever pair registers first. Either unregister method removes it
 * and clears both fields, after which either register method can run again.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Handler;
import android.os.Looper;

public final class SpatializerHelper {
    public final boolean immersiveSupported;
    public Object listener;
    public Handler handler;
    public final Spatializer spatializer;

    public SpatializerHelper(Spatializer spatializer, byte mode) {
        // Mode 1 and every other value take the same branch, so both factory methods below yield
        // the same state.
        switch (mode) {
            case 1:
            default:
                this.spatializer = spatializer;
                this.immersiveSupported = spatializer.getImmersiveAudioLevel() != 0;
        }

    }

    public static SpatializerHelper createDefault(Context context) {
        // A null audio manager gives a null helper instead of a wrapped spatializer, so callers
        // must check the result.
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        if (audioManager == null) {
            return null;
        }
        return new SpatializerHelper(audioManager.getSpatializer(), (byte) 0);
    }

    public static SpatializerHelper createAlternate(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        if (audioManager == null) {
            return null;
        }
        return new SpatializerHelper(audioManager.getSpatializer(), (byte) 1);
    }

    public boolean canBeSpatialized(AudioHolder audioSet, Format audioFormat) {
        int channels = audioFormat.channelCount;
        // An eac3-joc stream declaring 16 channels is checked as 12 channels; any other format
        // keeps its own count.
        if ("audio/eac3-joc".equals(audioFormat.sampleMimeType) && audioFormat.channelCount == 16) {
            channels = 12;
        }

        AudioFormat.Builder builder = new AudioFormat.Builder();

        builder.setEncoding(2);
        builder.setChannelMask(MediaUtil.channelMask(channels));

        // A sample rate of -1 leaves the builder's own rate in place instead of setting one.
        if (audioFormat.sampleRate != -1) {
            builder.setSampleRate(audioFormat.sampleRate);
        }

        // The platform attributes are created on first use and cached on the holder.
        PlatformAudioAttributes platformAttributes = audioSet.platformAttributes;
        if (platformAttributes == null) {
            platformAttributes = new PlatformAudioAttributes(audioSet);
            audioSet.platformAttributes = platformAttributes;
        }

        return this.spatializer.canBeSpatialized((AudioAttributes) platformAttributes.audioAttributes, builder.build());
    }

    public void registerListener(StateCallback listener, Looper looper) {

        // Registration happens only while both fields are null, so a second call without
        // unregistering is ignored and the first listener stays.
        if (this.listener == null && this.handler == null) {
            this.listener = new SpatializerStateListener(listener, (byte) 0);

            // Callbacks are handed to the spatializer through an ExecutorAdapter built on a
            // handler for the given looper.
            Handler handler = new Handler(looper);

            this.handler = handler;
            this.spatializer.addOnSpatializerStateChangedListener(new ExecutorAdapter(handler, (byte) 1), (SpatializerStateListener) this.listener);
        }
    }

    public boolean isAvailable() {
        return this.spatializer.isAvailable();
    }

    public boolean isEnabled() {
        return this.spatializer.isEnabled();
    }

    public void unregisterListener() {
        SpatializerStateListener listener = (SpatializerStateListener) this.listener;

        // Has no effect unless both fields are set, so a repeated call or a call before
        // registration changes nothing.
        if (listener != null && this.handler != null) {
            this.spatializer.removeOnSpatializerStateChangedListener(listener);
            Handler handler = this.handler;
            int sdkInt = MediaUtil.SDK_INT;
            // Queued messages and callbacks are cleared before the handler is dropped; nulling
            // both fields then lets a new registration go ahead.
            handler.removeCallbacksAndMessages(null);
            this.handler = null;
            this.listener = null;
        }
    }

    public void registerLanguageListener(LanguageUtil context, Looper looper) {
        // Uses the same fields as registerListener, so it is skipped while a listener from either
        // register method is in place.
        if (this.listener == null && this.handler == null) {
            this.listener = new SpatializerStateListener(context, (byte) 1);
            Handler handler;
            this.handler = handler = new Handler(looper);
            this.spatializer.addOnSpatializerStateChangedListener(new HandlerExecutor(handler, (byte) 7), (SpatializerStateListener) this.listener);
        }
    }

    public void unregisterLanguageListener() {
        SpatializerStateListener listener = (SpatializerStateListener) this.listener;

        if (listener != null && this.handler != null) {
            this.spatializer.removeOnSpatializerStateChangedListener(listener);
            Handler handler = this.handler;
            int sdkInt = Arrays2.SDK_INT;
            handler.removeCallbacksAndMessages(null);
            this.handler = null;
            this.listener = null;
        }
    }

    public boolean canBeSpatializedWith(AudioFormatInfo audioFormatInfo, AudioAttributesSource audioSet) {
        String sampleMimeType = audioFormatInfo.sampleMimeType;
        int channels = audioFormatInfo.channelCount;
        if ("audio/eac3-joc".equals(sampleMimeType) && audioFormatInfo.channelCount == 16) {
            channels = 12;
        }
        // A channel count with no mask comes back as 0, and the method answers false without
        // asking the spatializer.
        channels = Arrays2.channelMaskOrZero(channels);
        if (channels == 0) {
            return false;
        } else {
            AudioFormat.Builder builder = (new AudioFormat.Builder()).setEncoding(2).setChannelMask(channels);
            if (audioFormatInfo.sampleRate != -1) {
                builder.setSampleRate(audioFormatInfo.sampleRate);
            }

            // Takes the attributes from the source's attributes() call, not from the cached holder
            // that canBeSpatialized uses.
            return this.spatializer.canBeSpatialized((AudioAttributes) audioSet.attributes().attributes, builder.build());
        }
    }

    public boolean isAvailableCheck() {
        return this.spatializer.isAvailable();
    }

    public boolean isEnabledCheck() {
        return this.spatializer.isEnabled();
    }
}
