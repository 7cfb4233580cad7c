/*
 * Watches player errors and reacts only to a no-playable-content error. If a media player app is
 * detected, it stops playback and passes the last recorded media metadata to the fallback action.
 * Otherwise it shows an install prompt. The recording listener keeps each metadata update so the
 * error path can pass it on. Prompt showing and cancelling are reported to the stats object.
 */
package uk.co.quarator.smpan.fallback;

import uk.co.quarator.smpan.ErrorStateListener;
import uk.co.quarator.smpan.SmpCommandable;
import uk.co.quarator.smpan.SmpObservable;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;
import uk.co.quarator.smpan.playback.errors.NoPlayableContentError;
import uk.co.quarator.smpan.playback.errors.PlayerError;

@Deprecated
final class MediaPlayerPromptPresenter implements PlayoutWindow.Plugin {
    private final PromptView promptView;
    private final PromptViewModel promptViewModel;
    private final MarketPlace marketPlace;
    private final SmpCommandable smpCommandable;
    private final SmpObservable smpObservable;
    private NoPlayableContentFallbackAction noPlayableContentFallbackAction;
    private MediaPlayerPromptStats stats;
    /**
     * Holds the latest metadata from the observable, and null until the first update arrives.
     */
    private RecordingMetadataListener metadataListener;
    private final ErrorStateListener errorStateListener;

    public MediaPlayerPromptPresenter(final PromptView promptView, PromptViewModel promptViewModel, MarketPlace marketPlace, final MediaPlayerDetectionHelper mediaPlayerDetectionHelper, final SmpCommandable smpCommandable, final SmpObservable smpObservable, NoPlayableContentFallbackAction noPlayableContentFallbackAction, MediaPlayerPromptStats stats) {
        this.promptView = promptView;
        this.promptViewModel = promptViewModel;
        this.marketPlace = marketPlace;
        this.smpCommandable = smpCommandable;
        this.smpObservable = smpObservable;
        this.noPlayableContentFallbackAction = noPlayableContentFallbackAction;
        this.stats = stats;
        metadataListener = new RecordingMetadataListener();
        // The detection helper is only captured here, so whether the player is installed is
        // checked when each error occurs, not at construction.
        errorStateListener = new ErrorStateListener() {
            @Override
            public void error(PlayerError error) {
                // Every other error type, and leavingError, is ignored.
                if (error instanceof NoPlayableContentError) {
                    if(mediaPlayerDetectionHelper.isMediaPlayerInstalled()){
                        // Playback is stopped before the fallback runs, and the fallback can get
                        // null metadata if no update was recorded.
                        smpCommandable.stop();
                        MediaPlayerPromptPresenter.this.noPlayableContentFallbackAction.invoke(metadataListener.getMetadata());
                    }else {
                        MediaPlayerPromptPresenter.this.show();
                    }
                }

            }

            @Override
            public void leavingError() {

            }
        };
        // Registering here means errors are handled from construction, before any attachPlugin
        // call.
        smpObservable.addErrorStateListener(errorStateListener);
        smpObservable.addMetadataListener(metadataListener);
    }

    private void show() {
        stats.shown();
        promptView.show(this.promptViewModel, new PromptView.Listener() {
            @Override
            public void neutralActionPerformed() {
                stats.cancelled();
                promptView.hide();
                smpCommandable.stop();
            }

            @Override
            public void positiveActionPerformed() {
                marketPlace.openItemWithPackageName("air.uk.co.bbc.android.mediaplayer");
                smpCommandable.stop();
            }
        });
    }

    @Override
    public void attachPlugin() {
        smpObservable.addErrorStateListener(errorStateListener);
        smpObservable.addMetadataListener(metadataListener);
    }

    @Override
    public void detachPlugin() {
        // Removes both listeners, so no errors or metadata reach this presenter until attachPlugin
        // adds them again.
        smpObservable.removeErrorStateListener(errorStateListener);
        smpObservable.removeMetadataListener(metadataListener);
    }

    /**
     * Keeps only the most recent metadata, since each update overwrites the last.
     */
    private static class RecordingMetadataListener implements SmpObservable.MetadataListener {
        private MediaMetadata metadata;

        public MediaMetadata getMetadata() {
            return metadata;
        }

        @Override
        public void mediaUpdated(MediaMetadata metadata) {
            this.metadata = metadata;
        }
    }
}
