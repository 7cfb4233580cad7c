package uk.co.quarator.android.sport.MVP.main;

import android.content.Context;
import android.content.Intent;

import uk.co.quarator.android.sport.MVP.main.models.StartData;
import uk.co.quarator.android.sport.MainActivity;

/** Opens the main screen from the older screens, with what it is to show first when given. */
public final class MainNavigator {
    private MainNavigator() {
    }

    public static void start(Context context, StartData startData, int flags) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(flags);
        if (startData != null) {
            intent.putExtra("START_DATA_INTENT_EXTRA", startData);
        }
        context.startActivity(intent);
    }
}
