/*
 * Measures five slots in a fixed order: top bar, snackbar, floating button, bottom bar, then main
 * content. The placeables and computed offsets go to PlacementLambda2. The top bar, bottom bar and
 * main content are measured with maxConstraints. The snackbar and button get those constraints
 * adjusted by the negated horizontal and bottom insets. The padding is written to insetsHolder
 * before the main content is subcomposed.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLayoutMeasure implements Function2 {
    public final ujd layoutPolicy;
    public final Function2 topBarContent;
    public final Function2 snackbarContent;
    public final Function2 fabContent;
    public final byte fabPosition;
    public final Function2 bottomBarContent;
    public final bda insetsHolder;
    public final Function2 mainContent;

    public ScaffoldLayoutMeasure(ujd layoutPolicy, Function2 function2, Function2 function22, Function2 function23, int i, Function2 function24, bda insetsHolder, Function2 function25) {
        this.layoutPolicy = layoutPolicy;
        this.topBarContent = function2;
        this.snackbarContent = function22;
        this.fabContent = function23;
        this.fabPosition = (byte) i;
        this.bottomBarContent = function24;
        this.insetsHolder = insetsHolder;
        this.mainContent = function25;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        msb measureScope = (msb) obj;
        d12 constraints = (d12) obj2;
        int layoutWidth = d12.i(constraints.a);
        int layoutHeight = d12.h(constraints.a);
        long maxConstraints = d12.b(constraints.a, 0, 0, 0, 0, 10);
        k46 layoutDirection = measureScope.getLayoutDirection();
        ujd layoutPolicy = this.layoutPolicy;
        int startInset = layoutPolicy.d(measureScope, layoutDirection);
        int endInset = layoutPolicy.b(measureScope, measureScope.getLayoutDirection());
        int bottomInset = layoutPolicy.c(measureScope);
        // Each slot is subcomposed under its own cda key and only its first measurable is used. A
        // slot must emit at least one, since first throws on an empty list.
        ak8 topBarPlaceable = ((qv6) CollectionsKt.first(measureScope.p(cda.TopBar, this.topBarContent))).y(maxConstraints);
        qv6 snackbarMeasurer = (qv6) CollectionsKt.first(measureScope.p(cda.Snackbar, this.snackbarContent));
        int negativeStart = -startInset - endInset;
        int negativeBottom = -bottomInset;
        ak8 snackbarPlaceable = snackbarMeasurer.y(f12.i(negativeStart, negativeBottom, maxConstraints));
        ak8 fabPlaceable = ((qv6) CollectionsKt.first(measureScope.p(cda.Fab, this.fabContent))).y(f12.i(negativeStart, negativeBottom, maxConstraints));
        int fabWidth = fabPlaceable.d;
        byte position = this.fabPosition;
        pd9 fabSpacing;
        // A button measured at 0 by 0 counts as absent, so fabSpacing stays null and adds no
        // bottom offset.
        if (fabWidth == 0 && fabPlaceable.e == 0) {
            fabSpacing = null;
        } else {
            int fabHeight = fabPlaceable.e;
            // Horizontal offset of the fab: start, end or centered, keeping a 16dp margin at the edges
            int fabX;
            // Position 0 puts the button at the start edge, which is the left in Ltr and the right
            // otherwise. Positions 2 and 3 put it at the end edge, and any other value centres it.
            if (position == 0) {
                if (measureScope.getLayoutDirection() != k46.Ltr) {
                    fabX = layoutWidth - measureScope.t0(16.0f) - fabWidth - endInset;
                } else {
                    fabX = measureScope.t0(16.0f) + startInset;
                }
            } else if (position != 2 && position != 3) {
                // Centred example: width 1080, button 168, insets 0 and 0 give (1080 - 168) / 2 =
                // 456.
                fabX = (layoutWidth - fabWidth + startInset - endInset) / 2;
            } else if (measureScope.getLayoutDirection() == k46.Ltr) {
                fabX = layoutWidth - measureScope.t0(16.0f) - fabWidth - endInset;
            } else {
                fabX = measureScope.t0(16.0f) + startInset;
            }
            fabSpacing = new pd9(fabX, fabHeight, (byte) 2);
        }
        ak8 bottomBarPlaceable = ((qv6) CollectionsKt.first(measureScope.p(cda.BottomBar, this.bottomBarContent))).y(maxConstraints);
        // Set to 1 when the bottom bar measured 0 by 0, and read as a flag below.
        int noBottomBar = (bottomBarPlaceable.d == 0 && bottomBarPlaceable.e == 0) ? 1 : 0;
        Integer fabBottom;
        if (fabSpacing != null) {
            int fabTop = fabSpacing.c;
            int fabOffset;
            int spacing;
            // With a bottom bar and a position other than 3, the offset is the bar height plus
            // fabSpacing.c plus t0(16.0f). Otherwise it is t0(16.0f) plus fabSpacing.c plus the
            // bottom inset. Example: bar 140, fabSpacing.c 140 and t0 of 42 give 322.
            if (noBottomBar == 0 && position != 3) {
                fabOffset = bottomBarPlaceable.e + fabTop;
                spacing = measureScope.t0(16.0f);
            } else {
                fabOffset = measureScope.t0(16.0f) + fabTop;
                spacing = layoutPolicy.c(measureScope);
            }
            fabBottom = spacing + fabOffset;
        } else {
            fabBottom = null;
        }
        int snackbarHeight = snackbarPlaceable.e;
        int contentTop;
        // A snackbar of height 0 leaves contentTop at 0. Otherwise contentTop is the snackbar
        // height plus the button's offset, or else the bottom bar height, or else the bottom
        // inset. Example: snackbar 150 over a bar of 140 with no button gives 290.
        if (snackbarHeight != 0) {
            int offset;
            if (fabBottom != null) {
                offset = fabBottom;
            } else if (noBottomBar == 0) {
                offset = bottomBarPlaceable.e;
            } else {
                offset = layoutPolicy.c(measureScope);
            }
            contentTop = snackbarHeight + offset;
        } else {
            contentTop = 0;
        }
        bg5 scaffoldInsets = new bg5(layoutPolicy, measureScope);
        // An absent top bar gives the inset from scaffoldInsets.d(), and a present one gives its
        // height through measureScope.R. The bottom value follows the same rule with the bottom
        // bar and scaffoldInsets.a().
        float topPadding = (topBarPlaceable.d == 0 && topBarPlaceable.e == 0) ? scaffoldInsets.d() : measureScope.R(topBarPlaceable.e);
        float bottomPadding = noBottomBar != 0 ? scaffoldInsets.a() : measureScope.R(bottomBarPlaceable.e);
        float start = vc1.m(scaffoldInsets, measureScope.getLayoutDirection());
        float end = vc1.k(scaffoldInsets, measureScope.getLayoutDirection());
        // Written before the MainContent slot is subcomposed on the next line, so that content
        // reads this pass's padding.
        this.insetsHolder.a.setValue(new d98(start, topPadding, end, bottomPadding));
        ak8 mainPlaceable = ((qv6) CollectionsKt.first(measureScope.p(cda.MainContent, this.mainContent))).y(maxConstraints);
        // The layout takes the full incoming width and height, and all the placing is done by
        // PlacementLambda2.
        return wv6.e0(measureScope, layoutWidth, layoutHeight, new PlacementLambda2(mainPlaceable, topBarPlaceable, snackbarPlaceable, layoutWidth, layoutPolicy, measureScope, layoutHeight, contentTop, bottomBarPlaceable, fabSpacing, fabPlaceable, fabBottom));
    }
}
