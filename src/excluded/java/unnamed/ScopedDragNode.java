/*
 * Modifier node that tracks a drag from pointer events and publishes a value to a DefaultsHolder
 * composition local. A Main-phase event whose first draggable change carries action 4 starts a
 * drag; action 5, detach or run ends it. Starting walks the descendants and, if the flag stays
 * set, publishes the nearest found ancestor's parent or this node's own. Finishing hands back to
 * the nearest ancestor found, or publishes null when none is found.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Ref;

public abstract class ScopedDragNode extends BaseModifier implements DragListener, PlaybackListener2, PointerModifier {
  public boolean dragging;
  public NodeScope scope;
  public ParentNode parent;

    public ScopedDragNode(ParentNode parent, NodeScope scope) {
      this.scope = scope;
      this.parent = parent;
    }

      @Override
      public final void run() {
              finishDrag();
      }

      @Override
      public final void onDetach() {
              finishDrag();
      }

    public final void updateScope() {
      Ref.ObjectRef slot = new Ref.ObjectRef();
      TreeUtils.traverseAncestors(this, new ActionDispatcher5(slot));
      ScopedDragNode ancestor = (ScopedDragNode) slot.element;
      ParentNode parentNode;
        // Falls back to this node's own parent when no ancestor was found or that ancestor's
        // parent is null.
        if (ancestor == null || (parentNode = ancestor.parent) == null) {
            parentNode = parent;
        }
        setNodeScope(parentNode);
      }

    public void setNodeScope(Defaults defaults) {
      DefaultsHolder holder = (DefaultsHolder) ComposeUtils4.currentValueOf(this, CompositionKeys.DEFAULTS_HOLDER);
      // With no DefaultsHolder present, the value is dropped without error.
      if (holder != null) {
          ((DefaultsHolderImpl) holder).value = defaults;
      }
  }


    public final void beginDrag() {
      CallbackState state = new CallbackState(0);
        state.flag = true;
      // The flag starts true and the descendant walk may clear it; the value is published only if
      // it stays true.
      TreeUtils.traverseDescendants(this, new DragCheck(state, (byte) 1));
      if (state.flag) {
          updateScope();
        }
  }

  /**
   * Change types 3 and 4 are not draggable; every other type is.
   */
  public boolean isDraggable(int i) {
    if (i != 3 && i != 4) {
        return true;
    }
    return false;
  }


    public final void finishDrag() {
      // The dragging check means repeated calls, e.g. run and then onDetach, end one drag at most
      // once.
      if (dragging) {
          dragging = false;
            // Ancestors and the composition local are touched only while attached; when detached,
            // only the flag is cleared.
            if (attached) {
              Ref.ObjectRef slot = new Ref.ObjectRef();
              TreeUtils.traverseAncestors(this, new ScopeAction(slot, (byte) 2));

            ScopedDragNode ancestor = (ScopedDragNode) slot.element;
            if (ancestor != null) {
                // The ancestor republishes its own value instead of the shared value being
                // cleared.
                ancestor.updateScope();
                    return;
              }
              setNodeScope(null);
            }
        }
  }


    @Override
    public final long getDuration() {

      // Without a scope the result is Sizes.EMPTY; with one it packs 10 and 40 dp converted to
      // pixels, each pair given twice.
      if (scope != null) {
          PixelDensity density = CompositionLocals.requireLayoutNode(this).density;
          int marker = Sizes.MARKER;
        return UiHelpers3.packFourInts(density.roundToPx(10f), density.roundToPx(40f), density.roundToPx(10f), density.roundToPx(40f));
      }
          return Sizes.EMPTY;
    }


  @Override
  public final void onEvent(PointerEventData event, Phase phase, long size) {
          if (phase == Phase.Main) {
          List list = event.changes;
              int count = list.size();
              int index = 0;
              // Looks for the first draggable change; once one is found the event's action decides
              // and the loop stops.
              while (index < count) {
                  if (!isDraggable(((PointerChange) list.get(index)).type)) {
                      index++;
                  } else {
                      int action = event.action;
                      if (action == 4) {
                          dragging = true;
                          beginDrag();
                          return;
                      }
                      if (action == 5) {
                          finishDrag();
                      }

                      return;

                  }
            }
      }
  }
}
