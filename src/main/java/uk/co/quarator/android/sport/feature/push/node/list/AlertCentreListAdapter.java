package uk.co.quarator.android.sport.feature.push.node.list;

import android.content.Context;

import java.util.List;
import java.util.Set;

import uk.co.quarator.android.sport.R;
import uk.co.quarator.android.sport.feature.push.node.PushNode;

/**
 * The alert centre's list: the top level of the alert tree, with the alerts turned on checked.
 */
public class AlertCentreListAdapter extends AlertListAdapter {
    private final List<PushNode> nodes;
    private final Set<Integer> checkedIds;

    public AlertCentreListAdapter(Context context, List<PushNode> nodes, Set<Integer> checkedIds) {
        super(context, R.layout.alert_centre_list_item);
        this.nodes = nodes;
        this.checkedIds = checkedIds;
    }

    @Override
    protected List<PushNode> getNodes() {
        return nodes;
    }

    @Override
    protected boolean isChecked(PushNode node) {
        return checkedIds.contains(node.getId());
    }
}
