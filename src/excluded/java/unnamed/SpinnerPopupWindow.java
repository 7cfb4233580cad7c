/*
 * Dropdown popup shown by a DropdownSpinner: it anchors to the spinner, is modal and focusable,
 * and routes item clicks through a PopupItemClickListener. show first sizes and positions the
 * popup through computeWidth, displays it, then marks the spinner's selected item. Only a show
 * that starts from hidden hooks a global layout listener and a dismiss listener. computeWidth
 * derives the width and horizontal offset from the spinner's padding, its dropDownWidth setting
 * and the background padding.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public final class SpinnerPopupWindow extends DropdownListPopup implements SpinnerPopup {
    public DropdownAdapter spinnerAdapter;
    public CharSequence hintText;
    public final DropdownSpinner spinner;

    public int horizontalOffset;
    public final Rect spinnerBounds = new Rect();

    public SpinnerPopupWindow(DropdownSpinner spinner, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 2130969893, 0);
        this.spinner = spinner;
        this.anchorView = spinner;
        this.modal = true;
        this.popup.setFocusable(true);
        this.onItemClickListener = new PopupItemClickListener(this, (byte) 0);
    }

    @Override
    public final CharSequence getHintText() {
        return this.hintText;
    }

    @Override
    public final void setHintText(CharSequence charSequence) {
        this.hintText = charSequence;
    }

    @Override
    public final void setHorizontalOffset(int offset) {
        this.horizontalOffset = offset;
    }

    @Override
    public final void show(int textDirection, int textAlignment) {
        PopupWindow popupWindow = this.popup;
        // Read before show, so a call while the popup is already visible only refreshes size and
        // selection and adds no listeners again.
        boolean wasShowing = popupWindow.isShowing();
        computeWidth();
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup does not interact with the
        // input method.
        popupWindow.setInputMethodMode(2);
        show();
        DropdownList listView = this.listView;
        listView.setChoiceMode(1);
        listView.setTextDirection(textDirection);
        listView.setTextAlignment(textAlignment);
        DropdownSpinner dropdownSpinner = this.spinner;
        int selectedItemPosition = dropdownSpinner.getSelectedItemPosition();
        DropdownList currentListView = this.listView;
        // listView is read again after show, and the selection is applied only when the popup is
        // up and a list exists.
        if (popupWindow.isShowing() && currentListView != null) {
            currentListView.setListSelectionHidden(false);
            currentListView.setSelection(selectedItemPosition);
            if (currentListView.getChoiceMode() != 0) {
                currentListView.setItemChecked(selectedItemPosition, true);
            }
        }
        if (!wasShowing) {
            ViewTreeObserver viewTreeObserver = dropdownSpinner.getViewTreeObserver();
            // With no observer, neither the layout listener nor the dismiss listener is added.
            if (viewTreeObserver == null) {
                return;
            }
            GlobalLayoutHandler layoutHandler = new GlobalLayoutHandler(this, (byte) 1);
            viewTreeObserver.addOnGlobalLayoutListener(layoutHandler);
            popupWindow.setOnDismissListener(new DismissListener(this, layoutHandler));
        }
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        // The cast needs a DropdownAdapter; any other ListAdapter throws ClassCastException after
        // the superclass has already taken it.
        this.spinnerAdapter = (DropdownAdapter) listAdapter;
    }

    public final void computeWidth() {
        int backgroundOffset;
        PopupWindow popupWindow = this.popup;
        Drawable background = popupWindow.getBackground();
        Rect rect = this.spinner.popupPadding;
        if (background != null) {
            background.getPadding(rect);
            boolean available = LayoutDirectionUtils.available;
            // Layout direction 1 is right-to-left; the offset then shifts by the right padding,
            // and otherwise back by the left padding.
            backgroundOffset = this.spinner.getLayoutDirection() == 1 ? rect.right : -rect.left;
        } else {
            rect.right = 0;
            rect.left = 0;
            backgroundOffset = 0;
        }
        DropdownSpinner dropdownSpinner = this.spinner;
        int paddingLeft = dropdownSpinner.getPaddingLeft();
        int paddingRight = dropdownSpinner.getPaddingRight();
        int width = dropdownSpinner.getWidth();
        int widthMode = dropdownSpinner.dropDownWidth;
        // -2 sizes the popup to its content, capped at screen width minus both background paddings
        // but never under the spinner's inner width: screen 1080, paddings 16 and 16, content 1200
        // gives 1048.
        if (widthMode == -2) {
            int contentWidth = dropdownSpinner.measureContentWidth(this.spinnerAdapter, popupWindow.getBackground());
            int availableWidth = dropdownSpinner.getContext().getResources().getDisplayMetrics().widthPixels - rect.left;
            int rightPadding = rect.right;
            int maxWidth = availableWidth - rightPadding;
            if (contentWidth > maxWidth) {
                contentWidth = maxWidth;
            }
            setContentWidth(Math.max(contentWidth, (width - paddingLeft) - paddingRight));
        } else if (widthMode == -1) {
            // -1 matches the spinner's width minus its left and right padding; any other value is
            // used as given.
            setContentWidth((width - paddingLeft) - paddingRight);
        } else {
            setContentWidth(widthMode);
        }
        boolean available = LayoutDirectionUtils.available;
        // Left-to-right with paddingLeft 20, horizontalOffset 0 and background left padding 16
        // gives 20+0-16 = 4.
        this.dropDownHorizontalOffset = dropdownSpinner.getLayoutDirection() == 1 ? (((width - paddingRight) - this.dropDownWidth) - this.horizontalOffset) + backgroundOffset : paddingLeft + this.horizontalOffset + backgroundOffset;
    }
}
