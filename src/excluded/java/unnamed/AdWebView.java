/*
 * Declares the full contract of a WebView-backed ad view as one interface. It joins six parent
 * interfaces with accessors and setters for the wrapped WebView, ad sizing, configuration,
 * listeners, JavaScript handlers and lifecycle. It holds no code, so every behavior, call order
 * and threading rule comes from the class that implements it. Several methods copy the signatures
 * of Android's View and WebView methods, so a class that extends WebView and implements this
 * interface meets them with the inherited methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;

/**
 * An implementing class must also provide every method of the six extended interfaces, besides the
 * ones declared here.
 */
public interface AdWebView extends AdViewHost, AdEventSink, JsMessageTarget, ScriptEvaluator, AdLifecycleOwner, ViewabilityTarget {
	WebView getWebView();

	void clearContent();

	AdDimensions getAdSizeInfo();

	void setCloseable(boolean close);

	boolean isInterstitial();

	void setAdConfig(AdConfiguration adConfig);

	void setNavigationListener(NavigationCallback navigationListener);

	void setAdEventListener(AdEventListener adEventListener);

	void setFullScreenListener(FullScreenListener fullScreenListener);

	AdResponse getSdkInfo();

	void showErrorPage(boolean popupWebView, int statePause, String url, String text, boolean charCount);

	AdRenderer getRenderer();

	void addJsInterface(String key, JsInterface jsInterface);

	View getContentView();

	void setMinHeight(int i);

	boolean isDestroyed();

	void setAdListener(AdStateListener adListener);

	boolean isLoading();

	void setAdSize(AdDimensions adSize);

	AdConfiguration getAdConfig();

	AdDimensions getAdSize();

	void setBackgroundTransparent(boolean transparent);

	String getAdHtml();

	void reload();

	void setTimeout(int timeout);

	void setDownloadListener(DownloadHandler downloadListener);

	void registerHandler(String handlerName, KeyValueConsumer handler);

	Context getAppContext();

	void setJsEnabled(boolean jsEnabled);

	void setAdVisible(boolean visible, long j);

	void setHeight(int height);

	void setCustomData(String key, String value);

	int getScrollHeight();

	boolean isMuted();

	boolean canGoBack();

	int getScrollY();

	/**
	 * The list is a raw ArrayList, so any cast of its elements is unchecked.
	 */
	ArrayList getPendingMessages();

	void destroy();

	Activity getActivity();

	/**
	 * getSdkInfo and getAdRequestCurrent return values of these same two types.
	 */
	void loadAdRequest(AdResponse adResponse, AdRequestInfo adRequest);

	int getScrollX();

	AdStateListener getAdListenerCurrent();

	void setHorizontalScroll(boolean horizontalScroll);

	/**
	 * getContext, getLayoutParams, getParent and getWidth carry the same signatures as
	 * android.view.View's methods.
	 */
	Context getContext();

	ViewGroup.LayoutParams getLayoutParams();

	ViewParent getParent();

	int getWidth();

	void goBack();

	PlayerBridge getViewability();

	ExecutableFuture getEventBus();

	DownloadHandler getDownloadListener();

	void setAdSizeCurrent(AdDimensions adSize);

	void setPaddingMode(int mode, boolean a, boolean b);

	void onShown();

	void setLoadingEnabled(boolean loadingEnabled);

	/**
	 * loadData, loadDataWithBaseURL and loadUrl match WebView's methods of the same names and
	 * parameter lists.
	 */
	void loadData(String data, String mimeType, String encoding);

	void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

	void loadUrl(String url);

	void setOffset(int offset);

	FullScreenListener getOnLoadListener();

	AdEventListener getNavigationListener();

	AdCookieManager getCookieManager();

	AdWebSettings getAdWebSettings();

	/**
	 * onPause and onResume share their names with WebView's methods, while resume near the end is
	 * a separate member that still needs its own implementation.
	 */
	void onPause();

	void onResume();

	TaggedHolder2 getLoadingState();

	AdRequestInfo getAdRequestCurrent();

	MultiTypeHolder3 getJsBridge();

	void loadRenderer(RendererSpec renderer, boolean foreground, boolean checkFilter);

	AdPrimaryListener getPrimaryListener();

	boolean isWebViewReady();

	RenderedSize getRenderedSize();

	void setRendered(RenderedSize renderedSize);

	/**
	 * These four setters match View and WebView signatures in the same way.
	 */
	void setBackgroundColor(int color);

	void setOnClickListener(View.OnClickListener onClickListener);

	void setOnTouchListener(View.OnTouchListener onTouchListener);

	void setWebChromeClient(WebChromeClient webChromeClient);

	void setWebViewClient(WebViewClient webViewClient);

	String getCurrentUrl();

	void showPopup(boolean appear, int errorCode, String errorMessage, boolean fromWebView, boolean userInitiated);

	void resume();

	void callJs(String jsMethod, KeyValueConsumer data);

	void setAppContext(Context appContext);

	boolean isBlank();
}
