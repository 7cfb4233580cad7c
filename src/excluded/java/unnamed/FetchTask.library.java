// Library-copy role of unnamed.FetchTask, set aside from it; not built.
// Library: Google Mobile Ads search ads (play-services-ads: the search query URL with ad signals loaded into the ad web view).

package unnamed;

// kind 1 constructor: used only by the search-ad role below
    /**
     * Kind 1. The host supplies the query fields and ad signals, and its web view receives the
     * result.
     */
    public FetchTask(AdWebViewHost request) {
        super();
        this.kind = 1;
        this.request = request;
    }

// kind 1 (doInBackground default branch): copy of the Mobile Ads search-ad URL builder
            default: {
                AdWebViewHost requestObject = (AdWebViewHost) this.request;
                try {
                    // Waits at most one second for the signals. On interrupt, failure or timeout,
                    // adSignals keeps its earlier value; if that is null, the URL is built without
                    // signals.
                    requestObject.adSignals = (AdSignals) requestObject.adSignalsFuture.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException exception) {
                    AdLog.logWarningThrowable("", exception);
                } catch (TimeoutException exception) {
                    AdLog.logWarningThrowable("", exception);
                }

                Uri.Builder query = new Uri.Builder();
                query.scheme("https://").appendEncodedPath((String) AdSettings.searchPath.get());
                ArticleState state = requestObject.requestParams;
                query.appendQueryParameter("query", (String) state.lock);
                query.appendQueryParameter("pubId", (String) state.settings);
                query.appendQueryParameter("mappver", (String) state.playerView);
                TreeMap map = (TreeMap) state.cipherState;

                // TreeMap iterates keys in sorted order, so the extra parameters always follow
                // query, pubId and mappver in the same order.
                for (String key : (Set<String>) map.keySet()) {
                    query.appendQueryParameter(key, (String) map.get(key));
                }

                Uri baseUri = query.build();
                AdSignals adData = requestObject.adSignals;
                Uri targetUri;
                if (adData != null) {
                    try {
                        Context context = requestObject.context;
                        // If collecting the signals fails, the URL without signals is used rather
                        // than dropping the load.
                        targetUri = AdSignals.attachSignals(baseUri, adData.signalSource.collect(context));
                    } catch (AdSignalsException exception) {
                        AdLog.logWarningThrowable("Unable to process ad data", exception);
                        targetUri = baseUri;
                    }
                } else {
                    targetUri = baseUri;
                }

                return StringHelpers.concatThreeStrings(requestObject.getBaseUrl(), "#", targetUri.getEncodedQuery());
            }

// kind 1 (onPostExecute default branch): loads the built URL into the ad web view
            default: {
                AdWebViewHost requestObject = (AdWebViewHost) this.request;
                String url = (String) result;
                WebView webView = requestObject.webView;
                // Nothing is loaded when the host has no web view or no URL was produced.
                if (webView != null && url != null) {
                    webView.loadUrl(url);
                }
            }
