/*
 * Wraps a player facade so that client listeners reach it only through adapter objects. Each add
 * method that takes just a listener wraps it in a WeakReference and builds an adapter holding this
 * hub and that reference. It then registers the adapter with the facade and records the
 * client-to-adapter pair in a WeakHashMap, where the matching remove method looks it up. The add
 * methods that also take an Executor instead put an ExecutorBoundListener into a field read as a
 * HashSet, which is the layout the no-argument constructor builds.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import uk.co.quarator.smpan.SMPFacade;

public final class ListenerHub implements PlayerFacadeApi {

    // The three constructors share these fields; what each one holds depends on the constructor used.
    public final Object facade;
    /**
     * Holds the Executor given to the facade constructor. The no-argument constructor puts a
     * HashSet here instead, and addSessionListener adds to it.
     */
    public final Object executor;
    /**
     * The facade constructor makes this field and the ones below it WeakHashMaps keyed by client
     * listener, with the adapter as the value. The no-argument constructor makes them HashSets.
     */
    public final Object progressListeners;
    public final Object stoppingListeners;
    public final Object playingListeners;
    public final Object pausedListeners;
    public final Object endedListeners;
    public final Object metadataListeners;
    public final Object preparingListeners;
    public final Object loadingListeners;
    public final Object subtitlesListeners;
    public final Object audioTrackListeners;
    public final Object mediaEncodingListeners;
    public final Object unpreparedListeners;
    /**
     * This is the only non-final listener field. The no-argument constructor never assigns it, so
     * in that layout it stays null.
     */
    public Object errorStateListeners;

    /**
     * Stores both arguments as given and starts every listener field as an empty WeakHashMap.
     */
    public ListenerHub(SMPFacade decoratedFacade, Executor executor) {
        progressListeners = new WeakHashMap<>();
        stoppingListeners = new WeakHashMap<>();
        playingListeners = new WeakHashMap<>();
        pausedListeners = new WeakHashMap<>();
        endedListeners = new WeakHashMap<>();
        metadataListeners = new WeakHashMap<>();
        loadingListeners = new WeakHashMap<>();
        preparingListeners = new WeakHashMap<>();
        subtitlesListeners = new WeakHashMap<>();
        new WeakHashMap<>();
        audioTrackListeners = new WeakHashMap<>();
        mediaEncodingListeners = new WeakHashMap<>();
        unpreparedListeners = new WeakHashMap<>();
        errorStateListeners = new WeakHashMap<>();
        this.facade = decoratedFacade;
        this.executor = executor;
    }

    /**
     * The steps run in order: wrap, register, record. The facade gets the adapter, and the map
     * keeps that same adapter object for removeProgressListener to find later. Adding the same
     * listener twice registers a second adapter with the facade, and put replaces the first one in
     * the map, so only the second can be found for removal.
     */
    @Override
    public void addProgressListener(ProgressListener progressListener) {
        // The adapter gets only a weak reference, so the map value does not hold its own key
        // strongly. Once the client listener can no longer be reached elsewhere, the WeakHashMap
        // can drop the entry.
        WeakReference<ProgressListener> weakReference = new WeakReference<>(progressListener);
        ProgressListenerAdapter progressListenerAdapter = new ProgressListenerAdapter(this, weakReference, (byte) 0);
        ((SMPFacade) facade).addProgressListener(progressListenerAdapter);
        ((WeakHashMap) progressListeners).put(progressListener, progressListenerAdapter);
    }

    /**
     * Same wrap, register and record steps as addProgressListener, using stoppingListeners.
     */
    @Override
    public void addStoppingListener(StoppingListener stoppingListener) {
        WeakReference<StoppingListener> weakReference = new WeakReference<>(stoppingListener);
        StoppingListenerAdapter stoppingListenerAdapter = new StoppingListenerAdapter(this, weakReference);
        ((SMPFacade) facade).addStoppingListener(stoppingListenerAdapter);
        ((WeakHashMap) stoppingListeners).put(stoppingListener, stoppingListenerAdapter);
    }

    /**
     * Pairs the listener with the executor it is to run on and adds the pair to loadingListeners,
     * read as a HashSet. Nothing is registered with the facade.
     */
    public void addPlaybackListener(PlaybackListener playbackListener, Executor executor) {
        ExecutorBoundListener executorBoundListener = new ExecutorBoundListener(playbackListener, executor);
        ((HashSet) loadingListeners).add(executorBoundListener);
    }

    /**
     * Same steps as addProgressListener, recorded in playingListeners.
     */
    @Override
    public void addPlayingListener(PlaybackListener4 playingListener) {
        WeakReference<PlaybackListener4> weakReference = new WeakReference<>(playingListener);
        PlayingListenerAdapter playingListenerAdapter = new PlayingListenerAdapter(this, weakReference, (byte) 0);
        ((SMPFacade) facade).addPlayingListener(playingListenerAdapter);
        ((WeakHashMap) playingListeners).put(playingListener, playingListenerAdapter);
    }

    /**
     * Takes a BufferingListener, registers it through the facade's addPausedListener and records
     * it in pausedListeners.
     */
    @Override
    public void addPausedListener(BufferingListener pausedListener) {
        WeakReference<BufferingListener> weakReference = new WeakReference<>(pausedListener);
        PausedListenerAdapter pausedListenerAdapter = new PausedListenerAdapter(this, weakReference);
        ((SMPFacade) facade).addPausedListener(pausedListenerAdapter);
        ((WeakHashMap) pausedListeners).put(pausedListener, pausedListenerAdapter);
    }

    /**
     * Same steps as addProgressListener, recorded in endedListeners.
     */
    @Override
    public void addEndedListener(EndedListener endedListener) {
        WeakReference<EndedListener> weakReference = new WeakReference<>(endedListener);
        EndedListenerAdapter endedListenerAdapter = new EndedListenerAdapter(this, weakReference);
        ((SMPFacade) facade).addEndedListener(endedListenerAdapter);
        ((WeakHashMap) endedListeners).put(endedListener, endedListenerAdapter);
    }

    /**
     * Same steps as addProgressListener, recorded in metadataListeners.
     */
    @Override
    public void addMetadataListener(MetadataListener metadataListener) {
        WeakReference<MetadataListener> weakReference = new WeakReference<>(metadataListener);
        MetadataListenerAdapter metadataListenerAdapter = new MetadataListenerAdapter(this, weakReference);
        ((SMPFacade) facade).addMetadataListener(metadataListenerAdapter);
        ((WeakHashMap) metadataListeners).put(metadataListener, metadataListenerAdapter);
    }

    /**
     * The adapter here is built with byte 1, while the progress and playing adapters get 0; the
     * value goes to the adapter unchanged.
     */
    @Override
    public void addLoadingListener(LoadingListener loadingListener) {
        WeakReference<LoadingListener> weakReference = new WeakReference<>(loadingListener);
        LoadingListenerAdapter loadingListenerAdapter = new LoadingListenerAdapter(this, weakReference, (byte) 1);
        ((SMPFacade) facade).addLoadingListener(loadingListenerAdapter);
        ((WeakHashMap) loadingListeners).put(loadingListener, loadingListenerAdapter);
    }

    /**
     * Same steps as addProgressListener, recorded in preparingListeners.
     */
    @Override
    public void addPreparingListener(PreparingListener preparingListener) {
        WeakReference<PreparingListener> weakReference = new WeakReference<>(preparingListener);
        PreparingListenerAdapter preparingListenerAdapter = new PreparingListenerAdapter(this, weakReference);
        ((SMPFacade) facade).addPreparingListener(preparingListenerAdapter);
        ((WeakHashMap) preparingListeners).put(preparingListener, preparingListenerAdapter);
    }

    /**
     * Same steps as addProgressListener, recorded in subtitlesListeners.
     */
    @Override
    public void addSubtitlesStatusListener(SubtitlesStatusListener subtitleListener) {
        WeakReference<SubtitlesStatusListener> weakReference = new WeakReference<>(subtitleListener);
        SubtitlesStatusListenerAdapter subtitlesAdapter = new SubtitlesStatusListenerAdapter(this, weakReference);
        ((SMPFacade) facade).addSubtitlesStatusListener(subtitlesAdapter);
        ((WeakHashMap) subtitlesListeners).put(subtitleListener, subtitlesAdapter);
    }

    /**
     * Stores the FormatListener with its executor in subtitlesListeners, read as a HashSet; the
     * facade is not called.
     */
    public void addFormatListener(FormatListener formatListener, Executor executor) {
        ExecutorBoundListener executorBoundListener = new ExecutorBoundListener(formatListener, executor);
        ((HashSet) subtitlesListeners).add(executorBoundListener);
    }

    /**
     * Same steps as addProgressListener, recorded in audioTrackListeners.
     */
    @Override
    public void addAudioTrackListener(AudioTrackListener audioTrackListener) {
        WeakReference<AudioTrackListener> weakReference = new WeakReference<>(audioTrackListener);
        AudioTrackListenerAdapter audioTrackListenerAdapter = new AudioTrackListenerAdapter(this, weakReference);
        ((SMPFacade) facade).addAudioTrackListener(audioTrackListenerAdapter);
        ((WeakHashMap) audioTrackListeners).put(audioTrackListener, audioTrackListenerAdapter);
    }

    /**
     * Same steps as addProgressListener, recorded in mediaEncodingListeners.
     */
    @Override
    public void addMediaEncodingListener(MediaEncodingListener mediaEncodingListener) {
        WeakReference<MediaEncodingListener> weakReference = new WeakReference<>(mediaEncodingListener);
        MediaEncodingListenerAdapter mediaEncodingListenerAdapter = new MediaEncodingListenerAdapter(this, weakReference);
        ((SMPFacade) facade).addMediaEncodingListener(mediaEncodingListenerAdapter);
        ((WeakHashMap) mediaEncodingListeners).put(mediaEncodingListener, mediaEncodingListenerAdapter);
    }

    /**
     * Takes a StateListener2, registers it as an unprepared listener and records it in
     * unpreparedListeners.
     */
    @Override
    public void addUnpreparedListener(StateListener2 unpreparedListener) {
        WeakReference<StateListener2> weakReference = new WeakReference<>(unpreparedListener);
        UnpreparedListenerAdapter unpreparedListenerAdapter = new UnpreparedListenerAdapter(this, weakReference);
        ((SMPFacade) facade).addUnpreparedListener(unpreparedListenerAdapter);
        ((WeakHashMap) unpreparedListeners).put(unpreparedListener, unpreparedListenerAdapter);
    }

    /**
     * Same steps as addProgressListener, writing through the non-final errorStateListeners field.
     */
    @Override
    public void addErrorStateListener(ErrorStateListener errorStateListener) {
        WeakReference<ErrorStateListener> weakReference = new WeakReference<>(errorStateListener);
        ErrorStateListenerAdapter errorStateListenerAdapter = new ErrorStateListenerAdapter(this, weakReference);
        ((SMPFacade) facade).addErrorStateListener(errorStateListenerAdapter);
        ((WeakHashMap) this.errorStateListeners).put(errorStateListener, errorStateListenerAdapter);
    }

    /**
     * Stores the SessionListener with its executor in the executor field, read as a HashSet; the
     * facade is not called.
     */
    public void addSessionListener(SessionListener sessionListener, Executor executor) {
        ExecutorBoundListener errorStateListenerAdapter = new ExecutorBoundListener(sessionListener, executor);
        ((HashSet) this.executor).add(errorStateListenerAdapter);
    }

    /**
     * Stores the TimelineListener with its executor in stoppingListeners, read as a HashSet.
     */
    public void addTimelineListener(TimelineListener timelineListener, Executor executor) {
        ExecutorBoundListener executorBoundListener = new ExecutorBoundListener(timelineListener, executor);
        ((HashSet) stoppingListeners).add(executorBoundListener);
    }

    @Override
    public void addThumbnailUrlsListener(ThumbnailUrlsListener thumbnailUrlsListener) {

    }


    /**
     * Looks up the adapter that addProgressListener recorded and unregisters it from the facade,
     * leaving the map entry in place. For a listener that was never added, get returns null, and
     * that null is what the facade receives.
     */
    @Override
    public void removeProgressListener(ProgressListener progressListener) {
        ProgressListener progressListenerAdapter = (ProgressListener) ((WeakHashMap) progressListeners).get(progressListener);
        ((SMPFacade) facade).removeProgressListener(progressListenerAdapter);
    }

    /**
     * Same lookup and unregister steps as removeProgressListener.
     */
    @Override
    public void removeStoppingListener(StoppingListener stoppingListener) {
        StoppingListener stoppingListenerAdapter = (StoppingListener) ((WeakHashMap) stoppingListeners).get(stoppingListener);
        ((SMPFacade) facade).removeStoppingListener(stoppingListenerAdapter);
    }

    /**
     * Same lookup and unregister steps, using playingListeners.
     */
    @Override
    public void removePlayingListener(PlaybackListener4 playingListener) {
        PlaybackListener4 playingListenerAdapter = (PlaybackListener4) ((WeakHashMap) playingListeners).get(playingListener);
        ((SMPFacade) facade).removePlayingListener(playingListenerAdapter);
    }

    /**
     * Same lookup and unregister steps, using pausedListeners.
     */
    @Override
    public void removePausedListener(BufferingListener pausedListener) {
        BufferingListener pausedListenerAdapter = (BufferingListener) ((WeakHashMap) pausedListeners).get(pausedListener);
        ((SMPFacade) facade).removePausedListener(pausedListenerAdapter);
    }

    @Override
    public void removeEndedListener(EndedListener endedListener) {
        EndedListener endedListenerAdapter = (EndedListener) ((WeakHashMap) endedListeners).get(endedListener);
        ((SMPFacade) facade).removeEndedListener(endedListenerAdapter);
    }

    @Override
    public void removeMetadataListener(MetadataListener metadataListener) {
        MetadataListener metadataListenerAdapter = (MetadataListener) ((WeakHashMap) metadataListeners).get(metadataListener);
        ((SMPFacade) facade).removeMetadataListener(metadataListenerAdapter);
    }

    @Override
    public void removePreparingListener(PreparingListener preparingListener) {
        // This is the only remove method that also drops its map entry. The lookup must come
        // first, because removing the key first would lose the adapter the facade needs.
        WeakHashMap preparingMap = (WeakHashMap) preparingListeners;
        PreparingListener preparingListenerAdapter = (PreparingListener) preparingMap.get(preparingListener);
        ((SMPFacade) facade).removePreparingListener(preparingListenerAdapter);
        // Removing the entry means a later remove call for the same listener looks up null.
        preparingMap.remove(preparingListener);
    }

    @Override
    public void removeLoadingListener(LoadingListener loadingListener) {
        LoadingListener loadingListenerAdapter = (LoadingListener) ((WeakHashMap) loadingListeners).get(loadingListener);
        ((SMPFacade) facade).removeLoadingListener(loadingListenerAdapter);
    }

    /**
     * Undoes addSubtitlesStatusListener by looking up its adapter in subtitlesListeners.
     */
    @Override
    public void removeSubtitleStatusListener(SubtitlesStatusListener subtitleListener) {
        SubtitlesStatusListener subtitlesAdapter = (SubtitlesStatusListener) ((WeakHashMap) subtitlesListeners).get(subtitleListener);
        ((SMPFacade) facade).removeSubtitleStatusListener(subtitlesAdapter);
    }

    @Override
    public void removeAudioTrackListener(AudioTrackListener audioTrackListener) {
        AudioTrackListener audioTrackListenerAdapter = (AudioTrackListener) ((WeakHashMap) audioTrackListeners).get(audioTrackListener);
        ((SMPFacade) facade).removeAudioTrackListener(audioTrackListenerAdapter);
    }

    @Override
    public void removeMediaEncodingListener(MediaEncodingListener mediaEncodingListener) {
        MediaEncodingListener mediaEncodingListenerAdapter = (MediaEncodingListener) ((WeakHashMap) mediaEncodingListeners).get(mediaEncodingListener);
        ((SMPFacade) facade).removeMediaEncodingListener(mediaEncodingListenerAdapter);
    }

    @Override
    public void removeUnpreparedListener(StateListener2 unpreparedListener) {
        StateListener2 unpreparedListenerAdapter = (StateListener2) ((WeakHashMap) unpreparedListeners).get(unpreparedListener);
        ((SMPFacade) facade).removeUnpreparedListener(unpreparedListenerAdapter);
    }

    @Override
    public void removeErrorStateListener(ErrorStateListener errorStateListener) {
        // Reads the same non-final field that addErrorStateListener writes.
        ErrorStateListener errorStateListenerAdapter = (ErrorStateListener) ((WeakHashMap) errorStateListeners).get(errorStateListener);
        ((SMPFacade) facade).removeErrorStateListener(errorStateListenerAdapter);
    }

    @Override
    public void removeThumbnailUrlsListener(ThumbnailUrlsListener thumbnailUrlsListener) {

    }

    /**
     * Builds the HashSet layout that the executor-bound add methods rely on, including the facade
     * and executor fields.
     */
    public ListenerHub() {
        facade = new HashSet<>();
        executor = new HashSet<>();
        progressListeners = new HashSet<>();
        stoppingListeners = new HashSet<>();
        playingListeners = new HashSet<>();
        pausedListeners = new HashSet<>();
        endedListeners = new HashSet<>();
        metadataListeners = new HashSet<>();
        loadingListeners = new HashSet<>();
        preparingListeners = new HashSet<>();
        subtitlesListeners = new HashSet<>();
        audioTrackListeners = new HashSet<>();
        mediaEncodingListeners = new HashSet<>();
        unpreparedListeners = new HashSet<>();
    }
}
