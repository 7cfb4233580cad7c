/*
 * Client that asks for an app set ID through an API descriptor built once in the static block.
 * fetchAppSetId checks availability first, then either runs a remote call or returns a Task that
 * has already failed.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AppSetIdClient extends ApiBase implements AppSetIdProvider {
    public static final AppServiceHub appSetApi;
    public final Context appContext;
    public final AvailabilityChecker availability;

    public AppSetIdClient(Context context, AvailabilityChecker checker) {
        super(context, null, appSetApi, Registry.DEFAULT, ApiOptions.NO_OPTIONS);

        this.appContext = context;
        this.availability = checker;
    }

    @Override
    public final Task fetchAppSetId() {
        Context context = this.appContext;
        // Only a result of 0 from the availability check builds and runs the call; any other
        // result takes the failed-Task path below.
        if (this.availability.checkAvailability(context, 212800000) == 0) {
            TaskBuilder builder = TaskBuilders.newBuilder();
            builder.features = new ApiFeature[]{EventText.APP_SET};
            builder.callback = new ApiCallback(this);
            builder.autoResolveFeatures = true;
            builder.forceExecute = false;
            builder.methodKey = 27601;
            return execute(0, builder.build());
        }
        // The failure is returned inside the Task as an ApiErrorResult wrapping a Status with code
        // 17, so callers see an error result and nothing is thrown here.
        return TaskResults.failed(new ApiErrorResult(new Status(17, null, null, null)));
    }

    static {
        JobKey clientBuilder = new JobKey((byte) 26);
        ApiKeyFactory keyFactory = new ApiKeyFactory((byte) 9);
        appSetApi = new AppServiceHub("AppSet.API", keyFactory, clientBuilder);
    }
}
