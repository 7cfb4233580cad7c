/*
 * Keeps a snapshot of a cast session: connection, player state, timing in milliseconds, volume,
 * errors, subtitle and mute flags, the current media item and its thumbnail. Callers update it
 * through setters and read it back through getters, some of which return the same field under
 * several names. setState keeps paused and loading in step with the numeric state, and
 * setThumbnail drops the cached scaled copy when the image changes. The whole state can be sent
 * across a Parcel, where each optional object is preceded by a 1 or 0 flag that tells the reader
 * whether to create it.
 */
package uk.co.quarator.android.sport.feature.cast.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import uk.co.quarator.cast.errors.CastError;

public class CastSessionState implements Parcelable {

    public static final Parcelable.Creator<CastSessionState> CREATOR = new Parcelable.Creator<CastSessionState>() {
        @Override
        public CastSessionState createFromParcel(Parcel parcel) {
            return new CastSessionState(parcel);
        }

        @Override
        public CastSessionState[] newArray(int size) {
            return new CastSessionState[size];
        }
    };

    private boolean connected;
    private boolean paused;
    private boolean loading;
    /**
     * Both are stored in milliseconds; getPosition and getDuration convert them to whole seconds.
     */
    private long durationMs;
    private long positionMs;
    private int errorCode;
    private double volume;
    private CastMediaItem mediaItem;
    private Bitmap thumbnail;
    /**
     * Derived from thumbnail by getScaledThumbnail and never parcelled, so it is rebuilt on demand
     * after unparcelling.
     */
    private Bitmap scaledThumbnail;
    private CastError error;
    /**
     * Numeric player state set by setState; reset returns it to 0.
     */
    private int state;
    private boolean muted;
    private boolean subtitlesOn;
    private boolean subtitlesAvailable;

    public CastSessionState() {
        // Starts from the same cleared values that reset sets.
        reset();
    }

    /**
     * Must read in the exact order writeToParcel writes; each boolean arrives as an int, where 1
     * means true and any other value means false.
     */
    public CastSessionState(Parcel parcel) {
        this.connected = parcel.readInt() == 1;
        this.paused = parcel.readInt() == 1;
        this.loading = parcel.readInt() == 1;
        this.volume = parcel.readDouble();
        this.durationMs = parcel.readLong();
        this.positionMs = parcel.readLong();
        this.errorCode = parcel.readInt();
        // A flag of 1 means the object follows in the parcel; 0 means it was null, and nothing
        // more is read for it.
        if (parcel.readInt() == 1) {
            this.mediaItem = CastMediaItem.CREATOR.createFromParcel(parcel);
        }

        if (parcel.readInt() == 1) {
            this.thumbnail = Bitmap.CREATOR.createFromParcel(parcel);
        }

        if (parcel.readInt() == 1) {
            this.error = CastError.CREATOR.createFromParcel(parcel);
        }
        this.state = parcel.readInt();
        this.muted = parcel.readInt() == 1;
        this.subtitlesOn = parcel.readInt() == 1;
        this.subtitlesAvailable = parcel.readInt() == 1;
    }

    /**
     * Does not touch volume, so the last volume survives a reset.
     */
    public void reset() {
        connected = false;
        paused = false;
        loading = false;
        durationMs = 0;
        positionMs = 0;
        errorCode = 0;
        mediaItem = null;
        thumbnail = null;
        scaledThumbnail = null;
        error = null;
        state = 0;
        muted = false;
        subtitlesOn = false;
        subtitlesAvailable = false;
    }

    /**
     * The player state: 0 idle, 2 playing, 3 paused, 4 buffering; paused and loading follow it.
     * A transition to a state without an error clears the last one.
     */
    public void setState(int state, CastError error) {
        // For example, setState(3, null) sets paused true, loading false and clears any stored
        // error.
        this.state = state;
        this.paused = state == 3;
        this.loading = state == 4;
        this.error = error;
    }

    public int getState() {
        return state;
    }

    /**
     * Returns the same value as getState.
     */
    public int getPlayerState() {
        return state;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setSubtitlesOn(boolean subtitlesOn) {
        this.subtitlesOn = subtitlesOn;
    }

    public boolean isSubtitlesEnabled() {
        return subtitlesOn;
    }

    public void setSubtitlesAvailable(boolean subtitlesAvailable) {
        this.subtitlesAvailable = subtitlesAvailable;
    }

    public boolean hasSubtitles() {
        return subtitlesAvailable;
    }

    /** The programme image is the session's thumbnail. */
    public void setProgrammeImage(Bitmap image) {
        setThumbnail(image);
    }

    public Bitmap getProgrammeImage() {
        return thumbnail;
    }

    public Bitmap getLoadedImage() {
        return thumbnail;
    }

    public Bitmap getImage() {
        return thumbnail;
    }

    public CastError getError() {
        return error;
    }

    /** Elapsed time in whole seconds. */
    public long getPosition() {
        // Integer division truncates; for example 90500 ms gives 90 seconds.
        return positionMs / 1000;
    }

    /** Duration in whole seconds. */
    public long getDuration() {
        return durationMs / 1000;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    /**
     * Unlike setState, this sets both the numeric code and the error object.
     */
    public void setError(int errorCode, CastError error) {
        this.errorCode = errorCode;
        this.error = error;
    }

    public void setDuration(long durationMs) {
        this.durationMs = durationMs;
    }

    public void setThumbnail(Bitmap thumbnail) {
        // Compares by reference, so passing the same Bitmap keeps the cached scaled copy, while a
        // different one discards it.
        if (this.thumbnail != thumbnail) {
            this.scaledThumbnail = null;
        }
        this.thumbnail = thumbnail;
    }

    public void setMediaItem(CastMediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    /**
     * Takes milliseconds, matching getPositionMs, while getPosition reports seconds.
     */
    public void setPosition(long positionMs) {
        this.positionMs = positionMs;
    }

    /**
     * Setting this directly can leave it out of step with state until the next setState call.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getVolume() {
        return volume;
    }

    public long getDurationMs() {
        return durationMs;
    }

    public long getPositionMs() {
        return positionMs;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public CastMediaItem getMediaItem() {
        return mediaItem;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    /**
     * If there is a thumbnail, lazily creates and caches a quarter-size copy of it
     * @return the scaled bitmap, or null without a thumbnail
     */
    public Bitmap getScaledThumbnail() {
        // Built at most once per thumbnail; for example an 800x600 thumbnail gives a 200x150 copy,
        // scaled without filtering because the last argument is false.
        if (this.scaledThumbnail == null && this.thumbnail != null) {
            this.scaledThumbnail = Bitmap.createScaledBitmap(
                    this.thumbnail,
                    this.thumbnail.getWidth() / 4,
                    this.thumbnail.getHeight() / 4,
                    false);
        }
        return this.scaledThumbnail;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel layout that the Parcel constructor reads; booleans are
        // written as 1 or 0.
        dest.writeInt(this.connected ? 1 : 0);
        dest.writeInt(this.paused ? 1 : 0);
        dest.writeInt(this.loading ? 1 : 0);
        dest.writeDouble(this.volume);
        dest.writeLong(this.durationMs);
        dest.writeLong(this.positionMs);
        dest.writeInt(this.errorCode);

        // Nested objects write themselves into the same parcel straight after their presence flag.
        if (this.mediaItem != null) {
            dest.writeInt(1);
            this.mediaItem.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }

        if (this.thumbnail != null) {
            dest.writeInt(1);
            this.thumbnail.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }

        if (this.error != null) {
            dest.writeInt(1);
            this.error.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }
        dest.writeInt(this.state);
        dest.writeInt(this.muted ? 1 : 0);
        dest.writeInt(this.subtitlesOn ? 1 : 0);
        dest.writeInt(this.subtitlesAvailable ? 1 : 0);
    }
}
