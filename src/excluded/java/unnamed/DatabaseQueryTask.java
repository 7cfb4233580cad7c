/*
 * Runs one SQL statement with bind arguments as a task tied to a web view owner. Construction
 * registers the task with a global tracker. Running it executes the query and then posts a
 * follow-up runnable to the main thread, even when the query throws. Submission uses a background
 * scheduler only when the async flag is on and the executor is a local one; otherwise the base
 * submission is used.
 */
package unnamed;

public final class DatabaseQueryTask extends ContentBase
{
    public final String sql;
    public final QueryExecutor query;
    public final String[] bindArgs;
    public final AdWebView owner;

    public DatabaseQueryTask(AdWebView adWebView, QueryExecutor query, String sql, String[] bindArgs)
    {
        super((byte) 18);
        owner = adWebView;
        this.query = query;
        this.sql = sql;
        this.bindArgs = bindArgs;
        AppTime.instance.tracker.tasks.add(this);
    }

    @Override
    public final void runTask()
    {
        try
        {
            query.execute(sql, bindArgs);
        } finally
        {
            MainThread.handler.post(new DispatchRunnable(this, (byte) 21));
        }
    }

    @Override
    public final ExecutableFuture submitTask()
    {
        if (!((Boolean)AppServices.INSTANCE.timer.read(FlagKeys.ASYNC_QUERY_ENABLED)).booleanValue())
        {
            return super.submitTask();
        }
        if (query instanceof LocalQueryExecutor)
        {
            return SchedulerHub.background.submit(new DispatchCallable(this, (byte) 4));
        } else
        {
            return super.submitTask();
        }
    }
}
