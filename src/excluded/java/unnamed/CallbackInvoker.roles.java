package unnamed;

// The ShowTopicHeader role of CallbackInvoker (kind 1: its constructor and its branch of invoke), out of
// the build: nothing in the tree makes it (ComponentHelpers.ShowTopicHeader, out of the build, names its
// restart TopicHeaderRestarter), it calls ComponentHelpers (out: see tools/excluded-unnamed.tsv), and it
// needs Artwork, which no file of the tree shows. Kind 0, SharedUtils.summaryCard's restart, is in
// CallbackInvoker.java.
public final class CallbackInvoker {
    /**
     * The provider is stored in subtitle and headerContinuation in items. invoke casts them back
     * in that same swapped order.
     */
    public CallbackInvoker(String prefix, String selected, String suffix, Artwork value, TopicModel provider, Function0 headerContinuation, Function0 topicRef, int attrs) {
        kind = 1;
        name = prefix;
        tag = selected;
        label = suffix;
        this.value = value;
        subtitle = provider;
        items = headerContinuation;
        extras = topicRef;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            default:
                Artwork artwork = (Artwork) value;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int conditionCode2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComponentHelpers.ShowTopicHeader(name, tag, label, artwork, (TopicModel) subtitle, (Function0) items, (Function0) extras, composer2, conditionCode2);
                return Unit.INSTANCE;
        }
    }
}
