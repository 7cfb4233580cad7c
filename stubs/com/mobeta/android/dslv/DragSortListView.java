// Stand-in for the drag-sort-list library's DragSortListView (com.mobeta, not served): a ListView
// whose rows are moved by pressing a row's drag handle and lifting the finger over another row; the
// drag and drop listeners then hear the move from one position to the other.
package com.mobeta.android.dslv;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class DragSortListView extends ListView {
    /** Told where a dragged row was dropped. */
    public interface DropListener {
        void drop(int from, int to);
    }

    /** Told of the row a drag passes over. */
    public interface DragListener {
        void drag(int from, int to);
    }

    private int dragHandleId;
    private DropListener dropListener;
    private DragListener dragListener;
    private int dragFrom = AdapterView.INVALID_POSITION;

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragHandleId(int id) {
        dragHandleId = id;
    }

    public void setDropListener(DropListener listener) {
        dropListener = listener;
    }

    public void setDragListener(DragListener listener) {
        dragListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragFrom = onHandle(x, y) ? pointToPosition(x, y) : AdapterView.INVALID_POSITION;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragFrom != AdapterView.INVALID_POSITION) {
                    int over = pointToPosition(x, y);
                    if (over != AdapterView.INVALID_POSITION && dragListener != null) {
                        dragListener.drag(dragFrom, over);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragFrom != AdapterView.INVALID_POSITION) {
                    int to = pointToPosition(x, y);
                    int from = dragFrom;
                    dragFrom = AdapterView.INVALID_POSITION;
                    if (to != AdapterView.INVALID_POSITION && dropListener != null) {
                        dropListener.drop(from, to);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                dragFrom = AdapterView.INVALID_POSITION;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** Whether the point lies on the drag handle of the row under it (anywhere on it when no handle is set). */
    private boolean onHandle(int x, int y) {
        int position = pointToPosition(x, y);
        if (position == AdapterView.INVALID_POSITION) {
            return false;
        }
        View row = getChildAt(position - getFirstVisiblePosition());
        View handle = dragHandleId == 0 || row == null ? row : row.findViewById(dragHandleId);
        if (handle == null) {
            return false;
        }
        Rect bounds = new Rect();
        handle.getDrawingRect(bounds);
        offsetDescendantRectToMyCoords(handle, bounds);
        return bounds.contains(x, y);
    }
}
