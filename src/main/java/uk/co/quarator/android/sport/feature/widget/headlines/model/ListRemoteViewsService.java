/*
 * Gives the widget list host a StoryListFactory made from the application context and the intent
 * that bound this service.
 */
package uk.co.quarator.android.sport.feature.widget.headlines.model;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class ListRemoteViewsService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return (new StoryListFactory(this.getApplicationContext(), intent));
    }
}
