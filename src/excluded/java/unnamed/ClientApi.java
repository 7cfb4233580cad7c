/*
 * Declares an IInterface-based contract for loading several ad formats, reading client state and
 * session, tracking events and checking a request's status. Each load method takes a page context,
 * an ad unit, an AdConfig and a request, plus a format-specific success callback and an
 * ErrorCallback. Every load method returns void, so outcomes can only come back through those
 * callbacks. The getters and the boolean checks return their answers directly.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ClientApi extends IInterface {
  void loadAdWithConfig(
      String pageContext,
      String adUnit,
      AdConfig adConfig,
      ParcelableRequest adRequestParcel,
      AdLoadCallback callback,
      ErrorCallback errorCallback,
      AdOptions adOptions
  );

  void loadVideoAd(
      String pageContext,
      String adUnit,
      AdConfig adConfig,
      ParcelableRequest adManagerAdRequestParcel,
      VideoCallback callback,
      ErrorCallback errorCallback
  );

  ClientState getConfig();

  void trackEvent(
      ParcelableRequest searchAdRequestParcel,
      String sessionId,
      Bundle extraConfig,
      Bundle trackingConfig,
      AdOptions adOptions,
      EventCallback callback
  );

  void loadBannerAd(
      String pageContext,
      String adUnit,
      AdConfig adConfig,
      ParcelableRequest adManagerAdRequestParcel,
      BannerCallback callback,
      ErrorCallback errorCallback,
      BannerOptions bannerOptions
  );

  void loadRewardedAd(
      String pageContext,
      String adUnit,
      AdConfig adConfig,
      ParcelableRequest adManagerAdRequestParcel,
      ResultListener listener,
      ErrorCallback errorCallback
  );

  void loadSplashAd(
      String pageContext,
      String adUnit,
      AdConfig adConfig,
      ParcelableRequest adManagerAdRequestParcel,
      SplashCallback splashCallback,
      ErrorCallback errorCallback
  );

  ClientState getState();

  void loadInterstitialAd(
      String pageContext,
      String adUnitId,
      AdConfig adConfig,
      ParcelableRequest adManagerAdRequestParcel,
      ResultListener resultListener,
      ErrorCallback errorCallback
  );

  void setUserId(String userId);

  void loadAppOpenAd(
      String pageContext,
      String adUnitId,
      AdConfig adConfig,
      ParcelableRequest adManagerAdRequestParcel,
      AdLoadCallback callback,
      ErrorCallback errorCallback,
      AdOptions adOptions
  );

  SessionHolder getSession();

  /**
   * Unlike the other load methods, this one takes a ContextWrapper2 instead of a ParcelableRequest
   * and has no options parameter.
   */
  void loadNativeAd(
      String pageContext,
      String adUnit,
      AdConfig adConfig,
      ContextWrapper2 nativeAdOptionsParcel,
      NativeAdCallbackStub nativeAdCallback,
      ErrorCallback errorCallback
  );

  /**
   * Takes the same ParcelableRequest type as the load methods, so a caller can check a request
   * before passing it to a load call.
   */
  boolean isPolicyAccepted(ParcelableRequest request);

  boolean isEnabled(ParcelableRequest request);

  boolean isReadyToShow(ContextWrapper2 wrapper);
}
