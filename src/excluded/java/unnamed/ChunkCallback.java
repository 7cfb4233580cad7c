/*
 * Callback that receives each layout chunk with its chunk type, plus a start notification.
 */
package unnamed;

/** Chunk callback. */
public interface ChunkCallback {
  void onChunk(
      LayoutWidget chunk,
      ChunkType chunkType);

  void onStart();
}
