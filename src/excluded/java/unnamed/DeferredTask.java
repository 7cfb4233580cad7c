/*
 * Runs one of several unrelated deferred actions as a Kotlin Function0, picked by the kind byte
 * given to the constructor. invoke casts the single target to the type its branch needs, so a
 * target that does not match its kind fails with ClassCastException only when invoked. Most
 * branches return Unit, while kinds 3, 4, 12 and 13 return a value. Any kind outside 3 through 14
 * takes the default branch, which cancels and reschedules jobs.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredTask implements Function0 {

    public final byte kind;
    public final Object target;

    public DeferredTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object buffer = this.target;
        int flag = 1;
        switch (kind) {
            default: {
                WorkRuntime runtime = (WorkRuntime) buffer;
                WorkDatabase workDb = runtime.workDatabase;
                Context appContext = runtime.context;
                String tag = JobSchedulerHelper.TAG;
                // From API 34, cancelAll runs first. The per-job cancellation below runs on every
                // API level.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulerAccess.forContext(appContext).cancelAll();
                }

                JobScheduler jobScheduler = (JobScheduler) appContext.getSystemService("jobscheduler");
                ArrayList jobIds = JobSchedulerHelper.getPendingJobs(appContext, jobScheduler);
                // A null or empty pending list cancels nothing, and the branch still goes on to
                // the query and scheduling.
                if (jobIds != null && !jobIds.isEmpty()) {
                    for (Object id : jobIds) {
                        int jobId = ((JobInfo) id).getId();
                        JobSchedulerHelper.cancelJob(jobScheduler, jobId);
                    }
                }

                ((Number) DatabaseHelper.runQuery(workDb.D().a, false, true, new DaoQueryLambda((byte) 7))).intValue();
                // Scheduling runs last, after the pending jobs are cancelled and the query has
                // run. The query's count is discarded.
                ScheduleHelper.schedule(runtime.config, workDb, runtime.schedulers);
                return Unit.INSTANCE;
            }
            case 3: {
                Resolver resolverInstance = (Resolver) buffer;
                long localVersion = resolverInstance.getVersion();
                VersionInfo versionInfo = new VersionInfo(localVersion);
                return versionInfo;
            }
            case 4: {
                AttachedNode attachment = (AttachedNode) buffer;
                // pending is cleared before the update, refresh and release calls run on the node.
                attachment.pending = null;
                ViewUpdater.update(attachment);
                ViewRefresher.refresh(attachment);
                JsonUtils.release(attachment);
                return Boolean.TRUE;
            }
            case 5: {
                // The token is replicated now, and a kind-9 DispatchRunnable3 is scheduled to run
                // after the configured token-replication time, in seconds.
                TokenReplicator replicator = (TokenReplicator) buffer;
                ((TelemetryHub) replicator.hub).replicateToken();
                ((ScheduledExecutorService) replicator.executor).schedule(new DispatchRunnable3(replicator, (byte) 9), ((RequestSession) replicator.session).getConfig().getTokenReplicationTime(), TimeUnit.SECONDS);
                return Unit.INSTANCE;
            }
            case 6: {
                TopicFragment fragment = (TopicFragment) buffer;
                fragment.requireHostActivity().invalidateOptionsMenu();
                return Unit.INSTANCE;
            }
            case 7: {
                TopicPageViewModel topicViewModel = (TopicPageViewModel) buffer;
                String prefix = "Topic reloaded: ";
                DebugLog.INSTANCE.log(prefix + topicViewModel.topic);
                topicViewModel.load(null);
                return Unit.INSTANCE;
            }
            case 8: {
                ObservableList list = (ObservableList) buffer;
                // The list never shrinks below one element: size 3 becomes 2, while sizes 1 and 0
                // stay unchanged.
                if (list.size() > 1) {
                    list.remove(list.size() - 1);
                }

                return Unit.INSTANCE;
            }
            case 9: {
                AuthFlowController authFlow = (AuthFlowController) buffer;
                authFlow.setMode(AuthMode.SIGN_IN);
                return Unit.INSTANCE;
            }
            case 10: {
                DeferredTask task = (DeferredTask) buffer;
                // The wrapped task's result is dropped, and Unit is returned instead.
                task.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                EventBinding binding = (EventBinding) buffer;
                Unit sink = Unit.INSTANCE;
                binding.event.setValue(sink);
                return sink;
            }
            case 12: {
                TripleWord chunk = (TripleWord) buffer;
                BigInteger combined = BigInteger.valueOf(chunk.high);
                BigInteger middle = BigInteger.valueOf(chunk.middle);
                // high=1, middle=2, low=3 give 2^64 + 2·2^32 + 3. The parts stay in separate
                // 32-bit slots only when middle and low are in 0..2^32-1.
                BigInteger result = combined.shiftLeft(32).or(middle).shiftLeft(32).or(BigInteger.valueOf(chunk.low));
                return result;
            }
            case 13: {
                SettingsStore store = (SettingsStore) buffer;
                ScopeRegistry owner = (ScopeRegistry) store.primary;
                ScopedState result;
                // With an owner, the state is created once per secondary key and then returned
                // from its map. Without an owner, each call gets a new state that is not stored.
                if (owner != null) {
                    String tag = (String) store.secondary;
                    LinkedHashMap modelMap = owner.entries;
                    Object cached = modelMap.get(tag);
                    if (cached == null) {
                        cached = new ScopedState();
                        modelMap.put(tag, cached);
                    }

                    ScopedEntry localVm = (ScopedEntry) cached;
                    result = (ScopedState) localVm;
                } else {
                    result = new ScopedState();
                }

                return result;
            }
            case 14: {
                TokenReplicator batch = (TokenReplicator) buffer;
                // Pending work is cancelled before the state is cleared.
                batch.cancelPending();
                batch.clearState();
                return Unit.INSTANCE;
            }
        }
    }
}
