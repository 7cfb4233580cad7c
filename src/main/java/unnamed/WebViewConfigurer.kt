package unnamed

/**
 * What puts a kept web view back into a web page (the web view cache's configurer: the page holder's
 * replaceWebView reference, SwitchedFunctionAdapter kind 18); the page's set-up calls it with the
 * reused web view (ScreenSetupAction kind 2).
 */
typealias WebViewConfigurer = Function1<Any?, Any?>
