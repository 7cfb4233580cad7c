/*
 * Supplies an object from the AdWebView held in adFetcherProvider.second, chosen by
 * switching_field. Modes 0 and 1 return that view's getWebView result, or null when no AdWebView
 * is held. Any other mode returns the AdWebView itself, possibly null.
 */
package unnamed;

public final class WebViewProvider implements Factory2 {
  public final byte switching_field;
  public final SectionSink adFetcherProvider;

  public WebViewProvider(SectionSink sectionSink, byte b) {
    this.switching_field = b;
    this.adFetcherProvider = sectionSink;
  }

  @Override
  public final Object provide() {
    switch (this.switching_field) {
      case 0:
        AdWebView adWebView = (AdWebView) this.adFetcherProvider.second;
        if (adWebView != null) {
          return adWebView.getWebView();
        }
        return null;
      case 1:
        AdWebView adWebView2 = (AdWebView) this.adFetcherProvider.second;
        if (adWebView2 != null) {
          return adWebView2.getWebView();
        }
        return null;
      default:
        return (AdWebView) this.adFetcherProvider.second;
    }
  }
}
