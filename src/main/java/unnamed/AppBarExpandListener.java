/*
 * Reacts to four message types by adjusting the app bar and bottom navigation of one
 * MenuController, with kind choosing the message type. Kind 0 and the default branch expand the
 * bar and restore the bottom navigation, kind 0 only when the bottom bar is not hidden. Kind 2
 * collapses both, and kind 1 reveals the bar or expands and hides it according to the event flag.
 */
package unnamed;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppBarExpandListener implements Function1 {
    /**
     * Fixed at construction; the cast in invoke throws ClassCastException if the message type does
     * not match the kind.
     */
    public final byte kind;
    public final MenuController owner;

    public AppBarExpandListener(final MenuController owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        final MenuController menuController = this.owner;
        switch (kind) {
            // For kinds 0, 2 and the default, getClass only requires a non-null message of the
            // expected type; nothing inside the message is read.
            case 0: {
                ((RefreshMessage) o).getClass();
                ((ContentLayoutHelper) menuController.coordinator.primary).appBar.setExpanded(true);
                final BottomNavigationWrapper bottomBar = menuController.preferences.host;
                // This check stops a bottom bar marked hidden from being restored; the default
                // branch restores it without checking.
                if (!bottomBar.hidden) {
                    ComposeHelper.restoreBottomNav(bottomBar.bottomNav);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final FlagHolder2 event = (FlagHolder2) o;
                event.getClass();
                final boolean visible = event.flag;
                final ContentLayoutHelper toolbar = (ContentLayoutHelper) menuController.coordinator.primary;
                if (visible) {
                    MiscUtils4.reveal(toolbar.appBar);
                } else {
                    // The bar is expanded before being hidden. INVISIBLE keeps its layout space
                    // while it is not drawn.
                    final AppBarLayout appBar = toolbar.appBar;
                    appBar.setExpanded(true);
                    appBar.setVisibility(View.INVISIBLE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ((PlaybackMessage) o).getClass();
                ((ContentLayoutHelper) menuController.coordinator.primary).appBar.setExpanded(false);
                // The reverse of the expand branches: the bar is collapsed, and the bottom
                // navigation is collapsed with it.
                ComposeHelper.collapseBottomNav(menuController.preferences.host.bottomNav);
                return Unit.INSTANCE;
            }
            default: {
                ((SettingsMessage) o).getClass();
                ((ContentLayoutHelper) menuController.coordinator.primary).appBar.setExpanded(true);
                ComposeHelper.restoreBottomNav(menuController.preferences.host.bottomNav);
                return Unit.INSTANCE;
            }
        }
    }
}
