/*
 * Implements composable lambdas taking a Composer and a changed-flags Integer, and selects what to
 * render by the kind byte. Kinds 0 and 3 render ComposeUtil.largeHorizontalPromo, and kinds 1 and
 * 2 render ThemeColorsProvider.horizontalPromo. Kinds 0 and 1 always render and ignore the
 * incoming flags. Kinds 2 and 3 first ask the composer whether to render and otherwise skip the
 * group. Any other kind calls host.render with the ten values passed to the ComposeHost
 * constructor. The ten Object fields hold different types depending on kind, and each case casts
 * them back before use.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final byte kind;
    public final Object title;
    public final Object navigator;
    public final Object subtitle;
    public final Object viewModel;
    public final Object state;
    public final Object callbacks;
    public final Object config;
    public final Object theme;
    public final Object onClick;
    public final Object onDismiss;

    /**
     * Fixes kind at 4, so invoke takes the default branch; the trailing int is not stored.
     */
    public ScreenLambda(ComposeHost host, Text2 text, Callback3 callback, Action action, Sink2 sink, Settings2 settings, Observer2 observer, Dispatcher2 dispatcher, EventCache eventCache, Completion completion, int flags) {
        this.kind = (byte) 4;
        this.title = host;
        this.subtitle = text;
        this.navigator = callback;
        this.viewModel = action;
        this.state = sink;
        this.callbacks = settings;
        this.config = observer;
        this.theme = dispatcher;
        this.onClick = eventCache;
        this.onDismiss = completion;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 3 cast the fields in the same order and differ only in the function called
        // and in how they treat the changed flags.
        switch (kind) {
        case 0:
            String titleItem = (String) title;
            PromoImage promoImage = (PromoImage) navigator;
            String subtitle = (String) this.subtitle;
            Topic4 topic4 = (Topic4) viewModel;
            TitleBadge badge = (TitleBadge) state;
            PromoLayout promoLayout = (PromoLayout) callbacks;
            MediaType mediaType = (MediaType) config;
            Modifier modifier2 = (Modifier) theme;
            Function0 function0 = (Function0) onClick;
            Function0 function02 = (Function0) onDismiss;
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            // 65 equals 64 with bit 0 also set; updateChangedFlags prepares it before it reaches
            // the promo.
            ComposeUtil.largeHorizontalPromo(titleItem, promoImage, subtitle, topic4, badge, promoLayout, mediaType, modifier2, function0, function02, composer, RecomposeScopeImplKt.updateChangedFlags(65));
            return Unit.INSTANCE;
        case 1:
            String titleItem2 = (String) title;
            PromoImage promoImage2 = (PromoImage) navigator;
            String subtitle2 = (String) this.subtitle;
            Topic4 topic42 = (Topic4) viewModel;
            TitleBadge badge2 = (TitleBadge) state;
            PromoLayout promoLayout2 = (PromoLayout) callbacks;
            MediaType mediaType2 = (MediaType) config;
            Modifier modifier22 = (Modifier) theme;
            Function0 function03 = (Function0) onClick;
            Function0 function04 = (Function0) onDismiss;
            Composer composer2 = (Composer) obj;
            ((Integer) obj2).getClass();
            // Same arguments and flags as kind 0, sent to the other promo function.
            ThemeColorsProvider.horizontalPromo(titleItem2, promoImage2, subtitle2, topic42, badge2, promoLayout2, mediaType2, modifier22, function03, function04, composer2, RecomposeScopeImplKt.updateChangedFlags(65));
            return Unit.INSTANCE;
        case 2:
            String titleItem3 = (String) title;
            PromoImage promoImage3 = (PromoImage) navigator;
            String subtitle3 = (String) this.subtitle;
            Topic4 topic43 = (Topic4) viewModel;
            TitleBadge badge3 = (TitleBadge) state;
            PromoLayout promoLayout3 = (PromoLayout) callbacks;
            MediaType mediaType3 = (MediaType) config;
            Modifier modifier23 = (Modifier) theme;
            Function0 function05 = (Function0) onClick;
            Function0 function06 = (Function0) onDismiss;
            Composer composer3 = (Composer) obj;
            int intValue = (Integer) obj2;
            // The composer gets the low bit of the flags and whether the low two bits differ from
            // 2; for example, flags 3 give (1, true), flags 2 give (0, false) and flags 0 give (0,
            // true).
            if (composer3.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                // The constant 64 is passed as is, without updateChangedFlags, unlike kinds 0 and
                // 1.
                ThemeColorsProvider.horizontalPromo(titleItem3, promoImage3, subtitle3, topic43, badge3, promoLayout3, mediaType3, modifier23, function05, function06, composer3, 64);
            } else {
                // When rendering is declined, the composer skips to the end of the current group.
                composer3.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        case 3:
            String titleItem4 = (String) title;
            PromoImage promoImage4 = (PromoImage) navigator;
            String subtitle4 = (String) this.subtitle;
            Topic4 topic44 = (Topic4) viewModel;
            TitleBadge badge4 = (TitleBadge) state;
            PromoLayout promoLayout4 = (PromoLayout) callbacks;
            MediaType mediaType4 = (MediaType) config;
            Modifier modifier24 = (Modifier) theme;
            Function0 function07 = (Function0) onClick;
            Function0 function08 = (Function0) onDismiss;
            Composer composer4 = (Composer) obj;
            int intValue2 = (Integer) obj2;
            // Same check as kind 2; only the promo function differs.
            if (composer4.shouldRender(intValue2 & 1, (intValue2 & 3) != 2)) {
                ComposeUtil.largeHorizontalPromo(titleItem4, promoImage4, subtitle4, topic44, badge4, promoLayout4, mediaType4, modifier24, function07, function08, composer4, 64);
            } else {
                composer4.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        default:
            // In this kind, title holds the ComposeHost, subtitle the Text2 and navigator the
            // Callback3; the field names follow the promo kinds.
            ComposeHost host = (ComposeHost) title;
            Text2 subtitle5 = (Text2) this.subtitle;
            Callback3 callback = (Callback3) navigator;
            Action action2 = (Action) viewModel;
            Sink2 sink = (Sink2) state;
            Settings2 settings = (Settings2) callbacks;
            Observer2 observer2 = (Observer2) config;
            Dispatcher2 dispatcher = (Dispatcher2) theme;
            EventCache eventCache = (EventCache) onClick;
            Completion completion2 = (Completion) onDismiss;
            Composer composer5 = (Composer) obj;
            ((Integer) obj2).getClass();
            // Incoming flags are ignored here too; a fixed constant goes through
            // updateChangedFlags.
            host.render(subtitle5, callback, action2, sink, settings, observer2, dispatcher, eventCache, completion2, composer5, RecomposeScopeImplKt.updateChangedFlags(100663297));
            return Unit.INSTANCE;
    }
    }

    /**
     * The last byte selects the promo kind, 0 to 3; title and subtitle hold the two strings.
     */
    public ScreenLambda(String str, PromoImage promoImage, String str2, Topic4 topic4, TitleBadge titleBadge, PromoLayout promoLayout, MediaType mediaType, Modifier modifier2, Function0 function0, Function0 function02, byte b) {
        this.kind = b;
        this.title = str;
        this.navigator = promoImage;
        this.subtitle = str2;
        this.viewModel = topic4;
        this.state = titleBadge;
        this.callbacks = promoLayout;
        this.config = mediaType;
        this.theme = modifier2;
        this.onClick = function0;
        this.onDismiss = function02;
    }

    /**
     * Builds the same fields as the constructor above; the extra int is not stored.
     */
    public ScreenLambda(String str, PromoImage promoImage, String str2, Topic4 topic4, TitleBadge titleBadge, PromoLayout promoLayout, MediaType mediaType, Modifier modifier2, Function0 function0, Function0 function02, int i, byte b) {
        this.kind = b;
        this.title = str;
        this.navigator = promoImage;
        this.subtitle = str2;
        this.viewModel = topic4;
        this.state = titleBadge;
        this.callbacks = promoLayout;
        this.config = mediaType;
        this.theme = modifier2;
        this.onClick = function0;
        this.onDismiss = function02;
    }
}
