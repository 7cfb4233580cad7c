/*
 * Opens the store page for a package by firing a view intent at a market URI built from the
 * package name.
 */
package uk.co.quarator.smpan.fallback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

@Deprecated
final class AndroidMarketPlace implements MarketPlace {
    private Context context;

    public AndroidMarketPlace(Context context) {
        this.context = context;
    }

    @Override
    public void openItemWithPackageName(String packageName) {
        String uri = "market://details?id=" + packageName;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NO_HISTORY keeps the store page out of the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // CLEAR_TASK exists only above API 10, so it is added only there; together with NEW_TASK
        // it starts the store in a fresh task.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        intent.setData(Uri.parse(uri));

        context.startActivity(intent);
    }
}
