/*
 * A full-size layout hosting a JavaScript-enabled WebView, with a progress bar along the bottom,
 * for showing an authorization page. startAuthorization stores the listener, reads the request
 * from the intent, and starts either the IdP flow or the v5 flow with this view as its
 * AuthorizationView. loadAuthorizationUrl installs a WebView client built from the redirect URI
 * and both listeners, then loads the page. Loading and completion callbacks are posted to the main
 * looper. startAuthorization must run first, because it is the only place that sets the listener
 * these callbacks use.
 */
package uk.co.quarator.iDAuth.android;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import uk.co.quarator.iDAuth.AuthRequest;
import uk.co.quarator.iDAuth.AuthSource;
import uk.co.quarator.iDAuth.android.nonce.Nonces;
import uk.co.quarator.iDAuth.android.webview.AuthorizationWebViewClient;
import uk.co.quarator.iDAuth.android.webview.ContextHolder;
import uk.co.quarator.iDAuth.idp.AuthorizationErrorListener;
import uk.co.quarator.iDAuth.idp.AuthorizationResponseListener;
import uk.co.quarator.iDAuth.idp.IdpAuthorizationFlow;
import uk.co.quarator.iDAuth.storage.Store;
import uk.co.quarator.iDAuth.storage.TokenStorage;
import uk.co.quarator.iDAuth.storage.impl.DefaultStore;
import uk.co.quarator.iDAuth.v5.ClientInfo;
import uk.co.quarator.iDAuth.v5.TransactionSaver;
import uk.co.quarator.iDAuth.v5.V5AuthorizationFlow;
import uk.co.quarator.iDAuth.v5.network.NetworkClient;
import uk.co.quarator.iDAuth.v5.network.NetworkClientFactory;
import uk.co.quarator.iDAuth.v5.token.TokenStorageAdapter;
import uk.co.quarator.iDAuth.v5.transaction.impl.DefaultTransactionStore;

public final class AuthorizationClientView extends RelativeLayout implements AuthorizationView {
    /**
     * webView and progressBar are created only outside edit mode; in the layout editor they stay
     * null.
     */
    private WebView webView;
    private AuthorizationListener listener;
    private ProgressBarView progressBar;

    public AuthorizationClientView(Context context) {
        super(context);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public AuthorizationClientView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public AuthorizationClientView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        initView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        // In edit mode the preview shows only a centred label with the class name, and no WebView
        // is created.
        if (!isInEditMode()) {
            setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

            progressBar = new ProgressBarView(getContext());
            RelativeLayout.LayoutParams progressLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            progressLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            progressBar.setLayoutParams(progressLayout);

            // The WebView is added before the progress bar, so the bar is drawn over the WebView's
            // bottom edge.
            webView = new WebView(getContext());
            webView.getSettings().setJavaScriptEnabled(true);
            LayoutParams webViewLayout = new LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            webView.setLayoutParams(webViewLayout);
            configureWebView();
            addView(webView);
            addView(progressBar);
        } else {
            TextView sampleTextView = new TextView(getContext());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            sampleTextView.setText(this.getClass().getSimpleName());
            sampleTextView.setTextSize(16);
            sampleTextView.setLayoutParams(layoutParams);
            addView(sampleTextView);
        }
    }

    private void configureWebView() {
        // Multiple-window support makes the WebView call onCreateWindow for links that target a
        // new window, instead of loading them in place.
        webView.getSettings().setSupportMultipleWindows(true);

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
                // we want to handle links which open in a new window.
                String url = view.getHitTestResult().getExtra();
                // When the hit test gives a link URL, it is handed to an ACTION_VIEW activity and
                // false is returned, so no new WebView window is made; otherwise the method
                // returns true.
                if (url != null) {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url)));
                    return false;
                }
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The bar reappears when a load reports less than 100 after having been hidden,
                // and hides once progress reaches 100. For example, a report of 30 shows it at 30,
                // and a report of 100 hides it.
                if (progress < 100 && progressBar.getVisibility() == ProgressBar.GONE) {
                    progressBar.setVisibility(ProgressBar.VISIBLE);
                }
                progressBar.setProgress(progress);
                if (progress == 100) {
                    progressBar.setVisibility(ProgressBar.GONE);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Posting to the main looper runs the listener on the UI thread, whichever thread calls
        // this method.
        new Handler(getContext().getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onLoadingStarted();
            }
        });
    }

    @Override
    public void loadAuthorizationUrl(String url, String redirectUri, AuthorizationResponseListener responseListener, AuthorizationErrorListener errorListener) {
        // Each call installs a new client that replaces any earlier one, so only the latest
        // listeners receive results.
        webView.setWebViewClient(new AuthorizationWebViewClient(redirectUri, responseListener, errorListener, new ContextHolder(getContext())));
        webView.loadUrl(url);
    }

    public void startAuthorization(AuthorizationListener authorizationListener, Intent intent) {
        this.listener = authorizationListener;

        // The intent must carry an AuthorizationRequestParcel under this key, and the source of
        // the request it holds chooses the flow.
        AuthorizationRequestParcel authRequestParcel = intent.getParcelableExtra("extra-token-request-parcel");
        AuthRequest request = authRequestParcel.getRequest();

        // pohTokenStorage and each flow's client token storage are separate TokenStorage objects
        // over the same DefaultStore and request.
        TokenStorage pohTokenStorage = new TokenStorage(DefaultStore.getInstance(getContext()), request);

        // Only the IdP and IdP v5 sources start a flow; any other source leaves the view idle.
        if (request.getSource() == AuthSource.IDP_SOURCE) {
            TokenStorage clientTokenStorage = new TokenStorage(DefaultStore.getInstance(getContext()), request);
            // The IdP flow receives a freshly generated nonce and a TokenRequestHandler over its
            // own client storage.
            new IdpAuthorizationFlow(this, request, Nonces.generate(), pohTokenStorage,
                    new TokenRequestHandler(request, clientTokenStorage)).start();
        } else if (request.getSource() == AuthSource.IDP_V5_SOURCE) {
            // The v5 flow also gets a network client, a TransactionSaver over a default
            // transaction store, and a ClientInfo.
            NetworkClient networkClient = NetworkClientFactory.create(getContext());

            TransactionSaver transactionSaver = new TransactionSaver(new DefaultTransactionStore());

            Store authorizationService = DefaultStore.getInstance(getContext());
            TokenStorage clientTokenStorage = new TokenStorage(authorizationService, request);

            new V5AuthorizationFlow(this, request, new TokenStorageAdapter(clientTokenStorage), networkClient, pohTokenStorage, transactionSaver, new ClientInfo()).start();
        }
    }

    @Override
    public void onAuthComplete() {
        // Posted to the main looper, in the same way as showLoading.
        new Handler(getContext().getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onCompleted();
            }
        });
    }

    @Override
    public void onAuthCancelled() {
        // Unlike completion, cancellation calls the listener directly on the caller's thread.
        listener.onCancelled();
    }

    @Override
    public void showProgress() {
        // Posting through the progress bar applies the visibility change on its UI thread.
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setProgressVisible(true);
            }
        });

    }

    @Override
    public void hideProgress() {
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setProgressVisible(false);
            }
        });
    }
}
