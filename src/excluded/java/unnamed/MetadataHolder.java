/*
 * Reads the class description from a Kotlin @Metadata annotation. Its data is decoded into a name
 * resolver and message pair, then read into the ItemRegistry stored in metadataInfo.
 */
package unnamed;

import kotlin.Metadata;
import kotlin.Pair;

public final class MetadataHolder extends ComposeUtils7 {
    public final ItemRegistry metadataInfo;

    public MetadataHolder(Metadata metadata) {
        super();
        Pair pair = DataSource4.readPair(ClockSource.readBytes(metadata), metadata.d2());
        StringNameResolver nameResolver = (StringNameResolver) pair.getFirst();
        // The flag is true when mv is below 1.4.0, for example for 1.3.x.
        ItemRegistry itemRegistry = MetadataReader.readClass((ClientMessage) pair.getSecond(), nameResolver, new MetadataVersionNumber(metadata.mv()).compareTo(new MetadataVersionNumber(1, 4, 0)) < 0, 4);
        String extraString = metadata.xs();
        new MetadataVersionNumber(metadata.mv());
        metadata.xi();
        this.metadataInfo = itemRegistry;
    }
}
