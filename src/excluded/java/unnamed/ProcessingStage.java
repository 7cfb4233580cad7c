/*
 * A step that, when applied, seeks the writer to index 0 of the group table and then advances it
 * once; DEFAULT is built with arguments 0, 0 and 3.
 */
package unnamed;

public final class ProcessingStage extends AbstractStepOp {
  public static final ProcessingStage DEFAULT = new ProcessingStage(0, 0, 3);

  @Override
  public final void apply(AppendContext context, GroupTable table, GroupWriter writer,
      RememberTracker remembers, ScopeAnchor scope) {
    SharedUtils.seekToIndex(writer, table, 0);
    writer.advance();
  }

  public ProcessingStage(int i, int i2, int i3) {
    super(i, i2, i3);
  }
}
