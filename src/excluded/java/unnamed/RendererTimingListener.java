/*
 * Reacts to pipeline phase events in one of two modes, chosen by the constructor. In mode 0, it
 * looks the phase up in a map of PhaseEvents and records that phase's started, failed or ended
 * event to an EventRecorder. In mode 1, it acts only while the recordRendererTiming flag is on. It
 * stores SystemClock.elapsedRealtime start times for the renderer and loader phases into
 * LoadTimings and reports the loader start through a TimingReporter. A renderer failure or end
 * becomes a duration. state and sink hold the map and recorder in mode 0, and the timings and
 * reporter in mode 1.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Map;

public final class RendererTimingListener implements PhaseListener {
    public final byte $id;
    /**
     * Typed as Object because its class depends on the mode; each branch casts it back to the type
     * its constructor stored.
     */
    public final Object state;
    public final Object sink;

    public RendererTimingListener(EventRecorder recorder, Map events) {
        this.$id = 0;
        this.state = events;
        this.sink = recorder;
    }

    private final void onSkipped(String str) {
    }

    private final void onCancelled(String str) {
    }

    @Override
    public final void onSignal(String str) {
        byte b = this.$id;
    }

    @Override
    public final void onPhaseStarted(String str, PipelinePhase phase) {
        switch (this.$id) {
            case 0:
                Map map = (Map) this.state;
                // Phases with no entry in the map are ignored, so only mapped phases produce
                // recorded events.
                if (map.containsKey(phase)) {
                    ((EventRecorder) this.sink).record(((PhaseEvents) map.get(phase)).started);
                    return;
                }
                return;
            default:
                BooleanFlag booleanFlag = FlagKeys.recordRendererTiming;
                if (((Boolean) AppServices.INSTANCE.flags.get(booleanFlag)).booleanValue()) {
                    if (PipelinePhase.RENDERER == phase) {
                        LoadTimings timings = (LoadTimings) this.state;
                        // getClass() on the clock only forces a null check; the time is read from
                        // SystemClock directly.
                        AppTime.clock.getClass();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Each write here takes the LoadTimings monitor first and the field's own
                        // lock second. Keeping that order on every path avoids lock-order
                        // deadlocks.
                        synchronized (timings) {
                            synchronized (timings.rendererLock) {
                                timings.rendererStart = elapsedRealtime;
                            }
                        }
                        return;
                    } else if (PipelinePhase.PRELOADED_LOADER == phase || PipelinePhase.SERVER_TRANSACTION == phase) {
                        LoadTimings timings2 = (LoadTimings) this.state;
                        AppTime.clock.getClass();
                        long elapsedRealtime2 = SystemClock.elapsedRealtime();
                        synchronized (timings2) {
                            synchronized (timings2.loaderLock) {
                                timings2.loaderStart = elapsedRealtime2;
                            }
                        }
                        TimingReporter reporter = (TimingReporter) this.sink;
                        long b = ((LoadTimings) this.state).loaderStartTime();
                        ((MultiHolder2) reporter.executor).subscribeTo(new TimingReportTask(reporter, b, (byte) 14));
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    @Override
    public final void onPhaseFailed(PipelinePhase phase, String str, Throwable th) {
        switch (this.$id) {
            case 0:
                Map map = (Map) this.state;
                if (map.containsKey(phase)) {
                    ((EventRecorder) this.sink).record(((PhaseEvents) map.get(phase)).failed);
                    return;
                }
                return;
            default:
                LoadTimings timings = (LoadTimings) this.state;
                // A renderer start time of 0 is treated as not started, and nothing is stored.
                // Otherwise the duration is now minus start; for example, a start of 1000 ms and a
                // current time of 1450 ms store 450.
                if (((Boolean) AppServices.INSTANCE.flags.get(FlagKeys.recordRendererTiming)).booleanValue() && PipelinePhase.RENDERER == phase && timings.rendererStartTime() != 0L) {
                    AppTime.clock.getClass();
                    long duration = SystemClock.elapsedRealtime() - timings.rendererStartTime();
                    synchronized (timings) {
                        synchronized (timings.durationLock) {
                            timings.rendererDuration = duration;
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void onPhaseEnded(String str, PipelinePhase phase) {
        switch (this.$id) {
            case 0:
                Map map = (Map) this.state;
                if (map.containsKey(phase)) {
                    ((EventRecorder) this.sink).record(((PhaseEvents) map.get(phase)).ended);
                    return;
                }
                return;
            default:
                LoadTimings timings = (LoadTimings) this.state;
                // Same computation as onPhaseFailed, so a renderer end and a renderer failure both
                // write rendererDuration, and whichever arrives last wins.
                if (((Boolean) AppServices.INSTANCE.flags.get(FlagKeys.recordRendererTiming)).booleanValue() && PipelinePhase.RENDERER == phase && timings.rendererStartTime() != 0L) {
                    AppTime.clock.getClass();
                    long duration = SystemClock.elapsedRealtime() - timings.rendererStartTime();
                    synchronized (timings) {
                        synchronized (timings.durationLock) {
                            timings.rendererDuration = duration;
                        }
                    }
                }
                return;
        }
    }

    public RendererTimingListener(LoadTimings timings, TimingReporter reporter) {
        this.$id = 1;
        this.state = timings;
        this.sink = reporter;
    }
}
