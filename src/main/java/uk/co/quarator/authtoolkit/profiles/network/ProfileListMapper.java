/*
 * Turns a list of Profile objects into an ItemSource for a picker, with one GroupEntry per profile
 * carrying its id and display name, in list order. An empty list gives an empty ItemSource.
 */
package uk.co.quarator.authtoolkit.profiles.network;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.GroupEntry;
import unnamed.ItemSource;
import kotlin.collections.CollectionsKt;

public abstract class ProfileListMapper {
    public static final ItemSource toPickerItems(List list) {
        Iterable<Profile> profiles = (Iterable<Profile>) list;
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(profiles, 10));
        for (Profile profile : profiles) {
            GroupEntry groupEntry = new GroupEntry(profile.getId(), profile.getDisplayName());
            items.add(groupEntry);
        }
        return new ItemSource(items);
    }
}
