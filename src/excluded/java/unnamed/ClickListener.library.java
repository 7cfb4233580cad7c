// Library-copy roles of unnamed.ClickListener, set aside from it; not built.
// Library: Material Components (Snackbar).
package unnamed;

// kind 1: copy of com.google.android.material.snackbar.Snackbar.setAction's click listener (run the action, then dispatchDismiss(BaseCallback.DISMISS_EVENT_ACTION))
            case 1:
                BaseTransientBar bar = (Snackbar) first;
                ((android.view.View.OnClickListener) second).onClick(v);
                bar.dispatchDismiss(1);
                return;
