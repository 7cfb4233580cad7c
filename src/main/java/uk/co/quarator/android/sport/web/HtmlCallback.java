package uk.co.quarator.android.sport.web;

import uk.co.quarator.android.sport.assets.AssetLoader;

/**
 * Makes loaded HTML fit for WebView.loadData, which reads its data as a URL: the characters that
 * would end or escape the data there ('%', '#', '\' and '?') are percent-encoded.
 */
public final class HtmlCallback implements AssetLoader.Callback {

    @Override
    public String onLoaded(String text) {
        StringBuilder html = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '%':
                    html.append("%25");
                    break;
                case '#':
                    html.append("%23");
                    break;
                case '\\':
                    html.append("%5C");
                    break;
                case '?':
                    html.append("%3F");
                    break;
                default:
                    html.append(c);
            }
        }
        return html.toString();
    }
}
