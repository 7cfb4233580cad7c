/*
 * Builds the video, audio and subtitle renderers for a DASH stream. load starts a single manifest
 * fetch on the provider's looper and hands the result to DashManifestCallback. For a live manifest
 * with g set, the callback first resolves a clock offset into elapsedRealtimeOffset. Only then
 * does it build renderers, because the live chunk sources read that field. Video, audio and
 * optional subtitle renderers are built in that order, wrapped in TrackRenderers with the media
 * type, and delivered through the builder callback. As chunks load, segment bitrates and
 * time-shift bounds flow back through the stream-info and depth listeners.
 */
package uk.co.quarator.smpan.playback.exo;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import b9.j_2;
import b9.k_2;

import builder.RendererBuilder;
import builder.RendererBuilder.AudioStreamInfoCallback;
import builder.RendererBuilder.RendererBuilderCallback;
import builder.RendererBuilder.VideoStreamInfoCallback;

import c9.l_2;

import j8.a0_2;
import j8.m_2;
import j8.n_2;
import j8.q_2;
import j8.r_2;
import j8.x_2;
import j8.z_2;

import java.io.IOException;

import media.DashSource;
import media.MediaItem;

import parsers.DashManifestParser;

import rendering.LooperProvider;
import rendering.SubtitleTextListener;

import n8.d_2;

import streams.StreamInfo;

import timeshift.TimeShiftBufferDepthListener;

import uk.co.quarator.smpan.SegmentBitrate;
import uk.co.quarator.smpan.playercontroller.exo.TrackRenderers;
import uk.co.quarator.smpan.MediaLocator;

import useragent.UserAgent;

import annotations.Keep;

import w8.h_2;

@Keep
public final class DashTrackRendererBuilder implements RendererBuilder {
    /**
     * Each allocation unit is 64 * 1024 = 65,536 bytes. Video and audio each cap their buffer at
     * 200 units, which is 13,107,200 bytes.
     */
    private static final int BUFFER_SEGMENT_SIZE = 64 * 1024;
    private static final int VIDEO_BUFFER_SEGMENTS = 200;
    private static final int AUDIO_BUFFER_SEGMENTS = 200;
    /**
     * 45 * 1000 = 45,000 ms, passed only to the live chunk sources.
     */
    private static final int LIVE_EDGE_LATENCY_MS = 45 * 1000;

    private final Context context;
    private final UserAgent userAgent;
    private final LooperProvider looperProvider;
    /**
     * Replaced on every load call. The same instance goes to the callback, so live chunk sources
     * keep using the fetcher that produced the first manifest.
     */
    private l_2<d_2> manifestFetcher;

    public DashTrackRendererBuilder(Context context, UserAgent userAgent, LooperProvider looperProvider) {
        this.context = context;
        this.userAgent = userAgent;
        this.looperProvider = looperProvider;
    }

    @Override
    public final void load(MediaLocator locator, RendererBuilderCallback trackRendererBuilderCallback, VideoStreamInfoCallback videoStreamInfoCallback, AudioStreamInfoCallback audioStreamInfoCallback, TimeShiftBufferDepthListener tsbdListener) {
        // The fetcher reads the locator URL through a data source factory carrying the user agent,
        // and parses the body with DashManifestParser.
        manifestFetcher = new l_2<d_2>(locator.getUrl(), new k_2(userAgent.toString(), null), new DashManifestParser());
        // Results arrive on the provider's looper through onSingleManifest or
        // onSingleManifestError.
        manifestFetcher.o(looperProvider.getLooper(), new DashManifestCallback(context, userAgent, locator.getSubtitlesUrl(), trackRendererBuilderCallback, videoStreamInfoCallback, audioStreamInfoCallback, manifestFetcher, tsbdListener, looperProvider));
    }

    @Override
    public boolean supportsContentUrl(MediaLocator locator) {
        // True only for DashSource locators; isInstance returns false for null.
        return DashSource.class.isInstance(locator);
    }

    /**
     * One instance serves one load. It keeps the fetcher, callbacks and built renderers in fields,
     * and buildRenderers fills videoRenderer, audioRenderer and subTitleRenderer before passing
     * them on.
     */
    @Keep
    public static class DashManifestCallback implements l_2.b_2<d_2> {
        /**
         * Passed as the final argument to both the video and the audio sample source.
         */
        public static final int MIN_LOADABLE_RETRY_COUNT = 4;

        private final Context context;
        private UserAgent userAgent;
        private String subtitleUrl;
        private RendererBuilderCallback trackRendererBuilderCallback;
        private final VideoStreamInfoCallback videoStreamInfoCallback;
        private final AudioStreamInfoCallback audioStreamInfoCallback;
        private l_2<d_2> manifestFetcher;
        private q_2 videoRenderer;
        private m_2 audioRenderer;
        private a0_2 subTitleRenderer;
        private TimeShiftBufferDepthListener timeShiftBufferDepthListener;
        private SubtitleTextListener subtitleTextListener;
        private LooperProvider looperProvider;

        /**
         * Stays 0 unless timing resolution succeeds. The live chunk sources take whatever value it
         * holds when buildRenderers runs.
         */
        public long elapsedRealtimeOffset = 0L;

        public DashManifestCallback(Context context, UserAgent userAgent, String subtitleUrl, RendererBuilderCallback trackRendererBuilderCallback, VideoStreamInfoCallback videoStreamInfoCallback, AudioStreamInfoCallback audioStreamInfoCallback, l_2<d_2> manifestFetcher, TimeShiftBufferDepthListener timeShiftBufferDepthListener, LooperProvider looperProvider) {
            this.context = context;
            this.userAgent = userAgent;
            this.subtitleUrl = subtitleUrl;
            this.trackRendererBuilderCallback = trackRendererBuilderCallback;
            this.videoStreamInfoCallback = videoStreamInfoCallback;
            this.audioStreamInfoCallback = audioStreamInfoCallback;
            this.manifestFetcher = manifestFetcher;
            this.timeShiftBufferDepthListener = timeShiftBufferDepthListener;
            this.looperProvider = looperProvider;
        }

        @Override
        public void onSingleManifestError(IOException e) {
            // Only the message text is forwarded, so the callback receives a string that is null
            // if the exception had no message.
            trackRendererBuilderCallback.onTrackRenderersBuildFailed(e.getMessage());
        }

        @Override
        public void onSingleManifest(final d_2 manifest) {
            // manifest.d marks the stream as live, as buildRenderers shows, and only live
            // manifests with g set take the timing path. Both timing outcomes still build
            // renderers; a failure just leaves the offset at 0.
            if (manifest.d && manifest.g != null) {
                b9.l_2 dataSource = new b9.l_2(context, userAgent.toString());
                n8.l_2.e(dataSource, manifest.g, manifestFetcher.d(), new n8.l_2.c_2() {
                    @Override
                    public void a(n8.k_2 timingResult, long elapsedRealtimeOffset) {
                        // Must be stored before buildRenderers runs, since that call passes this
                        // field into the live chunk sources.
                        DashManifestCallback.this.elapsedRealtimeOffset = elapsedRealtimeOffset;
                        buildRenderers(manifest);
                    }

                    @Override
                    public void b(n8.k_2 timingResult, IOException exception) {
                        buildRenderers(manifest);
                    }
                });
            } else {
                buildRenderers(manifest);
            }
        }

        private void buildRenderers(d_2 manifest) {
            // Created first because buildSubTitleTrackRenderer feeds it to the text renderer.
            // TrackRenderers also exposes it as the subtitle source, even when no subtitle
            // renderer is made.
            subtitleTextListener = new SubtitleTextListener();

            buildVideoTrackRenderer(manifest);
            buildAudioTrackRenderer(manifest);
            buildSubTitleTrackRenderer();

            // manifest.d true gives LIVE; false gives ON_DEMAND.
            MediaItem.MediaType mediaTypeToBePlayed = manifest.d ? MediaItem.MediaType.LIVE : MediaItem.MediaType.ON_DEMAND;
            TrackRenderers trackRenderers = new TrackRenderers(mediaTypeToBePlayed);
            trackRenderers.setExoSubtitlesSource(subtitleTextListener);

            // Any renderer that was not built is passed as null, and TrackRenderers.toArray drops
            // nulls.
            trackRendererBuilderCallback.onTrackRenderersBuilt(trackRenderers
                                               .setVideoRenderer(videoRenderer)
                                               .setAudioRenderer(audioRenderer)
                                               .setTextRenderer(subTitleRenderer));
        }

        private void buildVideoTrackRenderer(d_2 manifest) {
            // Any value below 0 skips video entirely, leaving videoRenderer null so only audio and
            // subtitles are built.
            int videoRendererIndex = manifest.b(0).a(0);
            if (videoRendererIndex > -1) {
                // One meter per track, shared by that track's data source factory and its
                // l8.j_2.a_2 instance.
                j_2 bandwidthMeter = new j_2();

                final m8.a_2 videoChunkSource;
                // Live sources take the fetcher rather than a manifest snapshot, together with the
                // 45,000 ms latency and the clock offset. This video source gets no handler or
                // listener, so time-shift bounds come only from audio.
                if (manifest.d) {
                    videoChunkSource = new m8.a_2(manifestFetcher,
                                                           m8.e_2.c(null, false, false),
                                                           new k_2(userAgent.toString(), null, bandwidthMeter),
                                                           new l8.j_2.a_2(bandwidthMeter),
                                                           LIVE_EDGE_LATENCY_MS,
                                                           elapsedRealtimeOffset,
                                                           true,
                                                           null,
                                                           null,
                                                           0);
                } else {
                    // On-demand sources use the fixed manifest that was just parsed.
                    videoChunkSource = new m8.a_2(manifest,
                                                           m8.e_2.c(null, false, false),
                                                           new k_2(userAgent.toString(), null, bandwidthMeter),
                                                           new l8.j_2.a_2(bandwidthMeter));
                }

                l8.f_2 videoSampleSource =
                    new l8.f_2(videoChunkSource, new j8.f_2(
                                              new b9.i_2(BUFFER_SEGMENT_SIZE)),
                                          VIDEO_BUFFER_SEGMENTS * BUFFER_SEGMENT_SIZE, new Handler(looperProvider.getLooper()),
                                          new l8.f_2.g_2() {
                    @Override
                    public void f(int sourceId, long bytesLoaded, int formatId, int trigger, l8.i_2 mediaChunk, long chunkLastMediaTimeUs, long currentWallClockTime) {
                    }

                    @Override
                    public void b(int sourceId, l8.i_2 mediaChunk, int trigger, long bytesLoaded) {
                        // Integer division truncates, so a chunk with c = 2,500,500 yields 2,500.
                        SegmentBitrate segmentBitrate = new SegmentBitrate(mediaChunk.c / 1000);
                        // Reported on the looper-backed handler each time b fires, with the
                        // chunk's d and e fields and the scaled bitrate.
                        videoStreamInfoCallback.onVideoStreamInfo(mediaChunk.d, mediaChunk.e, segmentBitrate);
                    }

                    @Override
                    public void a(int sourceId, long downstreamPositionUs) {
                    }

                    @Override
                    public void d(int sourceId, long bytesLoaded, int formatId, int trigger, l8.i_2 mediaChunk, long chunkLastMediaTimeUs, long currentWallClockTime, long loadDuration, long loadedBytes) {
                    }

                    @Override
                    public void c(int sourceId, long duration, long totalBytes) {
                    }

                    @Override
                    public void e(int sourceId, IOException e) {
                    }
                },
                -1, MIN_LOADABLE_RETRY_COUNT);

                videoRenderer = new q_2(context, videoSampleSource, n_2.a,
                                                  1, 1000);
            }
        }

        private void buildSubTitleTrackRenderer() {
            // A null or empty URL leaves subTitleRenderer null, so TrackRenderers reports no
            // subtitles.
            if (subtitleUrl != null && !subtitleUrl.equals("")) {
                Uri subtitleLocation = Uri.parse(subtitleUrl);
                j_2 bandwidthMeter = new j_2();
                k_2 dataSourceFactory = new k_2(userAgent.toString(), null, bandwidthMeter);
                // The subtitle file at the parsed URI is loaded as a single TTML sample source.
                x_2 sampleSource = new x_2(subtitleLocation, dataSourceFactory, r_2.j("", "application/ttml+xml", -1, -2L, null));
                // Decoded text goes to subtitleTextListener on the provider's looper.
                subTitleRenderer = new h_2(sampleSource, subtitleTextListener, looperProvider.getLooper());
            }
        }

        private void buildAudioTrackRenderer(d_2 manifest) {

            // Unlike video, audio has no index check, so an audio renderer is built for every
            // manifest.
            j_2 bandwidthMeter = new j_2();

            final m8.a_2 chunkSource;
            if (manifest.d) {
                chunkSource = new m8.a_2(manifestFetcher,
                                                  m8.e_2.b(),
                                                  new k_2(userAgent.toString(), null, bandwidthMeter),
                                                  new l8.j_2.a_2(bandwidthMeter),
                                                  LIVE_EDGE_LATENCY_MS,
                                                  elapsedRealtimeOffset,
                                                  true,
                                                  new Handler(looperProvider.getLooper()),
                                                  new m8.a_2.b_2() {
                        @Override
                        public void a(int periodIndex, z_2 trackGroupArray) {
                            // Report the bounds of the currently available range
                            StreamInfo streamInfo = StreamInfo.of(trackGroupArray.b(null)[0]);
                            // Reads the first two elements, so the array must hold at least two or
                            // this line throws.
                            StreamInfo bufferInfo = StreamInfo.of(trackGroupArray.b(null)[1]);

                            timeShiftBufferDepthListener.onTimeShiftBufferDepthChanged(streamInfo, bufferInfo);
                        }
                    },
                                                  0);
            } else {
                chunkSource = new m8.a_2(manifest, m8.e_2.b(),
                                                  new k_2(userAgent.toString(), null, bandwidthMeter),
                                                  new l8.j_2.a_2(bandwidthMeter));
            }

            l8.f_2 sampleSource =
                new l8.f_2(chunkSource,
                                      new j8.f_2(new b9.i_2(BUFFER_SEGMENT_SIZE)),
                                      AUDIO_BUFFER_SEGMENTS * BUFFER_SEGMENT_SIZE,
                                      new Handler(looperProvider.getLooper()),
                                      new l8.f_2.g_2() {
                @Override
                public void f(int sourceId, long bytesLoaded, int formatId, int trigger, l8.i_2 mediaChunk, long chunkLastMediaTimeUs, long currentWallClockTime) {

                }

                @Override
                public void b(int sourceId, l8.i_2 mediaChunk, int trigger, long bytesLoaded) {
                    // Same truncating scaling as video; for audio, only the bitrate is reported.
                    SegmentBitrate segmentBitrate = new SegmentBitrate(mediaChunk.c / 1000);
                    audioStreamInfoCallback.onAudioStreamInfo(segmentBitrate);
                }

                @Override
                public void a(int sourceId, long downstreamPositionUs) {

                }

                @Override
                public void d(int sourceId, long bytesLoaded, int formatId, int trigger, l8.i_2 mediaChunk, long chunkLastMediaTimeUs, long currentWallClockTime, long loadDuration, long loadedBytes) {

                }

                @Override
                public void c(int sourceId, long duration, long totalBytes) {

                }

                @Override
                public void e(int sourceId, IOException e) {

                }
            }, -1, MIN_LOADABLE_RETRY_COUNT);

            audioRenderer = new m_2(sampleSource, n_2.a);
        }
    }
}
