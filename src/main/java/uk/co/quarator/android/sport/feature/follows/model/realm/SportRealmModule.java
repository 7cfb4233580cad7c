/*
 * Marks an otherwise empty class as a Realm module through the @RealmModule annotation.
 */
package uk.co.quarator.android.sport.feature.follows.model.realm;

import io.realm.annotations.RealmModule;

@RealmModule
public class SportRealmModule {
}
