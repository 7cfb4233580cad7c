/*
 * Sends one event to one of sixteen static handlers, chosen by a type byte fixed at construction.
 * On each call the stored target and the incoming event are cast to the types that handler
 * expects, and the handler is called with both. Values 0 to 14 each pick a handler, and any other
 * value uses the last one.
 */
package unnamed;

import uk.co.quarator.smpan.IntentToPlayHandler;
import uk.co.quarator.smpan.PlaySuccessStatHandler;
import uk.co.quarator.smpan.SMPListenerAdapter;
import uk.co.quarator.smpan.audio.tracks.AudioTrackInitialiser;
import uk.co.quarator.smpan.stats.av.TrackBuffering;
import uk.co.quarator.smpan.stats.av.TrackEnd;
import uk.co.quarator.smpan.stats.av.TrackError;
import uk.co.quarator.smpan.stats.av.TrackPauseWhilstPreparing;
import uk.co.quarator.smpan.stats.av.TrackScrub;
import uk.co.quarator.smpan.stats.av.TrackStoppedOrLoadingSomethingElse;

public final class ListenerDispatcher2 implements EventVisitor {
    /**
     * Passed as the first argument to the selected handler; its class must match what that type
     * expects, or each invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * Selector: 0 to 14 pick specific handlers, and any other value, negative ones included,
     * reaches the default branch.
     */
    public final byte type;

    public ListenerDispatcher2(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Both casts happen before the handler runs, so a mismatched event throws ClassCastException
     * and no handler is called. For example, type 5 with an EndedTransition calls dispatchEnded
     * with the target as an EndedListener.
     */
    @Override
    public final void invoke(Object e) {
        byte type = this.type;
        Object target = this.target;
        switch (type) {
        case 0: {
                AudioTrackInitialiser.handleAudioTrackEvent((AudioTrackInitialiser)target, (AudioTracksEvent)e);
                break;
            }
            case 1: {
                IntentToPlayHandler.handleComponentMetadata((IntentToPlayHandler)target, (ComponentMetadata)e);
                break;
            }
            case 2: {
                PlaySuccessStatHandler.resetPlaySuccess((PlaySuccessStatHandler)target, (PlaySuccessEvent)e);
                break;
            }
            // Cases 3 to 9 all go through SMPListenerAdapter, each with a different listener
            // interface expected of target.
            case 3: {
                SMPListenerAdapter.dispatchStopped((QualityListener)target, (StopEvent)e);
                break;
            }
            case 4: {
                SMPListenerAdapter.dispatchUnprepared((StateListener2)target, (PlaybackEndedEvent)e);
                break;
            }
            case 5: {
                SMPListenerAdapter.dispatchEnded((EndedListener)target, (EndedTransition)e);
                break;
            }
            case 6: {
                SMPListenerAdapter.dispatchPreparing((PreparingListener)target, (PlayerStateEvent)e);
                break;
            }
            case 7: {
                SMPListenerAdapter.dispatchAudioTracksAvailable((Callback4)target, (AudioTracksInfo)e);
                break;
            }
            case 8: {
                SMPListenerAdapter.dispatchMediaEncoding((MediaEncodingListener)target, (PlayerInfo)e);
                break;
            }
            case 9: {
                SMPListenerAdapter.dispatchMetadata((ResultCallback)target, (ResultEvent)e);
                break;
            }
            // Cases 10 to 12 and the default take ScopeHolder2 events, while 6, 13 and 14 take
            // PlayerStateEvent.
            case 10: {
                TrackBuffering.handleEvent((TrackBuffering)target, (ScopeHolder2)e);
                break;
            }
            case 11: {
                TrackEnd.handleEvent((TrackEnd)target, (ScopeHolder2)e);
                break;
            }
            case 12: {
                TrackError.handleEvent((TrackError) target, (ScopeHolder2) e);
                break;
            }
            case 13: {
                TrackPauseWhilstPreparing.handleEvent((TrackPauseWhilstPreparing)target, (PlayerStateEvent)e);
                break;
            }
            case 14: {
                TrackScrub.handleEvent((TrackScrub)target, (PlayerStateEvent)e);
                break;
            }
            default: {
                TrackStoppedOrLoadingSomethingElse.handleEvent((TrackStoppedOrLoadingSomethingElse)target, (ScopeHolder2)e);
                break;
            }
        }
    }
}
