/*
 * An expandable list adapter over a list of TreeNodeItem groups, each with its own children; every
 * view is delegated to the group item. Group ids are the group position and child ids the child
 * position, and hasStableIds reports false, so ids hold only for the current layout.
 * updatePushToken writes a token and tree node into the first "push" entry and refreshes the list.
 * extractPath is a standalone helper for URL paths.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;

public final class ExpandableGroupAdapter extends BaseExpandableListAdapter {
  public final ContextProvider host;

  /**
   * A raw list whose elements are cast to TreeNodeItem on every access, so any other element type
   * fails with ClassCastException.
   */
  public final ArrayList groups;

  public ExpandableGroupAdapter(final ContextProvider host) {
    this.host = host;
    this.groups = new ArrayList();
  }

  public static String extractPath(final String url) {
    if (url != null) {
      try {
        // Everything from ".app" onward is cut off before the URL is parsed.
        String path = (kotlin.text.StringsKt.endsWith(url, ".app", false)
            ? new URL(url.substring(0, StringsKt.indexOf(url, ".app", 0, false)))
            : new URL(url)).getPath();
        return path;
      } catch (MalformedURLException e) {
        return url;
      }
    }
    return "";
  }

  @Override
  public final Object getChild(final int groupPosition, final int childPosition) {
    TreeNodeItem child =
          ((TreeNodeItem)
              this.groups.get(groupPosition))
              .children
              .get(childPosition);
    return child;
  }

  @Override
  public final long getChildId(final int groupPosition, final int childPosition) {
    // The group is fetched but not used, so an invalid groupPosition still throws
    // IndexOutOfBoundsException.
    TreeNodeItem group = (TreeNodeItem)this.groups.get(groupPosition);
    return (long) childPosition;
  }

  @Override
  public final View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, final ViewGroup parent) {
    return ((TreeNodeItem)
       this.groups.get(groupPosition))
            .getChildView(childPosition, convertView, parent);
  }

  @Override
  public final int getChildrenCount(final int groupPosition) {
    return ((TreeNodeItem)this.groups.get(groupPosition)).children.size();
  }

  @Override
  public final Object getGroup(final int groupPosition) {
    TreeNodeItem group = (TreeNodeItem)this.groups.get(groupPosition);
    return group;
  }

  @Override
  public final int getGroupCount() {
    return this.groups.size();
  }

  @Override
  public final long getGroupId(final int groupPosition) {
    return (long) groupPosition;
  }

  @Override
  public final View getGroupView(final int groupPosition, final boolean isExpanded, final View convertView, final ViewGroup parent) {
    return ((TreeNodeItem)this.groups.get(groupPosition))
            .getGroupView(isExpanded, convertView, parent);
  }

  @Override
  public final boolean hasStableIds() {
    return false;
  }

  @Override
  public final boolean isChildSelectable(final int groupPosition, final int childPosition) {
    TreeNodeItem group = (TreeNodeItem)this.groups.get(groupPosition);
    return true;
  }

  public final void updatePushToken(final String token, final String treeNode) {
    Iterator iterator = this.groups.iterator();

    while (iterator.hasNext()) {
      Object next = iterator.next();
      MenuEntry entry = ((TreeNodeItem) next).item;
      String kind = entry.kind;
      // Only the first "push" entry is updated, and the list is refreshed only then; if there is
      // no such entry, nothing changes.
      if (kind != null && kind.equals("push")) {
        entry.treeNode = treeNode;
        entry.token = token;
        this.notifyDataSetChanged();
        break;
      }
    }
  }
}
