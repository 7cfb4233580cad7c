/*
 * Tells callers whether the external media player is installed, keeping the package manager check
 * behind an interface.
 */
package uk.co.quarator.smpan.fallback;

@Deprecated
interface MediaPlayerDetectionHelper {
    boolean isMediaPlayerInstalled();
}
