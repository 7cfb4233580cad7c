/*
 * Drives the drawer toggle icon in the action bar. The constructor picks how the action bar is
 * reached: through the framework activity's own bar, or through the app's MenuDelegate2. It also
 * reads the theme's up-indicator drawable once. setActionBarUpIndicator writes a drawable and
 * content description into that bar, logging a one-time warning when the bar does not show its
 * home icon. setPosition feeds drawer slide progress into the shared DrawerArrowDrawable, flipping
 * its mirrored flag only at the fully open and fully closed ends.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

public final class ActionBarDrawerToggle implements DrawerStateListener {
    public final ActionBarDelegate delegate;
    public final DrawerLayout drawerLayout;
    public final DrawerArrowDrawable drawerArrowDrawable;
    public SwitchFunction listener;
    public final Drawable homeAsUpIndicator;
    public boolean animationEnabled = true;
    /**
     * Set after the first missing-nav-icon warning, so setActionBarUpIndicator logs it at most
     * once per toggle instance.
     */
    public boolean warnedNoNavIcon = false;
    /**
     * Open and close content-description resource ids, fixed in the constructor rather than passed
     * in.
     */
    public final int openDrawerContentDescRes;
    public final int closeDrawerContentDescRes;

    public ActionBarDrawerToggle(FragmentActivity baseActivity, DrawerLayout drawerLayout) {
        // A BaseActivity is reached through its delegate (kind 3). Any other FragmentActivity is
        // wrapped directly (kind 2), and later code casts the target back to Activity for that
        // kind.
        if (baseActivity instanceof BaseActivity) {
            MenuDelegate2 activityDelegate = (MenuDelegate2) ((BaseActivity) baseActivity).getDelegate();
            this.delegate = new ActionBarDelegate(activityDelegate, (byte) 3);
        } else {
            this.delegate = new ActionBarDelegate(baseActivity, (byte) 2);
        }
        this.drawerLayout = drawerLayout;
        this.openDrawerContentDescRes = 2131952439;
        this.closeDrawerContentDescRes = 2131951855;
        this.drawerArrowDrawable = new DrawerArrowDrawable(this.delegate.getContext());
        // Kind 2 wraps a framework activity, other kinds wrap the app's delegate.
        switch (this.delegate.kind) {
            case 2:
                // Reads homeAsUpIndicator through the platform actionBarStyle. The drawable is
                // fetched before recycle, because the TypedArray must not be used afterwards.
                TypedArray attrs = this.delegate.getContext().obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
                Drawable drawable = attrs.getDrawable(0);
                attrs.recycle();
                this.homeAsUpIndicator = drawable;
                break;
            default:
                Context context = ((MenuDelegate2) this.delegate.target).getThemedContext();
                TypedArray a = context.obtainStyledAttributes(null, new int[]{2130969274});
                int resourceId;
                // With a nonzero resource id, the drawable is loaded through SharedHelpers from
                // the themed context. Otherwise the array's inline drawable is used, which is null
                // when the attribute is absent. For example, an unset attribute makes hasValue
                // false, so getDrawable(0) gives null.
                if (!a.hasValue(0) || (resourceId = a.getResourceId(0, 0)) == 0) {
                    Drawable drawable2 = a.getDrawable(0);
                    a.recycle();
                    this.homeAsUpIndicator = drawable2;
                } else {
                    Drawable drawable3 = SharedHelpers.loadDrawable(context, resourceId);
                    a.recycle();
                    this.homeAsUpIndicator = drawable3;
                }
                break;
        }
    }

    public final void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
        // The visibility check runs only until it has warned once; after that the indicator is set
        // without checking.
        if (!this.warnedNoNavIcon) {
            boolean z = false;
            switch (this.delegate.kind) {
                case 2:
                    Activity activity = (Activity) this.delegate.target;
                    ActionBar actionBar = activity.getActionBar();
                    if (actionBar != null) {
                        // Bit 4 is ActionBar.DISPLAY_HOME_AS_UP. If it is clear, or there is no
                        // action bar, z stays false and the warning is logged.
                        if ((actionBar.getDisplayOptions() & 4) != 0) {
                            z = true;
                            break;
                        }
                    }
                    break;
                default:
                    MenuDelegate2 activity2 = (MenuDelegate2) this.delegate.target;
                    // initActionBar is called before reading the actionBar field, and the field
                    // may still be null afterwards, hence the check.
                    activity2.initActionBar();
                    ComposeNotificationUtils actionBar2 = activity2.actionBar;
                    if (actionBar2 != null) {
                        if ((actionBar2.getItemCount() & 4) != 0) {
                            z = true;
                            break;
                        }
                    }
                    break;
            }
            if (!z) {
                Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                this.warnedNoNavIcon = true;
            }
        }
        switch (this.delegate.kind) {
            case 2:
                Activity activity3 = (Activity) this.delegate.target;
                ActionBar actionBar3 = activity3.getActionBar();
                // Without an action bar the call does nothing and returns silently.
                if (actionBar3 != null) {
                    actionBar3.setHomeAsUpIndicator(upDrawable);
                    actionBar3.setHomeActionContentDescription(contentDescRes);
                    return;
                }
                return;
            default:
                MenuDelegate2 activity4 = (MenuDelegate2) this.delegate.target;
                activity4.initActionBar();
                ComposeNotificationUtils actionBar4 = activity4.actionBar;
                if (actionBar4 != null) {
                    actionBar4.setIcon(upDrawable);
                    actionBar4.setIconResId(contentDescRes);
                    return;
                }
                return;
        }
    }

    public final void setPosition(float position) {
        DrawerArrowDrawable arrowDrawable = this.drawerArrowDrawable;
        // Mirroring changes only at the exact ends: 1.0 sets it and 0.0 clears it. Values in
        // between keep whatever flag the last end left. invalidateSelf runs only when the flag
        // actually flips.
        if (position == 1.0f) {
            if (!arrowDrawable.mirrored) {
                arrowDrawable.mirrored = true;
                arrowDrawable.invalidateSelf();
            }
        } else if (position == 0.0f && arrowDrawable.mirrored) {
            arrowDrawable.mirrored = false;
            arrowDrawable.invalidateSelf();
        }
        // Progress is forwarded for every position, including the two ends.
        arrowDrawable.setProgress(position);
    }
}
