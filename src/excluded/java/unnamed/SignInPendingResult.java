/*
 * Pending sign-in result whose type byte picks the remote call that execute sends. Type 0 uses
 * transaction code 102 and a callback tagged 0; any other type uses 103 and a callback tagged 1.
 * Both paths write the callback binder and then the client's sign-in options into a parcel.
 * setFailure rejects success statuses and stores the status itself as the result.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SignInPendingResult extends BasePendingResult {
    public final byte type;

    public SignInPendingResult(ApiClient apiClient, byte type) {
        // The client is checked in a static helper because nothing else can run before the super
        // call.
        super(requireClient(apiClient));
        this.type = type;
        Preconditions2.checkNotNullWithMessage(SignInApis.API, "Api must not be null");
    }

    // Checks the client before it is handed to the superclass constructor.
    private static ApiClient requireClient(ApiClient apiClient) {
        Preconditions2.checkNotNullWithMessage(apiClient, "GoogleApiClient must not be null");
        return apiClient;
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        byte resultType = this.type;
        // A failed result is the Status object itself.
        return status;
    }

    public final void execute(ConnectedClient connectedClient) {
        switch (this.type) {
            case 0: {
                SignInApiClient client = (SignInApiClient) connectedClient;
                BinderInterfaceProxy service = (SignInServiceProxy) client.getService();
                ResultCallbackStub callback = new ResultCallbackStub(this, (byte) 0);
                GoogleSignInOptions options = client.signInOptions;
                Parcel parcel = service.obtainParcel();
                int flag = ParcelWriter.flag;
                // The write order is callback binder, then options; both branches keep the same
                // order.
                parcel.writeStrongBinder(callback);
                ParcelWriter.writeParcelable(parcel, options);
                service.transact(parcel, 102);
                return;
            }
            default: {
                SignInApiClient client = (SignInApiClient) connectedClient;
                BinderInterfaceProxy service = (SignInServiceProxy) client.getService();
                ResultCallbackStub callback = new ResultCallbackStub(this, (byte) 1);
                GoogleSignInOptions options = client.signInOptions;
                Parcel parcel = service.obtainParcel();
                int flag = ParcelWriter.flag;
                parcel.writeStrongBinder(callback);
                ParcelWriter.writeParcelable(parcel, options);
                service.transact(parcel, 103);
                return;
            }
        }
    }

    public final void setFailure(Status status) {
        // Rejects a success status before it can be stored as a failure.
        Preconditions2.checkArgument("Failed result must not be success", !status.isSuccess());
        setResult(createFailedResult(status));
    }
}
