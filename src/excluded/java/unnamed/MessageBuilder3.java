/*
 * Accumulates fields for one of two protocol message types, with the kind byte fixed at
 * construction choosing the ClientMessage or SecondMessage path in every build, clone and merge
 * method. Merges copy a list only when appending to one the builder does not yet own, and adopt
 * message values or combine them through nested builders. Building wraps owned lists as
 * unmodifiable, hands them to the new message, then drops ownership so later merges copy before
 * changing them. Parsing from CodedInput constructs a message and merges it, even a partial one
 * when the parse fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for two message types, {@link ClientMessage} and {@link SecondMessage}.
 * {@code kind} selects which one is built.
 */
public final class MessageBuilder3 extends AbstractBuilder {
    /**
     * 0 selects the ClientMessage path; every other value takes the default branch and the
     * SecondMessage path.
     */
    public final byte kind;

    // List field of either message.
    public List firstList;

    // List field of either message.
    public List secondList;

    // A list for kind 0, a FirstValue for kind 1.
    public Object thirdValue;

    // A FirstMessageList for kind 0, a SecondValue for kind 1.
    public FieldFactory firstMessage;

    // A SecondMessageList for kind 0, a ClientMessage for kind 1.
    public FieldFactory secondMessage;

    // Which fields are set and which lists this builder owns.
    public int bitField;


    public MessageBuilder3(byte kind) {
        this.kind = kind;
    }


    /**
     * Starts a kind 0 builder with shared empty lists and default nested messages; bitField stays
     * 0, so no list is owned and no message field is marked set.
     */
    public static MessageBuilder3 newBuilder() {
        MessageBuilder3 builder = new MessageBuilder3((byte) 0);
        builder.firstList = Collections.emptyList();
        builder.secondList = Collections.emptyList();
        builder.thirdValue = Collections.emptyList();
        builder.firstMessage = FirstMessageList.DEFAULT_INSTANCE;
        builder.secondMessage = SecondMessageList.DEFAULT_INSTANCE;

        return builder;
    }


    /**
     * Both list fields start as the same empty list, which works because bitField is 0 and any
     * merge either replaces the list or copies it into a new ArrayList before adding.
     */
    public static MessageBuilder3 newSecondBuilder() {
        MessageBuilder3 builder = new MessageBuilder3((byte) 1);
        builder.thirdValue = FirstValue.DEFAULT_INSTANCE;
        builder.firstMessage = SecondValue.DEFAULT_INSTANCE;
        builder.secondMessage = ClientMessage.DEFAULT_INSTANCE;

        builder.firstList = Collections.emptyList();
        builder.secondList = builder.firstList;

        return builder;
    }


    /**
     * For kind 0, bits 1, 2 and 4 of bitField mark lists this builder owns, and bits 8 and 16 mark
     * firstMessage and secondMessage as set. The has-bits are read from the local copy taken
     * before owned lists are wrapped and their bits cleared, then moved to message bits 1 and 2.
     * Example: bitField 25 (16+8+1) wraps firstList, leaves this.bitField at 24, and gives the
     * message bitField 3.
     */
    public ClientMessage buildPartialFirst() {
        ClientMessage out = new ClientMessage(this);
        int bitField = this.bitField;

        if ((bitField & 1) == 1) {
            this.firstList = Collections.unmodifiableList(this.firstList);
            this.bitField &= -2;
        }

        out.firstList = this.firstList;

        if ((bitField & 2) == 2) {
            this.secondList = Collections.unmodifiableList(this.secondList);
            this.bitField &= -3;
        }

        out.secondList = this.secondList;

        if ((bitField & 4) == 4) {
            this.thirdValue = Collections.unmodifiableList((List) this.thirdValue);
            this.bitField &= -5;
        }

        out.thirdList = (List) this.thirdValue;

        int memoizedIsInitialized = 0;
        if ((bitField & 8) == 8) {
            memoizedIsInitialized = 1;
        }

        out.firstMessage = (FirstMessageList) this.firstMessage;

        if ((bitField & 16) == 16) {
            memoizedIsInitialized |= 2;
        }

        out.secondMessage = (SecondMessageList) this.secondMessage;

        out.bitField = memoizedIsInitialized;
        return out;
    }


    @Override
    public MessageBase build() {
        // Throws InvalidProtocolException when the partial message reports it is not initialized;
        // by then the builder's owned lists have already been wrapped and handed over.
        switch (this.kind) {
            case 0: {
                ClientMessage out = buildPartialFirst();
                if (out.isInitialized()) {
                    return out;
                } else {
                    throw new InvalidProtocolException((byte) 13);
                }
            }
            default: {
                SecondMessage out = buildPartialSecond();
                if (out.isInitialized()) {
                    return out;
                } else {
                    throw new InvalidProtocolException((byte) 13);
                }
            }
        }
    }


    /**
     * For kinds other than 0 the layout flips: bits 1, 2 and 4 mark thirdValue, firstMessage and
     * secondMessage as set and map to the same message bits, while bits 8 and 16 mark owned lists.
     * Example: bitField 13 (8+4+1) gives the message bitField 5 and wraps firstList, leaving
     * this.bitField at 5.
     */
    public SecondMessage buildPartialSecond() {
        SecondMessage out = new SecondMessage(this);
        int bitField = this.bitField;

        int memoizedIsInitialized = 0;
        if ((bitField & 1) == 1) {
            memoizedIsInitialized = 1;
        }

        out.firstValue = (FirstValue) this.thirdValue;

        if ((bitField & 2) == 2) {
            memoizedIsInitialized |= 2;
        }

        out.secondValue = (SecondValue) this.firstMessage;

        if ((bitField & 4) == 4) {
            memoizedIsInitialized |= 4;
        }

        out.clientMessage = (ClientMessage) this.secondMessage;

        if ((bitField & 8) == 8) {
            this.firstList = Collections.unmodifiableList(this.firstList);
            // The local copy is refreshed so the next check reads the current value; clearing bit
            // 8 leaves bit 16 untouched.
            bitField = this.bitField & -9;
            this.bitField = bitField;
        }

        out.firstList = this.firstList;

        if ((bitField & 16) == 16) {
            this.secondList = Collections.unmodifiableList(this.secondList);
            this.bitField &= -17;
        }

        out.secondList = this.secondList;
        out.bitField = memoizedIsInitialized;
        return out;
    }


    /**
     * Copies by building a partial message and merging it into a fresh builder of the same kind;
     * the copy adopts the now unmodifiable lists without owning them, so it copies them before any
     * append and never changes this builder's lists.
     */
    @Override
    public Object clone() {
        switch (this.kind) {
            case 0: {
                MessageBuilder3 copy = newBuilder();
                copy.mergeFirst(buildPartialFirst());
                return copy;
            }
            default: {
                MessageBuilder3 copy = newSecondBuilder();
                copy.mergeSecond(buildPartialSecond());
                return copy;
            }
        }
    }


    @Override
    public BuilderLite mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) {
        switch (this.kind) {
            case 0: {
                ClientMessage parsed = null;
                try {
                    ClientMessage.PARSER.getClass();
                    parsed = new ClientMessage(input, extensionRegistry);
                } catch (Throwable e) {
                    // a failed parse still carries the part read so far
                    if (e instanceof InvalidMetadataException) {
                        parsed = (ClientMessage) ((InvalidMetadataException) e).unfinishedMessage;
                    }
                    throw e;
                } finally {
                    if (parsed != null) {
                        mergeFirst(parsed);
                    }
                }
                break;
            }
            default: {
                SecondMessage parsed = null;
                try {
                    SecondMessage.PARSER.getClass();
                    parsed = new SecondMessage(input, extensionRegistry);
                } catch (Throwable e) {
                    // a failed parse still carries the part read so far
                    if (e instanceof InvalidMetadataException) {
                        parsed = (SecondMessage) ((InvalidMetadataException) e).unfinishedMessage;
                    }
                    throw e;
                } finally {
                    if (parsed != null) {
                        mergeSecond(parsed);
                    }
                }
            }
        }

        return this;
    }


    /**
     * src must be the message type matching kind; otherwise the cast throws ClassCastException
     * before anything is merged.
     */
    @Override
    public BuilderLite mergeFrom(FieldFactory src) {
        switch (this.kind) {
            case 0: {
                mergeFirst((ClientMessage) src);
                break;
            }
            default: {
                mergeSecond((SecondMessage) src);
            }
        }

        return this;
    }


    /**
     * Merging the default instance is skipped outright. Each non-empty list from other is adopted
     * as is when this list is empty, dropping ownership, or else appended after copying this list
     * into an ArrayList once. Example: this.firstList [a] not owned and other.firstList [b, c]
     * give a new owned list [a, b, c] with bit 1 set.
     */
    public void mergeFirst(ClientMessage other) {
        if (other == ClientMessage.DEFAULT_INSTANCE) {
            return;
        }

        if (!other.firstList.isEmpty()) {
            if (this.firstList.isEmpty()) {
                this.firstList = other.firstList;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.firstList = new ArrayList(this.firstList);
                    this.bitField |= 1;
                }

                this.firstList.addAll(other.firstList);
            }
        }

        if (!other.secondList.isEmpty()) {
            if (this.secondList.isEmpty()) {
                this.secondList = other.secondList;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.secondList = new ArrayList(this.secondList);
                    this.bitField |= 2;
                }

                this.secondList.addAll(other.secondList);
            }
        }

        if (!other.thirdList.isEmpty()) {
            if (((List) this.thirdValue).isEmpty()) {
                this.thirdValue = other.thirdList;
                this.bitField &= -5;
            } else {
                if ((this.bitField & 4) != 4) {
                    this.thirdValue = new ArrayList((List) this.thirdValue);
                    this.bitField |= 4;
                }

                ((List) this.thirdValue).addAll(other.thirdList);
            }
        }

        if ((other.bitField & 0x1) == 0x1) {
            FirstMessageList value = other.firstMessage;

            // A value already set here and not the default is combined with other's through a
            // nested builder; otherwise other's value simply replaces it.
            if ((this.bitField & 8) == 8 && (FirstMessageList) this.firstMessage != FirstMessageList.DEFAULT_INSTANCE) {
                FirstMessageBuilder builder = FirstMessageList.newBuilder((FirstMessageList) this.firstMessage);
                builder.mergeFrom(value);
                value = builder.buildPartial();
            }

            this.firstMessage = value;
            this.bitField |= 8;
        }

        if ((other.bitField & 2) == 2) {
            SecondMessageList value = other.secondMessage;

            if ((this.bitField & 16) == 16 && (SecondMessageList) this.secondMessage != SecondMessageList.DEFAULT_INSTANCE) {
                // The combined list starts from empty items, takes the current value, then the
                // incoming one, so incoming content lands after what was already here.
                ListBuilder2 builder = new ListBuilder2((byte) 2);
                builder.items = Collections.emptyList();
                builder.mergeSecondMessageList((SecondMessageList) this.secondMessage);
                builder.mergeSecondMessageList(value);
                value = builder.buildSecondMessageList();
            }

            this.secondMessage = value;
            this.bitField |= 16;
        }

        // Extension fields are merged, and other's unknown fields are concatenated after this
        // builder's.
        mergeExtensionFields(other);
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }


    /**
     * Same steps as mergeFirst under the kind 1 layout: the three message fields first, each
     * combined through a nested builder when one is already set and not the default, then the two
     * lists tracked by bits 8 and 16.
     */
    public void mergeSecond(SecondMessage other) {
        if (other == SecondMessage.DEFAULT_INSTANCE) {
            return;
        }

        if ((other.bitField & 0x1) == 0x1) {
            FirstValue value = other.firstValue;

            if ((this.bitField & 1) == 1 && (FirstValue) this.thirdValue != FirstValue.DEFAULT_INSTANCE) {
                ListBuilder2 builder = new ListBuilder2((byte) 3);
                builder.items = ListDefaults.EMPTY;
                builder.mergeFirstValue((FirstValue) this.thirdValue);
                builder.mergeFirstValue(value);
                value = builder.buildFirstValue();
            }

            this.thirdValue = value;
            this.bitField |= 1;
        }

        if ((other.bitField & 2) == 2) {
            SecondValue value = other.secondValue;

            if ((this.bitField & 2) == 2 && (SecondValue) this.firstMessage != SecondValue.DEFAULT_INSTANCE) {
                ListBuilder2 builder = new ListBuilder2((byte) 1);
                builder.items = Collections.emptyList();
                builder.mergeSecondValue((SecondValue) this.firstMessage);
                builder.mergeSecondValue(value);
                value = builder.buildSecondValue();
            }

            this.firstMessage = value;
            this.bitField |= 2;
        }

        if ((other.bitField & 4) == 4) {
            ClientMessage value = other.clientMessage;

            // A nested ClientMessage is combined through a fresh kind 0 builder, reusing
            // mergeFirst and buildPartialFirst.
            if ((this.bitField & 4) == 4 && (ClientMessage) this.secondMessage != ClientMessage.DEFAULT_INSTANCE) {
                MessageBuilder3 builder = newBuilder();
                builder.mergeFirst((ClientMessage) this.secondMessage);
                builder.mergeFirst(value);
                value = builder.buildPartialFirst();
            }

            this.secondMessage = value;
            this.bitField |= 4;
        }

        if (!other.firstList.isEmpty()) {
            if (this.firstList.isEmpty()) {
                this.firstList = other.firstList;
                this.bitField &= -9;
            } else {
                if ((this.bitField & 8) != 8) {
                    this.firstList = new ArrayList(this.firstList);
                    this.bitField |= 8;
                }

                this.firstList.addAll(other.firstList);
            }
        }

        if (!other.secondList.isEmpty()) {
            if (this.secondList.isEmpty()) {
                this.secondList = other.secondList;
                this.bitField &= -17;
            } else {
                if ((this.bitField & 16) != 16) {
                    this.secondList = new ArrayList(this.secondList);
                    this.bitField |= 16;
                }

                this.secondList.addAll(other.secondList);
            }
        }

        mergeExtensionFields(other);
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }
}
