/*
 * Package and entry activity names of the external media player, shared by the launcher and the
 * install check.
 */
package uk.co.quarator.smpan.fallback;

@Deprecated
final class MediaPlayerConstants {
    static final String MEDIA_PLAYER_PACKAGE_NAME = "air.uk.co.bbc.android.mediaplayer";
    static final String MEDIA_PLAYER_CLASS_NAME = "air.uk.co.bbc.android.mediaplayer.AppEntry";
}
