// Library-copy role of unnamed.PlaybackSession, set aside from it; not built.
// Library: media3 exoplayer androidx.media3.exoplayer.source.chunk.BundledChunkExtractor (an ExtractorOutput: endTracks F,
// track O, seekMap Q, init startPlayback; d41 = BindingTrackOutput, pj4 = Format, v04 = Extractor, igf = TrackOutputProvider).
// PlaybackSession keeps the app's role built by the no-argument constructor (the activity monitor AirshipBootstrap sets up).

package unnamed;

// supertype of the library role, as the class declaration listed it
// implements x04

    public static final aq2 POSITION_HOLDER = new aq2();

    @Override
    public final void F() {
        // Collects one format per track, in SparseArray key order, into an array the size of the
        // track map; each track's format must already be set by the time this runs.
        SparseArray sparseArray = (SparseArray) this.trackStates;
        pj4[] formats = new pj4[sparseArray.size()];
        for (int i = 0; i < sparseArray.size(); i++) {
            pj4 format = ((d41) sparseArray.valueAt(i)).d;
            qy1.t(format);
            formats[i] = format;
        }
        this.dispatcher = formats;
    }

    @Override
    public final yjc O(int id, int type) {
        SparseArray sparseArray = (SparseArray) this.trackStates;
        d41 trackState = (d41) sparseArray.get(id);
        if (trackState == null) {
            // New tracks may only be added while the format array built by F is still unset.
            qy1.s(((pj4[]) this.dispatcher) == null);
            // The preset format goes only to a track whose type equals the stored track type; any
            // other track starts without one.
            trackState = new d41(id, type, type == this.trackIndex ? (pj4) this.mainHandler : null);
            igf provider = (igf) this.timeline;
            long position = this.lastPosition;
            // With no provider, the track writes to its own fallback output c; otherwise it binds
            // to the provider's output for its type, tagged with the last end position, and
            // replays any known format.
            if (provider == null) {
                trackState.e = trackState.c;
            } else {
                trackState.f = position;
                yjc output = trackState.e = provider.z(type);
                pj4 format = trackState.d;
                if (format != null) {
                    output.d(format);
                }
            }
            sparseArray.put(id, trackState);
        }
        return trackState;
    }

    @Override
    public final void Q(soa seekMap) {
        this.listenerSet = seekMap;
    }

    public final void startPlayback(igf provider, long startPosition, long endPosition) {
        SparseArray sparseArray = (SparseArray) this.trackStates;
        this.timeline = provider;
        // Kept so tracks created later through O pick up the same end position.
        this.lastPosition = endPosition;
        boolean wasInitialized = this.initialized;
        v04 extractor = (v04) this.player;
        // The first call binds the extractor to this output and seeks only when a start time is
        // given, then returns, because no tracks exist yet to rebind.
        if (!wasInitialized) {
            extractor.j(this);
            if (startPosition != -9223372036854775807L) {
                extractor.g(0L, startPosition);
            }
            this.initialized = true;
            return;
        }
        // On later calls an unset start time becomes 0, so the extractor is always reset.
        if (startPosition == -9223372036854775807L) {
            startPosition = 0L;
        }
        extractor.g(0L, startPosition);
        // Rebinds every existing track to the new provider the same way O binds a new one.
        for (int i = 0; i < sparseArray.size(); i++) {
            d41 trackState = (d41) sparseArray.valueAt(i);
            if (provider == null) {
                trackState.e = trackState.c;
            } else {
                trackState.f = endPosition;
                yjc output = trackState.e = provider.z(trackState.a);
                pj4 format = trackState.d;
                if (format != null) {
                    output.d(format);
                }
            }
        }
    }

    public PlaybackSession(v04 extractor, int trackType, pj4 format) {
        this.player = extractor;
        this.trackIndex = trackType;
        this.mainHandler = format;
        this.trackStates = new SparseArray<>();
    }
