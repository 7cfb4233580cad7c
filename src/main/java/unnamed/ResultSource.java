package unnamed;

public abstract interface ResultSource extends Reorderable {
    FollowableTopic getSource();
}
