/*
 * Holds the state and views needed to build an alert dialog on top of a CompatDialog. This covers
 * layout resource ids read from the theme, the title, message and icon, custom views, list
 * settings, and up to three buttons with their click messages. Button clicks are stored as
 * Messages obtained from a handler that is given only a weak reference to the dialog. The static
 * helpers check a view tree for text editors and swap a placeholder view for its replacement,
 * inflating ViewStubs when needed.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

public final class AlertDialogHelper {
    public ListAdapter adapter;
    public Button button1;
    public Message button1Message;
    public CharSequence button1Text;
    public Button button2;
    public Message button2Message;
    public CharSequence button2Text;
    public Button button3;
    public Message button3Message;
    public CharSequence button3Text;
    public final ButtonClickHandler buttonHandler;
    public final int buttonPanelLayoutId;
    /**
     * -1 means no list item is checked yet.
     */
    public int checkedItem;
    public final Context context;
    public View customTitleView;
    public View customView;
    public final CompatDialog dialog;
    public boolean flagCustom;
    public Drawable icon;
    public ImageView iconView;
    public final int iconId;
    public final MessengerHandler handler2;
    public final int listItemLayoutId;
    public final int listLayoutId;
    public CharSequence message;
    public TextView messageView;
    public NestedScrollView scrollView;
    public final boolean showTitle;
    public CharSequence title;
    public TextView titleView;
    public final int layoutId;
    public final Window window;
    public AlertController$RecycleListView listView;

    public AlertDialogHelper(Context context, CompatDialog compatDialog, Window window) {
        this.flagCustom = false;
        this.checkedItem = -1;
        this.buttonHandler = new ButtonClickHandler(this, (byte)1);
        this.context = context;
        this.dialog = compatDialog;
        this.window = window;
        MessengerHandler messengerHandler = new MessengerHandler();
        messengerHandler.dialogRef = new WeakReference<>(compatDialog);
        this.handler2 = messengerHandler;
        // Each index read below picks one attribute of the alert dialog style; resource ids
        // default to 0 when absent, and the title flag defaults to true.
        TypedArray object = context.obtainStyledAttributes(null, StyleableIds.ALERT_DIALOG, 2130968629, 0);
        this.layoutId = object.getResourceId(0, 0);
        object.getResourceId(2, 0);
        this.listLayoutId = object.getResourceId(4, 0);
        this.listItemLayoutId = object.getResourceId(5, 0);
        this.buttonPanelLayoutId = object.getResourceId(7, 0);
        this.iconId = object.getResourceId(3, 0);
        this.showTitle = object.getBoolean(6, true);
        object.getDimensionPixelSize(1, 0);
        // Returns the TypedArray to the system; no reads may follow this call.
        object.recycle();
        // Requested in the constructor because window features must be requested before the
        // dialog's content is set.
        compatDialog.getDelegate().requestWindowFeature(1);
    }

    /**
     * Recursively checks the view and every descendant, returning true as soon as any reports
     * itself a text editor. Children are visited from last to first; for example, a layout holding
     * a TextView and then an EditText returns true on the first child visited, the EditText.
     */
    public static boolean containsTextEditor(View view) {
        boolean bl = view.onCheckIsTextEditor();
        boolean bl2 = true;
        if (bl) {
            return bl2;
        }
        bl = view instanceof ViewGroup;
        if (!bl) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup)view;
        int n = viewGroup.getChildCount();
        while ((n += -1) >= 0) {
            View view2 = viewGroup.getChildAt(n);
            bl = AlertDialogHelper.containsTextEditor(view2);
            if (!bl) continue;
            return bl2;
        }
        return false;
    }

    /**
     * When view is null, view2 is returned, inflated first if it is a ViewStub. Otherwise view2 is
     * detached from its parent ViewGroup and view is returned, inflated if it is a stub. Both null
     * gives null, and a non-null result that is not a ViewGroup fails the cast.
     */
    public static ViewGroup replaceView(View view, View view2) {
        if (view == null) {
            return (ViewGroup)(view2 instanceof ViewStub ? ((ViewStub)view2).inflate() : view2);
        }
        if (view2 != null) {
            ViewParent viewParent = view2.getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup)viewParent).removeView(view2);
            }
        }
        return (ViewGroup)(view instanceof ViewStub ? ((ViewStub)view).inflate() : view);
    }

    /**
     * n is the message's what code and picks the slot: -1 fills button1, -2 fills button2 and -3
     * fills button3, while any other value goes to Preconditions2.fail.
     */
    public final void setButton(int n, CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        Message message;
        if (onClickListener != null) {
            // The message carries n as what and the listener as obj; a null listener leaves a null
            // message, so that button gets text but no click message.
            message = this.handler2.obtainMessage(n, onClickListener);
        } else {
            message = null;
        }
        switch (n) {
            default: {
                Preconditions2.fail("Button does not exist");
                break;
            }
            case -1: {
                this.button1Text = charSequence;
                this.button1Message = message;
                break;
            }
            case -2: {
                this.button2Text = charSequence;
                this.button2Message = message;
                break;
            }
            case -3: {
                this.button3Text = charSequence;
                this.button3Message = message;
            }
        }
    }
}
