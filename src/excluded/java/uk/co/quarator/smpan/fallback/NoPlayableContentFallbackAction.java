/*
 * Runs with the latest recorded metadata when content can't play and a player is installed.
 */
package uk.co.quarator.smpan.fallback;

import uk.co.quarator.smpan.media.model.MediaMetadata;

@Deprecated
interface NoPlayableContentFallbackAction {
    void invoke(MediaMetadata mediaMetadata);
}
