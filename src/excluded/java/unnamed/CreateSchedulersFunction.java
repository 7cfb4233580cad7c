/*
 * Builds the list of work schedulers from six untyped arguments. It casts each argument, creates a
 * JobServiceScheduler over the context, database and configuration, enables SystemJobService as an
 * app component and logs that. It returns a two-element list with that scheduler first, then a
 * ConstraintScheduler built from the trackers, the processor and a WorkStarter over the task
 * executor.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

public final class CreateSchedulersFunction extends FunctionReferenceBase implements SixArgFunction {
    public static final CreateSchedulersFunction INSTANCE = new CreateSchedulersFunction(6, CreateSchedulersKt.class, "createSchedulers", "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;", 1);

    public CreateSchedulersFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        Context context = (Context) obj;
        ExecutorHub configuration = (ExecutorHub) obj2;
        WorkTaskExecutor taskExecutor = (WorkTaskExecutor) obj3;
        WorkDatabase workDatabase = (WorkDatabase) obj4;
        ConstraintTrackers trackers = (ConstraintTrackers) obj5;
        WorkProcessor processor = (WorkProcessor) obj6;
        String tag = SchedulersLog.TAG;
        JobServiceScheduler jobScheduler = new JobServiceScheduler(context, workDatabase, configuration);
        ComponentToggles.setComponentEnabled(context, SystemJobService.class, true);
        WorkLogger.get().debug(SchedulersLog.TAG, "Created SystemJobScheduler and enabled SystemJobService");
        return kotlin.collections.CollectionsKt.listOf(new WorkScheduler[]{jobScheduler,
                new ConstraintScheduler(context, configuration, trackers, processor, new WorkStarter(processor, taskExecutor), taskExecutor)});
    }
}
