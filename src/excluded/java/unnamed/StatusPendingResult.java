/*
 * A pending result that answers the c hook with the status it was built with, ignoring the status
 * passed in.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult
{

    public final Status status;

    public StatusPendingResult(Status status1)
    {
        super(null);
        status = status1;
    }

    @Override
    public final ApiResult c(Status status1)
    {
        return status;
    }
}
