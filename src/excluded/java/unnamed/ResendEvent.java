package unnamed;

public final class ResendEvent extends ChannelAction {
    public final ChannelId2 channel;

    public ResendEvent(DismissalFlag channelInfoSnapshot) {
        // The channel id is computed once and handed to the private constructor, so the parent and
        // the field get the same value.
        this(ClockSource.channelOf(channelInfoSnapshot));
    }

    private ResendEvent(ChannelId2 channelId) {
        super(CommandType.RESEND, DismissalFlag.COMPANION.of(channelId));
        channel = channelId;
    }

    /**
     * Equality and hash depend only on channel, not on the rest of the snapshot.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ResendEvent)) {
                return false;
            }
            ResendEvent other = (ResendEvent) obj;
            return channel.equals(other.channel);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return channel.hashCode();
    }

    @Override
    public final String toString() {
        return "Resend(channel=" + this.channel + ")";
    }
}
