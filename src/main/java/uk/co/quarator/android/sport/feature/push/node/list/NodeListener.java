package uk.co.quarator.android.sport.feature.push.node.list;

import android.content.Intent;

import uk.co.quarator.android.sport.feature.push.node.PushNode;

/**
 * The screen that shows a node list: told when an alert is turned on or off, when a child screen is
 * about to open, and when the alert tree was reset.
 */
public interface NodeListener {
    void onPrepareChildIntent(Intent intent);

    void onNodeChecked(PushNode node);

    void onNodeUnchecked(PushNode node);

    void onNodesReset();
}
