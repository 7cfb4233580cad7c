package uk.co.quarator.android.sport.feature.push.node.list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import uk.co.quarator.android.sport.R;
import uk.co.quarator.android.sport.feature.ServiceLocator;
import uk.co.quarator.android.sport.feature.push.PushFeature;
import uk.co.quarator.android.sport.feature.push.node.PushNode;
import uk.co.quarator.android.sport.feature.push.ui.NodeActivity;

/**
 * A list of alert nodes, one row each: the node's title, and a check box for an alert (a node
 * without children). Tapping a group opens its node screen; tapping an alert turns it on or off.
 */
public abstract class AlertListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    protected final Context context;
    private final int rowLayout;

    protected AlertListAdapter(Context context, int rowLayout) {
        this.context = context;
        this.rowLayout = rowLayout;
    }

    protected abstract List<PushNode> getNodes();

    /** Called before a child node screen is opened, to add to its intent. */
    protected void prepareChildIntent(Intent intent) {
    }

    /** Called once an alert was turned on or off. */
    protected void onChecked(PushNode node, boolean checked) {
    }

    /** Whether the alert is turned on. */
    protected boolean isChecked(PushNode node) {
        return getFeature().isChecked(node);
    }

    protected PushFeature getFeature() {
        return (PushFeature) ServiceLocator.get("push");
    }

    @Override
    public int getCount() {
        return getNodes().size();
    }

    @Override
    public PushNode getItem(int position) {
        return getNodes().get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(context).inflate(rowLayout, parent, false);
        }
        PushNode node = getItem(position);
        ((TextView) row.findViewById(R.id.alert_centre_item_title)).setText(node.getTitle());
        CheckBox check = (CheckBox) row.findViewById(R.id.alert_centre_item_check);
        check.setVisibility(node.hasChildren() ? View.GONE : View.VISIBLE);
        check.setChecked(isChecked(node));
        return row;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PushNode node = getItem(position);
        if (node.hasChildren()) {
            Intent intent = new Intent(context, NodeActivity.class);
            intent.putExtra("NODE_ID", node.getId());
            intent.putExtra("TITLE", node.getTitle());
            prepareChildIntent(intent);
            context.startActivity(intent);
        } else {
            boolean checked = !getFeature().isChecked(node);
            getFeature().setChecked(node, checked);
            notifyDataSetChanged();
            onChecked(node, checked);
        }
    }
}
