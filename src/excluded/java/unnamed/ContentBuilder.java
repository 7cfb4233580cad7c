/*
 * Collects field values for a ContentMessage. buildPartial copies them into a new message, and
 * build additionally rejects a message that fails isInitialized. mergeMessage, mergeFrom and
 * mergeFromStream fold other messages in. A scalar set in the other message overwrites the local
 * one, style is merged field by field, and the lists are appended. The two lists are shared with
 * merged or built messages until the builder first appends to one. Only then is a private
 * ArrayList made, and an owner bit in bitField records that copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public  final class ContentBuilder extends
        BuilderLite implements ResultSource3 {

    /**
     * Bits 0x01, 0x02, 0x04, 0x08 and 0x10 mark count_, size_, mode_, style_ and position_ as set.
     * 0x20 and 0x40 mean itemsList and extraList are mutable copies owned by this builder.
     */
    public int bitField;

    public int count_ ;

    public int size_ ;

    public FlagValue mode_;

    public StyleMessage style_;

    public int position_ ;

    public List itemsList;

    public List extraList;

    /**
     * Starts with mode TRUE, the default style and both lists pointing at one shared immutable
     * empty list. No owner bit is set, so the first merge adopts or copies a list and never
     * appends to that shared one.
     */
    public static ContentBuilder create() {
        ContentBuilder builder = new ContentBuilder();
        builder.mode_ = FlagValue.TRUE;
        builder.style_ = StyleMessage.DEFAULT_INSTANCE;
        builder.extraList =
                builder.itemsList =
                        Collections.emptyList();
        return builder;
    }
    @Override
    public Message2 build() {
        ContentMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw new UninitializedMessageError((byte) 13);
        }
        return result;
    }
    @Override
    public Object clone() {
        // The snapshot goes through buildPartial, which also freezes this builder's owned lists.
        // The next append here therefore copies its list again and does not touch the clone's
        // data.
        ContentBuilder result = create()  ;
        result.mergeMessage(buildPartial());
        return result;
    }
    @Override
    public BuilderLite mergeFromStream(
            CodedInput input, ExtensionRegistry registry) {
        // The finally block merges whatever was parsed before the exception leaves, including the
        // partial message carried by InvalidMetadataException. rethrow lets any Throwable escape
        // without a throws clause.
        try {
            ContentMessage parsedMessage = null;
            try {
                parsedMessage = new ContentMessage(input, registry) ;
            } catch (InvalidMetadataException e) {
                parsedMessage = (ContentMessage) e.unfinishedMessage;
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeMessage(parsedMessage);
                }
            }
            return this;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public BuilderLite mergeFrom(
            LiteMessage other) {
        mergeMessage((ContentMessage) other);
        return this;
    }

    public ContentMessage buildPartial() {
        ContentMessage result =
                new ContentMessage(this);
        // Only presence bits 0x01 to 0x10 move to the result; values are copied whether or not
        // their bit is set. Example: bitField 0x25 gives to_bitField 0x05, and the 0x20 branch
        // below leaves the builder at 0x05.
        int from_bitField = bitField;
        int to_bitField = 0;
        if (((from_bitField & 0x00000001) == 0x00000001)) {
            to_bitField |= 0x00000001;
        }
        result.count_ = count_;
        if (((from_bitField & 0x00000002) == 0x00000002)) {
            to_bitField |= 0x00000002;
        }
        result.size_ = size_;
        if (((from_bitField & 0x00000004) == 0x00000004)) {
            to_bitField |= 0x00000004;
        }
        result.mode_ = mode_;
        if (((from_bitField & 0x00000008) == 0x00000008)) {
            to_bitField |= 0x00000008;
        }
        result.style_ = style_;
        if (((from_bitField & 0x00000010) == 0x00000010)) {
            to_bitField |= 0x00000010;
        }
        result.position_ = position_;
        // An owned list is wrapped read-only and its owner bit cleared, so the result and builder
        // now share it. A later merge must copy before appending.
        if (((bitField & 0x00000020) == 0x00000020)) {
            itemsList = Collections.unmodifiableList(
                    itemsList);
            bitField = (bitField & ~0x00000020);
        }
        result.items_ =itemsList;
        if (((bitField & 0x00000040) == 0x00000040)) {
            extraList = Collections.unmodifiableList(extraList);
            bitField = (bitField & ~0x00000040);
        }
        result.extras_ = extraList;
        result.bitField_ = to_bitField;
        return result;
    }

    public void mergeMessage(ContentMessage other) {
        // Merging the default instance changes nothing, not even unknownFields.
        if (other == ContentMessage.DEFAULT_INSTANCE) return;
        int otherBits = other.bitField_;
        if ((otherBits & 0x00000001) == 0x00000001) {
            bitField |= 0x00000001;
            count_ = other.count_;
        }
        if ((otherBits & 0x00000002) == 0x00000002) {
            bitField |= 0x00000002;
            size_ = other.size_;
        }
        if ((otherBits & 0x00000004) == 0x00000004) {
            FlagValue mode = other.mode_;
            // A null mode throws before the presence bit is set, leaving the builder's mode
            // untouched.
            if (mode == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00000004;
            mode_ = mode;
        }
        if ((other.bitField_ & 0x00000008) == 0x00000008) {
            StyleMessage value = other.style_;
            // Style is merged field by field only when a non-default style is already set;
            // otherwise the other message's style replaces it outright.
            if ((bitField & 0x00000008) == 0x00000008 &&
                    style_ != StyleMessage.DEFAULT_INSTANCE) {
                StyleBuilder styleBuilder = StyleMessage.newBuilder(style_);
                styleBuilder.mergeMessage(value);
                style_ = styleBuilder.build();
            } else {
                style_ = value;
            }
            bitField |= 0x00000008;
        }
        if ((other.bitField_ & 0x00000010) == 0x00000010) {
            bitField |= 0x00000010;
            position_ = other.position_;
        }
        if (!other.items_.isEmpty()) {
            // An empty local list simply adopts the other message's list by reference, and its
            // owner bit is cleared. A later append then copies it instead of writing into the
            // other message's list.
            if (itemsList.isEmpty()) {
                itemsList = other.items_;
                bitField = (bitField & ~0x00000020);
            } else {
                // Copy the shared list before the first local modification.
                if ((bitField & 0x00000020) != 0x00000020) {
                    itemsList = new ArrayList<>(itemsList);
                    bitField |= 0x00000020;
                }
                itemsList.addAll(other.items_);
            }
        }
        if (!other.extras_.isEmpty()) {
            if (extraList.isEmpty()) {
                extraList = other.extras_;
                bitField = (bitField & ~0x00000040);
            } else {
                if ((bitField & 0x00000040) != 0x00000040) {
                    extraList = new ArrayList<>(extraList);
                    bitField |= 0x00000040;
                }
                extraList.addAll(other.extras_);
            }
        }
        // The other message's unknown fields are appended after this builder's own.
        this.unknownFields =
                this.unknownFields.concat(other.unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
