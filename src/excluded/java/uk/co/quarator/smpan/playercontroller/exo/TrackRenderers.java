/*
 * Holds the renderers built for one stream together with its media type, set through chained
 * setters. toArray lists the video, audio and text renderers in that order and skips nulls.
 * prepare hands that array to the player, so the video renderer, when present, is always at index
 * 0.
 */
package uk.co.quarator.smpan.playercontroller.exo;

import android.view.Surface;

import media.MediaItem;

import j8.a0_2;
import j8.h_2;

import java.util.ArrayList;

import subtitles.SubtitleSource;

import annotations.Keep;

@Keep
public final class TrackRenderers {
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_AUDIO = 1;
    public static final int ONE_MILLISECOND = 1;

    private final MediaItem.MediaType mediaType;
    private a0_2 videoRenderer;
    private a0_2 audioRenderer;
    private a0_2 textRenderer;
    private SubtitleSource exoSubtitlesSource;

    private ArrayList<a0_2> renderers;

    public TrackRenderers(MediaItem.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    // Disables and re-enables the first renderer with the track it had selected
    private void toggleTrackState(h_2 exoPlayer, final int trackIndex) {
        int currentTrack = exoPlayer.h(trackIndex);
        exoPlayer.d(0, -1);
        exoPlayer.d(0, currentTrack);
    }

    public void applySurfaceRefreshPatch(h_2 exoPlayer) {
        // The toggle acts on renderer index 0, which is the video renderer only because toArray
        // places it first. Without video, index 0 would be audio, so this check guards the toggle.
        if (videoRenderer != null) {
            toggleTrackState(exoPlayer, 0);
        }
    }

    public final a0_2 getAudioRenderer() {
        return audioRenderer;
    }

    public final SubtitleSource getExoSubtitlesSource() {
        return exoSubtitlesSource;
    }

    public a0_2 getTextRenderer() {
        return textRenderer;
    }

    public final a0_2 getVideoRenderer() {
        return this.videoRenderer;
    }

    public MediaItem.MediaType mediaType() {
        return mediaType;
    }

    public void prepare(h_2 exoPlayer) {
        exoPlayer.c(toArray());
    }

    public final void sendMessageToVideoTrackRenderer(Surface surface, h_2 exoPlayer) {
        if (getVideoRenderer() != null) {
            // Sends the surface to the video renderer as message type 1; nothing is sent when no
            // video renderer exists.
            exoPlayer.i(videoRenderer, 1, surface);
        }
    }

    public final TrackRenderers setAudioRenderer(a0_2 audioRenderer) {
        this.audioRenderer = audioRenderer;
        return this;
    }

    public final void setExoSubtitlesSource(SubtitleSource exoSubtitlesSource) {
        this.exoSubtitlesSource = exoSubtitlesSource;
    }

    public final TrackRenderers setTextRenderer(a0_2 textRenderer) {
        this.textRenderer = textRenderer;
        return this;
    }

    public final TrackRenderers setVideoRenderer(a0_2 videoRenderer) {
        this.videoRenderer = videoRenderer;
        return this;
    }

    public final a0_2[] toArray() {
        // Rebuilt on each call, so renderers set after an earlier call are picked up.
        renderers = new ArrayList<a0_2>();
        if (videoRenderer != null) {
            this.renderers.add(videoRenderer);
        }
        if (audioRenderer != null) {
            this.renderers.add(audioRenderer);
        }
        if (textRenderer != null) {
            this.renderers.add(textRenderer);
        }
        // The array length equals the number of non-null renderers, from 0 to 3.
        return this.renderers.toArray(new a0_2[this.renderers.size()]);
    }

    public boolean hasSubtitles() {
        return textRenderer != null;
    }
}
