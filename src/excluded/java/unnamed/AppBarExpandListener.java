package unnamed;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reacts to app bar events for owner. kind picks which event type o must be, and a mismatched or
 * null event throws on the cast.
 */
public final class AppBarExpandListener implements Function1 {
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
            case 0: {
                ((ExpandAppBarEvent) o).getClass();
                ((AppBarLayout) ((AppBarBinding) menuController.toolbar.appBarBinding).appBar).setExpanded(true);
                final BottomBarBinding bottomBar = menuController.bottomBar.binding;
                // Only this case respects the hidden flag. Case 3 shows the navigation view
                // unconditionally.
                if (!bottomBar.hidden) {
                    ComposeHelper.show((BottomNavigationView) bottomBar.navigationView);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final AppBarVisibilityEvent event = (AppBarVisibilityEvent) o;
                event.getClass();
                final boolean visible = event.visible;
                final ToolbarBinding toolbar = menuController.toolbar;
                if (visible) {
                    MiscUtils4.reveal((AppBarLayout) ((AppBarBinding) toolbar.appBarBinding).appBar);
                } else {
                    // The bar is expanded before being hidden. setVisibility(4) is View.INVISIBLE,
                    // so it keeps its layout space while not drawn.
                    final AppBarLayout appBar = (AppBarLayout) ((AppBarBinding) toolbar.appBarBinding).appBar;
                    appBar.setExpanded(true);
                    appBar.setVisibility(4);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ((CollapseAppBarEvent) o).getClass();
                ((AppBarLayout) ((AppBarBinding) menuController.toolbar.appBarBinding).appBar).setExpanded(false);
                ComposeHelper.hide((BottomNavigationView) menuController.bottomBar.binding.navigationView);
                return Unit.INSTANCE;
            }
            default: {
                ((ShowBottomBarEvent) o).getClass();
                ((AppBarLayout) ((AppBarBinding) menuController.toolbar.appBarBinding).appBar).setExpanded(true);
                ComposeHelper.show((BottomNavigationView) menuController.bottomBar.binding.navigationView);
                return Unit.INSTANCE;
            }
        }
    }
}
