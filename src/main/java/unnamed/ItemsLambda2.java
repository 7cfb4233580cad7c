/*
 * Function4 used as lazy-list item content with three modes, each drawing topics through the
 * shared NotificationBuilderHelper. Mode 0 draws the single topic at the given index of an
 * ArrayList; mode 1 draws every topic of a list in one item; mode 2 draws the sticky header of a
 * SectionedListItem. data holds whichever list or item the mode needs and is cast at invoke time.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ItemsLambda2 implements kotlin.jvm.functions.Function4 {
    public final byte kind;
    public final Object data;
    public final NotificationBuilderHelper scope;

    /**
     * This constructor always selects mode 2, the sticky-header mode.
     */
    public ItemsLambda2(NotificationBuilderHelper notificationBuilderHelper, SectionedListItem sectionedListItem) {
        this.kind = 2;
        this.scope = notificationBuilderHelper;
        this.data = sectionedListItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0: {
                ArrayList arrayList = (ArrayList) data;
                LazyItemScope $this$items = (LazyItemScope) obj;
                int it = (Integer) obj2;
                Composer $composer = (Composer) obj3;
                int $changed = (Integer) obj4;
                $this$items.getClass();
                // If the caller supplied no change bits for the index, they are computed here: 32
                // if the index changed, 16 if not.
                if (($changed & 48) == 0) {
                    $changed |= $composer.changed(it) ? 32 : 16;
                }
                // With $changed 0 and an unchanged index the value becomes 16, and 16 & 145 is not
                // 144, so the topic is drawn.
                if ($composer.shouldExecute(($changed & 145) != 144, $changed & 1)) {
                    // The index must be within the list's bounds, or get throws.
                    ViewRefresher.showTopic((Topic2) arrayList.get(it), scope, $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) data;
                LazyItemScope $this$item = (LazyItemScope) obj;
                ((Integer) obj2).getClass();
                Composer $composer = (Composer) obj3;
                int $changed = (Integer) obj4;
                $this$item.getClass();
                // The index argument is ignored here beyond its null check; all topics are drawn
                // in list order.
                if ($composer.shouldExecute(($changed & 129) != 128, $changed & 1)) {
                    for (Topic2 topic : (List<Topic2>) list) {
                        scope.renderContent(topic, $composer, 0);
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SectionedListItem sectionedListItem = (SectionedListItem) data;
                LazyItemScope $this$item = (LazyItemScope) obj;
                ((Integer) obj2).getClass();
                Composer $composer = (Composer) obj3;
                int $changed = (Integer) obj4;
                $this$item.getClass();
                // Only the sticky header is drawn; the item's other content is not touched here.
                if ($composer.shouldExecute(($changed & 129) != 128, $changed & 1)) {
                    scope.renderContent(sectionedListItem.getStickyHeader(), $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * A kind of 0 expects an ArrayList and 1 any List of Topic2; any other kind is read as a
     * SectionedListItem and fails its cast if given a list.
     */
    public ItemsLambda2(List list, NotificationBuilderHelper notificationBuilderHelper, byte kind) {
        this.kind = kind;
        this.data = list;
        this.scope = notificationBuilderHelper;
    }
}
