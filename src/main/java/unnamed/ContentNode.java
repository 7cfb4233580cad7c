/*
 * A delegating Compose node with one mutable event listener field that callers can set.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;

public class ContentNode extends DelegatingNode {
    public BaseEventListener listener;
}
