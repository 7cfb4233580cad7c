/*
 * Routes clip-screen events to a view model as a Kotlin function reference, and the kind byte
 * chooses the behaviour. For kind 0, invoke tests the event against each event type in turn and
 * takes the first match. Depending on the type, it sends an analytics event through the analytics
 * wrapper, reports a player event through the service hub, starts a task in the view model's
 * coroutine scope, or updates a MutableStateFlow with a compare-and-set retry loop. Handled events
 * return Unit, and an event of no known type goes to WhenBranches.throwUnsupported.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventDispatcher2
extends kotlin.jvm.internal.FunctionReferenceImpl 
implements Function1 {
   /**
    * Selects the branch in invoke. Only 0 is handled here, and any other value returns Unit at
    * once.
    */
   public final byte kind;
   
   public EventDispatcher2(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind != 0 ? (byte) kind : kind;
   }

   // Kind 0 handles clip screen events on the view model (the other kinds' role: EventDispatcher2.library.java).
   @Override
   public final Object invoke(Object event) {
        switch (this.kind) {
            case 0:
        // The argument must be a ClipEvent and the bound receiver a ViewModelState, or these casts
        // throw ClassCastException.
        final ClipEvent event2 = (ClipEvent) event;
        final ViewModelState viewModel = (ViewModelState) this.receiver;
        final MutableStateFlow sel = viewModel.selectionHolder;
        final MutableStateFlow mutedHolder = viewModel.muteState;
        final ServiceHub svc = viewModel.serviceHub;
        final TaggedWrapper engager = viewModel.analytics;
        // Stays null unless the SlotSelected branch finds a ClipSelection in the selection flow.
        ClipSelection currentSel = null;
        if (event2 instanceof WrapPageOnwardJourneyTapped) {
            final WrapPageOnwardJourneyTapped onward = (WrapPageOnwardJourneyTapped) event2;
            final String buttonText = onward.buttonText;
            final String destinationUrl = onward.destinationUrl;
            engager.sendAnalyticsEvent(new WrapPageOnwardTappedEvent(buttonText));
            // Unlike the other branches, this one has no return of its own and leaves through the
            // final return of Unit.
            UtilityHelpers.startCoroutineWithDefaults(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ClipReloadTask(viewModel, destinationUrl, null, (byte) 8), 3);
         } else {
            if (event2 instanceof ClipSelected) {
               final ClipSelected clipSel = (ClipSelected) event2;
               final ClipRef clip = clipSel.clipRef;
               final String clipIdForBind = clipSel.clipId;
               // The analytics event goes out before the reload task starts for the selected clip.
               engager.sendAnalyticsEvent(new ClipOpenedEvent(clipIdForBind));
               UtilityHelpers.startCoroutineWithDefaults(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ClipReloadTask(viewModel, clip, null, (byte) 6), 3);
               return Unit.INSTANCE;
            }

            if (event2.equals(ScreenDismissed.INSTANCE)) {
               // Dismissal first resets the selection to NONE, then reports CLEARED, then starts a
               // refresh task with byte 0.
               sel.setValue(SelectionState.NONE);
               svc.reportPlayerEvent(PlayerEvent.CLEARED);
               UtilityHelpers.startCoroutineWithDefaults(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ClipRefreshTask(viewModel, null, (byte) 0), 3);
               return Unit.INSTANCE;
            }

            if (event2 instanceof ClipClicked) {
               final ClipClicked click = (ClipClicked) event2;
               final String cid = click.clipId;
               final String seqId = click.sequenceId;
               // A click and a close both start ClipActionTask with the clip and sequence ids.
               // They differ only in the byte, 0 here and 1 for a close.
               UtilityHelpers.startCoroutineWithDefaults(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ClipActionTask(viewModel, cid, seqId, null, (byte) 0), 3);
               return Unit.INSTANCE;
            }

            if (event2 instanceof ClipClosed) {
               final ClipClosed closed = (ClipClosed) event2;
               final String closedId = closed.clipId;
               final String closedSeq = closed.sequenceId;
               UtilityHelpers.startCoroutineWithDefaults(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ClipActionTask(viewModel, closedId, closedSeq, null, (byte) 1), 3);
               return Unit.INSTANCE;
            }

            if (event2 instanceof WrapPageImpression) {
               final WrapPageImpression payload = (WrapPageImpression) event2;
               engager.sendAnalyticsEvent(new WrapPageImpressedEvent(payload.wrapPagePosition, payload.totalPages));
               return Unit.INSTANCE;
            }

            if (event2 instanceof PlaybackError) {
               final PlaybackError err = (PlaybackError) event2;
               final String clipId = err.clipId;
               final String errorType = err.errorType;
               final String desc = err.errorDescription;
               final String errorId = err.errorId;
               // The constructor takes errorId before the description, which is not the order the
               // fields are read above.
               svc.reportPlayerEvent(new PlayErrorEvent(clipId, errorType, errorId, desc));
               return Unit.INSTANCE;
            }

            if (event2 instanceof PlaybackInitiated) {
               svc.reportPlayerEvent(new ContentLoad(((PlaybackInitiated) event2).clipId));
               return Unit.INSTANCE;
            }

            if (event2 instanceof PlaybackStopped) {
               svc.reportPlayerEvent(new PlaybackStoppedEvent(((PlaybackStopped) event2).clipId));
               return Unit.INSTANCE;
            }

            if (event2 instanceof PlayTapped) {
               engager.sendAnalyticsEvent(new PlayButtonTapped(((PlayTapped) event2).clipId));
               return Unit.INSTANCE;
            }

            if (event2 instanceof PauseTapped) {
               engager.sendAnalyticsEvent(new PauseButtonTapped(((PauseTapped) event2).clipId));
               return Unit.INSTANCE;
            }

            if (event2 instanceof PlayerImpression) {
               final PlayerImpression imp = (PlayerImpression) event2;
               engager.sendAnalyticsEvent(new PlayerImpressionEvent(imp.clipId, imp.position, imp.totalVideos, imp.recAlg));
               return Unit.INSTANCE;
            }

            // MuteRequested only updates the mute state, while MuteSetRequested makes the same
            // update and also sends analytics.
            if (event2 instanceof MuteRequested) {
               final boolean muteVal = ((MuteRequested) event2).muteEnabled;
               MutableStateFlow state;
               // Compare-and-set retry: the new MuteState copies pending from the value just read.
               // If another writer changes the flow in between, the set fails and the loop
               // rereads, so that writer's pending value is not lost.
               while (true) {
                  state = mutedHolder;
                  final Object current = mutedHolder.getValue();
                  final boolean currPending = ((MuteState) current).pending;
                  if (state.compareAndSet(current, new MuteState(muteVal, currPending))) {
                     return Unit.INSTANCE;
                  }
               }
            }

            if (event2 instanceof MuteSetRequested) {
               final MuteSetRequested req = (MuteSetRequested) event2;
               final boolean muted = req.muteEnabled;
               final String mcid = req.clipId;
               MutableStateFlow mkt;
               while (true) {
                  mkt = mutedHolder;
                  final Object oldVal = mutedHolder.getValue();
                  final boolean muting = ((MuteState) oldVal).pending;
                  if (mkt.compareAndSet(oldVal, new MuteState(muted, muting))) {
                     break;
                  }
               }
               // Analytics is sent once, after the update succeeds, not once per retry. True sends
               // MuteEnabledEvent and false sends MuteDisabledEvent.
               engager.sendAnalyticsEvent(muted ? new MuteEnabledEvent(mcid) : new MuteDisabledEvent(mcid));
               return Unit.INSTANCE;
            }

            if (event2 instanceof ReactionButtonTapped) {
               // The whole event is handed to the task, not selected fields.
               UtilityHelpers.startCoroutineWithDefaults(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ClipReloadTask(viewModel, event2, null, (byte) 7), 3);
               return Unit.INSTANCE;
            }

            if (event2 instanceof ShareClicked) {
               engager.sendAnalyticsEvent(new ShareClickedEvent(((ShareClicked) event2).clipId));
               return Unit.INSTANCE;
            }

            if (event2 instanceof ScrubForward) {
               engager.sendAnalyticsEvent(new TrackScrubForward(((ScrubForward) event2).clipId));
               return Unit.INSTANCE;
            }

            if (event2 instanceof MuteToggled) {
               final MuteToggled toggle = (MuteToggled) event2;
               final boolean wantMuted = toggle.muteEnabled;
               final String tcid = toggle.clipId;
               MutableStateFlow zk;
               while (true) {
                  zk = mutedHolder;
                  final Object oldS = mutedHolder.getValue();
                  final boolean typeSet = ((MuteState) oldS).muted;
                  // Unlike the other mute branches, this keeps the old muted value and puts
                  // wantMuted in the second argument, the one they copy from pending.
                  if (zk.compareAndSet(oldS, new MuteState(typeSet, wantMuted))) {
                     break;
                  }
               }
               engager.sendAnalyticsEvent(wantMuted ? new MuteClip(tcid) : new UnmuteClip(tcid));
               return Unit.INSTANCE;
            }

            if (event2 instanceof ClipPlayed) {
               engager.sendAnalyticsEvent(new ClipPlayedEvent(((ClipPlayed) event2).clipId));
               return Unit.INSTANCE;
            }

            if (event2 instanceof ShareButtonImpression) {
               engager.sendAnalyticsEvent(new ShareButtonImpressedEvent(((ShareButtonImpression) event2).clipId));
               return Unit.INSTANCE;
            }

            if (event2 instanceof ShareTapped) {
               engager.sendAnalyticsEvent(new ShareButtonTappedEvent(((ShareTapped) event2).clipId));
               return Unit.INSTANCE;
            }

            if (event2 instanceof Refresh) {
               // This is the same refresh task as on dismissal but with byte 1, and it neither
               // clears the selection nor reports a player event.
               UtilityHelpers.startCoroutineWithDefaults(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ClipRefreshTask(viewModel, null, (byte) 1), 3);
               return Unit.INSTANCE;
            }

            if (event2 instanceof SlotSelected) {
               final int slotPos = ((SlotSelected) event2).index;
               // Slot changes are recorded only on a ServiceFeedTab, and other tabs ignore the
               // event.
               if (viewModel.tab instanceof ServiceFeedTab) {
                  Object selectedValue = sel.getValue();
                  if (selectedValue instanceof ClipSelection) {
                     currentSel = (ClipSelection) selectedValue;
                  }

                  // Nothing is stored without a current ClipSelection or for a negative index.
                  if (currentSel != null && slotPos >= 0) {
                     final ContextSource src2 = viewModel.contextSource;
                     // The clip id's String hashCode is the key, so an id of ab gives 97 × 31 + 98
                     // = 3105.
                     final int idx = currentSel.clipId.hashCode();
                     // contextSource must be a BoundContextSource, whose holder flow receives the
                     // new position.
                     final MutableStateFlow holder2 = ((BoundContextSource) src2).holder;

                     while (true) {
                        final Object old = holder2.getValue();
                        // The old value is read only for compare-and-set, so the loop retries on a
                        // concurrent write and always ends by storing the new ContinuationSink.
                        if (holder2.compareAndSet(old, new ContinuationSink(idx, slotPos))) {
                           break;
                        }
                     }
                  }
               }

               return Unit.INSTANCE;
            }

            if (event2 instanceof ActivePageChanged) {
               // As with reactions, the whole event is passed to the task.
               UtilityHelpers.startCoroutineWithDefaults(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new PageChangeTask(viewModel, event2, null, (byte) 5), 3);
               return Unit.INSTANCE;
            }

            // Reached only by an event type that none of the checks above match.
            WhenBranches.throwUnsupported();
            return null;
         }

         return Unit.INSTANCE;
      }
      // Other kinds (a composer host's action reference) are set aside: EventDispatcher2.library.java.
      return Unit.INSTANCE;
   }
}
