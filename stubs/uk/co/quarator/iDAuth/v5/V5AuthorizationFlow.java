// Stand-in for the identity library's sign-in flow (the sign-in service is not rebuilt): the v5
// flow first asks the v5 identity service for its authorization page; that service cannot be had,
// so the flow ends as cancelled at once and nothing is stored.
package uk.co.quarator.iDAuth.v5;

import uk.co.quarator.iDAuth.AuthRequest;
import uk.co.quarator.iDAuth.android.AuthorizationView;
import uk.co.quarator.iDAuth.storage.TokenStorage;
import uk.co.quarator.iDAuth.v5.network.NetworkClient;
import uk.co.quarator.iDAuth.v5.token.TokenStorageAdapter;

public class V5AuthorizationFlow {
    private final AuthorizationView view;

    public V5AuthorizationFlow(AuthorizationView view, AuthRequest request, TokenStorageAdapter tokenStorageAdapter, NetworkClient networkClient, TokenStorage tokenStorage, TransactionSaver transactionSaver, ClientInfo clientInfo) {
        this.view = view;
    }

    public void start() {
        view.showLoading();
        view.onAuthCancelled();
    }
}
