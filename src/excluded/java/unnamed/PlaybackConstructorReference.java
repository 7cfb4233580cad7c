/*
 * Describes a reference to ContentClient's nine-parameter constructor for the NineArgFunction
 * interface; the long string is that constructor's JVM method descriptor.
 */
package unnamed;

public final class PlaybackConstructorReference extends ThrowingActionNode implements NineArgFunction {
    public static final int UNUSED_FLAG = 0;

    public PlaybackConstructorReference() {
        super(9, ContentClient.class, "<init>", "<init>(Luk/co/quarator/psfv/playbackexperience/data/NetworkClientProvider;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function3;Lkotlinx/coroutines/flow/Flow;Lkotlin/jvm/functions/Function0;Lkotlinx/coroutines/flow/Flow;Lkotlin/jvm/functions/Function0;)V", 0);
    }
}
