/*
 * A single class implements many small interfaces, and shared instances are told apart by a kind
 * byte. Most methods return fixed values whatever the kind, such as a message, error code "5000",
 * the number 72 or screen density. Only toString branches on kind, combining message and code for
 * kind 28.
 */
package unnamed;

import android.content.Context;




public class WebViewCompatHelper implements InsetsProvider, ProviderSource, ComponentFactory, ErrorMessageSource, BitmapPool, Resolver, DimensionProvider, IncompleteHierarchyReporter, TrackInfo, ErrorCodeSource, VisibilityReporter, DefaultableInt {
    public static final WebViewCompatHelper KIND_2 = new WebViewCompatHelper((byte) 2);
    public static final WebViewCompatHelper KIND_3 = new WebViewCompatHelper((byte) 3);
    public static final WebViewCompatHelper KIND_4 = new WebViewCompatHelper((byte) 4);
    public static final WebViewCompatHelper KIND_5 = new WebViewCompatHelper((byte) 5);
    public static final WebViewCompatHelper KIND_6 = new WebViewCompatHelper((byte) 6);
    /**
     * A single shared empty array returned by getEmptyArray, so callers get the same instance each
     * time.
     */
    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    public static final WebViewCompatHelper KIND_8 = new WebViewCompatHelper((byte) 8);
    public static final WebViewCompatHelper KIND_9 = new WebViewCompatHelper((byte) 9);
    public static final WebViewCompatHelper KIND_10 = new WebViewCompatHelper((byte) 10);
    public static final WebViewCompatHelper KIND_11 = new WebViewCompatHelper((byte) 11);
    public static final FlagValue FLAG_ONE = new FlagValue((byte) 1);
    public static final FlagValue FLAG_ZERO = new FlagValue((byte) 0);
    public static final WebViewCompatHelper KIND_13 = new WebViewCompatHelper((byte) 13);
    public static final WebViewCompatHelper KIND_15 = new WebViewCompatHelper((byte) 15);
    public static final WebViewCompatHelper KIND_17 = new WebViewCompatHelper((byte) 17);
    public static final WebViewCompatHelper KIND_18 = new WebViewCompatHelper((byte) 18);
    public static final MultiRoleAdapter KIND_28 = new MultiRoleAdapter((byte) 28);
    public static final WebViewCompatHelper KIND_20 = new WebViewCompatHelper((byte) 20);
    /**
     * This has the same kind as KIND_20 but is a separate object, so only an identity check
     * distinguishes the two.
     */
    public static final WebViewCompatHelper KIND_20_ALT = new WebViewCompatHelper((byte) 20);
    public static final WebViewCompatHelper KIND_21 = new WebViewCompatHelper((byte) 21);
    public static final WebViewCompatHelper KIND_22 = new WebViewCompatHelper((byte) 22);
    public final byte kind;

    /**
     * The arguments are ignored, and the kind is always 24.
     */
    public WebViewCompatHelper(DependencyContainer dependencyContainer, boolean z, ContentBridge contentBridge) {
        this.kind = 24;
    }

    @Override
    public String getMessage() {
        return "No alternative media format was available.";
    }

    @Override
    public String[] getEmptyArray() {
        return EMPTY_STRING_ARRAY;
    }

    @Override
    public float getDensity(Context context) {
        // Reads density from the context's display metrics, for example 2.0 on a screen at twice
        // baseline density.
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * getDefault and getValue both return 72.
     */
    @Override
    public int getDefault() {
        return 72;
    }

    @Override
    public int getValue() {
        return 72;
    }

    @Override
    public String getErrorCode() {
        // The same code appears in the kind-28 toString text.
        return "5000";
    }

    @Override
    public String toString() {
        // Any kind other than 28 falls back to Object's toString, which gives the class name and
        // hash.
        switch (this.kind) {
            case 28:
                return "No alternative media format was available. (error code: 5000)";
            default:
                return super.toString();
        }
    }

    /**
     * The static instances above use this constructor to set their kind.
     */
    public WebViewCompatHelper(byte b) {
        this.kind = b;
    }

    /**
     * Its TrackInfo role is the player error it stands for (kind 28: no alternative media format),
     * which carries no track title; FocusHandler's description leaves a null title out.
     */
    @Override
    public String getTitle() {
        return null;
    }

}
