/*
 * For each bit-flag type from 1 to 0x200, caches the primary and secondary Rect lists from a
 * SpanContext resolver as arrays, indexed through ComposeUtils6.typeToIndex and loaded at
 * construction. setSlot stores a SpanSlot under every bit set in its type mask. applySlots passes
 * the union of the first two slots, filling an empty one from the resolver, to onLeft, and passes
 * any set edge slots to their optional hooks. Subclasses must supply onLeft, onCenter and
 * getSource.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class SpanRectCache {

  public SpanSlot[] slots;

  public final SpanContext source;

  public final Rect[][] primaryRects = new Rect[10][];

  public final Rect[][] secondaryRects = new Rect[10][];

  public SpanRectCache() {
    this(new SpanContext((SpanContext) null));
  }

  public SpanRectCache(SpanContext ctx) {
    source = ctx;

    // loadRects can be overridden and runs inside the constructor, so an override runs before the
    // subclass's own fields are initialized.
    loadRects(ctx);
  }

  public final void applySlots() {
    if (slots == null) {
      return;
    }

    SpanSlot top = slots[0];
    SpanSlot bottom = slots[1];
    // The fallback for the second slot is resolved before the first one.
    SpanSlot resolvedBottom = bottom != null ? bottom : source.resolver.slot(2);

    onLeft(SpanSlot.union(
        top != null ? top : source.resolver.slot(1),
        resolvedBottom
    ));

    SpanSlot bottomEdge = slots[ComposeUtils6.typeToIndex(16)];
    if (bottomEdge != null) {
      onBottomEdge(bottomEdge);
    }

    SpanSlot startEdge = slots[ComposeUtils6.typeToIndex(32)];
    if (startEdge != null) {
      onStartEdge(startEdge);
    }

    SpanSlot endEdge = slots[ComposeUtils6.typeToIndex(64)];
    if (endEdge != null) {
      onEndEdge(endEdge);
    }
  }

  public void loadRects(SpanContext ctx) {
    for (int type = 1; type <= 0x200; type <<= 1) {
      List<Rect> primary = ctx.resolver.primaryRects(type);
      int index = ComposeUtils6.typeToIndex(type);

      primaryRects[index] = primary.toArray(new Rect[primary.size()]);

      // Type 8 gets no secondary rects, so secondaryRects stays null at that type's index.
      if (type != 8) {
        List<Rect> secondary = ctx.resolver.secondaryRects(type);

        secondaryRects[index] = secondary
            .toArray(new Rect[secondary.size()]);
      }
    }
  }

  public void setSlot(int type, SpanSlot slot) {
    if (slots == null) {
      slots = new SpanSlot[10];
    }

    for (int i = 1; i <= 0x200; i <<= 1) {
      if ((type & i) != 0) {
        slots[ComposeUtils6.typeToIndex(i)] = slot;
      }
    }
  }

  public void onStartEdge(SpanSlot slot) {
  }

  public void onBottomEdge(SpanSlot slot) {
  }

  public void onEndEdge(SpanSlot slot) {
  }

  public abstract SpanContext getSource();

  public abstract void onCenter(SpanSlot slot);

  public abstract void onLeft(SpanSlot slot);
}
