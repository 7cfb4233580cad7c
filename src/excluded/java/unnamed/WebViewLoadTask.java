/*
 * Runs one load of a string into the controller's host web view, chosen by kind. Kind 0 treats the
 * string as a URL for loadUrl, and kind 1 passes it to loadPageSource. Any other kind loads it as
 * HTML data with UTF-8 encoding.
 */
package unnamed;

public final class WebViewLoadTask implements Runnable{

    public final String content;
    public final byte kind;
    public final WebViewController controller;

    public WebViewLoadTask(WebViewController controller, String content, byte kind) {
        this.kind = kind;
        this.controller = controller;
        this.content = content;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        String info = this.content;
        WebViewController controller = this.controller;
        switch(kind){
            case 0:
                controller.host.webView.loadUrl(info);
                return;
            case 1:
                controller.host.webView.loadPageSource(info);
                return;
            // Kind 2 and every unlisted kind take the same HTML data path.
            case 2:
                controller.host.webView.loadData(info, "text/html", "UTF-8");
                return;
            default:
                controller.host.webView.loadData(info, "text/html", "UTF-8");
                return;
        }
    }

}
