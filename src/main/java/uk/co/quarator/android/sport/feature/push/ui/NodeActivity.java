/*
 * Shows one node of the push alert tree as a list and tracks the checks and unchecks made in it.
 * onResume builds a NodeListAdapter for the NODE_ID extra, titles the screen and extends the trail
 * of screen titles. onPrepareChildIntent passes that trail to child screens, and the tracker
 * receives it with every check event. A push state change, push being disabled or a reset of the
 * nodes sends the user back to AlertCentreActivity. onPause syncs the feature and unregisters the
 * listeners.
 */
package uk.co.quarator.android.sport.feature.push.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import uk.co.quarator.android.sport.R;

import uk.co.quarator.android.sport.MainActivity;
import uk.co.quarator.android.sport.NavigationActivity;
import uk.co.quarator.android.sport.analytics.stats.tracking.PushTracker;
import uk.co.quarator.android.sport.feature.ScreenListener;
import uk.co.quarator.android.sport.feature.ServiceLocator;
import uk.co.quarator.android.sport.feature.push.PushFeature;
import uk.co.quarator.android.sport.feature.push.PushStateListener;
import uk.co.quarator.android.sport.feature.push.node.PushNode;
import uk.co.quarator.android.sport.feature.push.node.list.NodeListAdapter;
import uk.co.quarator.android.sport.feature.push.node.list.NodeListener;
import uk.co.quarator.android.sport.logging.Logger;

public class NodeActivity extends NavigationActivity implements ScreenListener, NodeListener, PushStateListener
{
    /**
     * Rebuilt on every onResume from the incoming extra, so it does not keep growing across
     * pauses.
     */
    private String screenPath = null;
    private NodeListAdapter adapter;

    private void openAlertCentre()
    {
        prepareExit();
        Intent intent = new Intent(this, AlertCentreActivity.class);
        // CLEAR_TOP returns to an alert centre already in the task and closes the node screens
        // stacked above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onPushStateChanged(int i)
    {
        openAlertCentre();
    }

    @Override
    public void onPrepareChildIntent(Intent i)
    {
        i.putExtra("screens", screenPath);
    }

    @Override
    public void onNodeChecked(PushNode node)
    {
        PushTracker push = PushTracker.getInstance(this);
        push.trackChecked(node, screenPath);
    }

    @Override
    public void onPushEnabledChanged(boolean flag)
    {
        // Only disabling push leaves the screen; re-enabling keeps it.
        if (!flag)
        {
            openAlertCentre();
        }
    }

    @Override
    public void onNodeUnchecked(PushNode node)
    {
        PushTracker push = PushTracker.getInstance(this);
        push.trackUnchecked(node, screenPath);
    }

    @Override
    public void selectCurrentSection()
    {
        selectSection("push", true);
    }

    @Override
    public void onBackPressed()
    {
        PushFeature push = (PushFeature) ServiceLocator.get("push");
        // Closes the push session, which the alert centre opens when it shows its list, before the
        // inherited back handling runs.
        push.getSession().close();
        prepareExit();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.node_list);
    }

    @Override
    public void onDoneButtonPressed(View view)
    {
        prepareExit();
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        PushFeature push = (PushFeature) ServiceLocator.get("push");
        // Pending changes are synced with the feature before the listeners are removed.
        push.sync();
        push.removeListener((ScreenListener) this);
        push.removeListener((PushStateListener) this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        PushFeature push = (PushFeature) ServiceLocator.get("push");
        push.addListener((ScreenListener) this);
        push.addListener((PushStateListener) this);
        adapter = new NodeListAdapter(this, this, R.layout.alert_centre_list_item);
        // -1 marks a missing extra, in which case the adapter's node is left as the adapter set
        // it.
        int nodeId = getIntent().getIntExtra("NODE_ID", -1);
        String nodeTitle = getIntent().getStringExtra("TITLE");
        if (nodeId != -1)
        {
            adapter.setNodeId(nodeId);
        }
        // A missing or empty TITLE falls back to the node's own title. With no node, the title
        // stays as passed, possibly null.
        if (((nodeTitle == null) || (nodeTitle.equals(""))) && (adapter.getNode() != null))
        {
            nodeTitle = adapter.getNode().getTitle();
        }
        setTitle(nodeTitle);
        setHeaderText(nodeTitle);
        // A null node or a loaded first child is drawn straight away; otherwise reloadNode runs.
        if ((adapter.getNode() == null) || (adapter.getNode().getChild(0).isLoaded()))
        {
            showNode();
        }
        else
        {
            reloadNode();
        }
        // comma separated trail of screen titles, handed on to child screens
        screenPath = getIntent().getStringExtra("screens");
        if (screenPath == null)
        {
            screenPath = "";
        }
        // With screens "Football," and title "Scores", the trail becomes "Football,Scores,".
        screenPath = screenPath + nodeTitle + ",";
        Logger.debug("PushFeature", "Screen --> " + screenPath);
        ListView listview = (ListView) findViewById(R.id.alert_centre_list_view);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(adapter);
    }

    // The node's rows are drawn from the adapter.
    private void showNode()
    {
        adapter.notifyDataSetChanged();
    }

    // The alert tree is held whole in memory, so a reload shows the node as it stands.
    private void reloadNode()
    {
        showNode();
    }

    @Override
    public void onNodesReset()
    {
        openAlertCentre();
    }
}
