/*
 * Video player controller that exposes a combined view state and turns most player calls into
 * commands. Each command method except setMuted sends a block into one commands channel. setMuted
 * instead updates uiState directly by compare-and-set. The view state combines a flow from the
 * view model, uiState and a third block, merges the result with a filter bound to this controller,
 * and starts from a SourceRequest with empty lists. A coroutine launched on the given scope at the
 * end of construction receives this controller.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.widget.FrameLayout;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class PlayerController2 implements VideoPlayer {
    public final ReactionsClient scope;
    public final Channel2 commands;
    public final ImageTarget viewModel;
    public final MutableStateFlow uiState;
    public final UiStateFlow viewState;
    /** The commands channel and the view state under the names the player's composable reads them by (ComposeLambda4). */
    public final Channel2 e;
    public final UiStateFlow d;

    public PlayerController2(ImageTarget viewModel, ReactionsClient baseDataSourceFactory, CoroutineScope analyticsFactory) {
        this.viewModel = viewModel;
        this.scope = baseDataSourceFactory;
        // The UI state starts with no source and the muted flag false.
        this.uiState = StateFlowKt.MutableStateFlow(new PlayerUiState(null, false));
        FlowSource source = ClockSource.fromBlock(new CoroutineStateMachine((byte) 19, null, viewModel));
        StatefulSuspendBlock offlineQualityInfo = new StatefulSuspendBlock(3, null, (byte) 7);
        Flow combined = FlowKt.combine(source, this.uiState, offlineQualityInfo);
        FlowFilter flowFilter = new FlowFilter((byte) 24, null, this);
        FlowMerge merged = new FlowMerge(combined, flowFilter, (byte) 3);
        SubtitlesState subtitles = new SubtitlesState(false, false);
        EmptyList emptyList = EmptyList.INSTANCE;
        SourceRequest requestedResolutions = new SourceRequest(null, null, subtitles, emptyList, false, null, emptyList);
        // The given scope also hosts this state flow, so its collection follows that scope.
        this.viewState = UiHelpers.createStateFlow(merged, analyticsFactory, DispatcherHolder.DEFAULT, requestedResolutions);
        // A capacity of Integer.MAX_VALUE is the unlimited channel size, so the SUSPEND overflow
        // policy is never reached.
        this.commands = new Channel2(ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null));
        // Launched after commands and viewState are assigned, with this controller passed to the
        // CoroutineStep.
        UtilityHelpers.startCoroutineWithDefaults(analyticsFactory, null, null, new CoroutineStep((byte) 15, null, this), 3);
        this.e = this.commands;
        this.d = this.viewState;
    }

    @Override
    public final void setMuted(boolean z) {
        MutableStateFlow state;
        Object expected;
        Object source;
        // Retry loop: reads the current state, builds a copy with the same source and the new
        // flag, and retries if another writer changed the value in between, so a concurrent change
        // to the source is not overwritten.
        do {
            state = this.uiState;
            Object stateValue = expected = state.getValue();
            PlayerUiState currentState = (PlayerUiState) stateValue;
            source = currentState.source;
        } while (!state.compareAndSet(expected, new PlayerUiState(source, z)));
    }

    @Override
    public final void seekTo(long j) {
        // All commands go through the same channel, so they are queued in the order the methods
        // are called.
        this.commands.send(new SeekAction(j, null, (byte) 2));
    }

    @Override
    public final void setSource(Object obj) {
        this.commands.send(new SuspendTask3(this, obj, null, (byte) 16));
    }

    @Override
    public final void setAutoPlay(boolean z) {
        this.commands.send(new SubtitleToggleSuspend(z, null));
    }

    @Override
    public final void attachTo(FrameLayout videoPlayerContainer) {
        this.commands.send(new FlowFilter((byte) 23, null, videoPlayerContainer));
    }

    @Override
    public final void pause() {
        this.commands.send(new LoadingEvent(2, null, (byte) 6));
    }

    @Override
    public final void play() {
        this.commands.send(new LoadingEvent(2, null, (byte) 7));
    }
}
