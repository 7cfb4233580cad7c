/*
 * One Function1 class supplies every step of a pipeline that publishes stored third-party data
 * usages; the mode byte picks the step. Mode 3 takes a Boolean. On true it queries the tpd_usage
 * table and hands each emitted list to mode 2; on false it returns a Completable that never
 * finishes. Mode 2 runs mode 1 for each batch. Mode 1 builds a batch's request and sends it
 * through mode 4, the API call. Mode 0 is the error hook on the query.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.database.sqlite.SQLiteBlobTooBigException;

import com.welredor.android.thirdparty.api.model.ThirdPartyDataUsageBody;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UsageReportingLambda extends Lambda implements Function1 {
    public final byte mode;
    public final UsageReporter reporter;

    public UsageReportingLambda(UsageReporter usageReporter, byte b) {
        super(1);
        this.mode = b;
        this.reporter = usageReporter;
    }

    @Override
    public final Object invoke(Object obj) {
        io.reactivex.Completable result = null;
        UsageReporter reporter = this.reporter;
        switch (mode) {
            case 0:
                // Other error types pass through here untouched and still reach onErrorResumeNext
                // downstream.
                if (obj instanceof SQLiteBlobTooBigException) {
                    // Too large to read back: clear the stored usages.
                    StatementPool statementPool = reporter.helper;
                    UsageDatabase database = (UsageDatabase) statementPool.database;
                    // The statement is returned to the pool in the finally block after the
                    // transaction ends, so a failing execute skips markSuccessful and never leaks
                    // the statement.
                    database.verifyAccess();
                    PoolHandle pool = (UsagePoolHandle) statementPool.pool;
                    SupportStatement statement = pool.acquire();
                    database.beginTransaction();
                    try {
                        statement.execute();
                        database.markSuccessful();
                    } finally {
                        database.endTransaction();
                        pool.release(statement);
                    }
                }
                return Unit.INSTANCE;
            case 1: {
                // The callable's result feeds mode 4, which casts it to a ThirdPartyDataUsageBody
                // and sends it.
                UsageBatch batch = (UsageBatch) obj;
                BatchCallable callable = new BatchCallable(batch, (byte) 10);
                io.reactivex.Single single = io.reactivex.Single.fromCallable(callable);
                UsageReportingLambda reportLambda = new UsageReportingLambda(reporter, (byte) 4);
                Mapper reportMapper = new Mapper(reportLambda, (byte) 28);
                io.reactivex.Completable reported = single.flatMapCompletable(
                        reportMapper);
                // The report is turned into a Single of TRUE so it can be moved onto the execution
                // scheduler, then back into a Completable.
                io.reactivex.Single completed = reported.toSingleDefault(Boolean.TRUE);
                ReportExecution execution = reporter.execution;
                io.reactivex.Single scheduled = completed.observeOn(execution.scheduler());
                io.reactivex.Completable scheduledCompletable = scheduled.ignoreElement();
                BatchAction batchAction = new BatchAction(reporter, batch, (byte) 24);
                Mapper actionMapper = new Mapper(batchAction, (byte) 29);
                // On failure BatchAction runs for this batch; on success CompletionAction runs.
                // The chain is then composed through execution.wrap with a BatchTask for the
                // batch.
                io.reactivex.Completable observed = scheduledCompletable.doOnError(actionMapper);
                CompletionAction completionAction = new CompletionAction(reporter, batch, (byte) 2);
                io.reactivex.Completable chained = observed.doOnComplete(completionAction)
                        .compose(execution.wrap(new BatchTask(batch, (byte) 17), false));
                // Errors are swallowed, so one failing batch does not fail the combined
                // Completable in mode 2 or stop the other batches.
                return chained.onErrorComplete();
            }
            case 2: {
                List list = (List) obj;
                io.reactivex.Observable observable = io.reactivex.Observable.fromIterable(list);
                // Subscribes to one mode-1 Completable per batch and completes once all of them
                // complete; an empty list completes at once.
                return observable.flatMapCompletable(new CallbackAdapter4(new UsageReportingLambda(reporter, (byte) 1), (byte) 0));
            }
            case 3: {
                Boolean bool = (Boolean) obj;
                if (bool.equals(Boolean.FALSE)) {
                    // While the flag is false, nothing is published and the returned Completable
                    // never terminates.
                    result = io.reactivex.Completable.never();
                } else if (bool.equals(Boolean.TRUE)) {
                    StatementPool helper = reporter.helper;
                    // Selects every row of tpd_usage, oldest first, through a flowable on the
                    // usage database tied to that table name.
                    SqlQuery query = SqlQuery.create(0, "\n        SELECT * from tpd_usage \n        ORDER BY time ASC\n        ");
                    io.reactivex.Flowable usages = QueryFlows.createFlowable(
                            (UsageDatabase) helper.database, true, new String[]{"tpd_usage"},
                            new TableQuery(helper, query, (byte) 4));
                    // Mode 0 sees the error first, the first ResultMapper then supplies the stream
                    // to resume with, and the second one filters emissions before they are logged.
                    Mapper errorMapper = new Mapper(new UsageReportingLambda(reporter, (byte) 0), (byte) 26);
                    io.reactivex.Flowable withErrors = usages.doOnError(errorMapper);
                    ResultMapper firstMapper = new ResultMapper((byte) 20);
                    io.reactivex.Flowable mapped = withErrors.onErrorResumeNext(firstMapper);
                    ResultMapper secondMapper = new ResultMapper((byte) 21);
                    io.reactivex.Flowable logged = FlowLogging.withLogging(
                            mapped.filter(secondMapper),
                            reporter.database, "Attempting to publish usages");
                    // Each emission that passes the filter is published through mode 2.
                    UsageReportingLambda publishLambda = new UsageReportingLambda(reporter, (byte) 2);
                    result = logged.flatMapCompletable(new Mapper(publishLambda, (byte) 27));
                } else {
                    MultiRoleHandler.throwUnsupported();
                }
                return result;
            }
            default: {
                // Any other mode byte, 4 in this class, treats the input as a request body and
                // returns the API's reportUsage result.
                ThirdPartyDataUsageBody body = (ThirdPartyDataUsageBody) obj;
                return reporter.api.reportUsage(body);
            }
        }
    }
}
