/*
 * Keeps a focus state in u, starting at Inactive, and reacts to two callbacks from it. T() calls
 * m(true) on the focus owner reached through o1.i_2.i for Active or Captured, and otherwise runs
 * j0(). q() runs i0() and calls x0.c_2.b(this) only when the state read before and after differs.
 * e0() and j0() share one walk over nodes across successive layout nodes, filtered by kind bit
 * masks. The nested element creates these nodes.
 */
package androidx.compose.ui.focus

import o1.a1_2
import o1.b1_2
import o1.d0_2
import o1.p0_2
import o1.x0_2

public class FocusTargetModifierNode : u0.g_2.c_2(), a1_2, n1.h_2 {
   /**
    * Read by g0() and h0() and written only by k0() and T().
    */
   private var u: x0.m_2

   init {
      this.u = x0.m_2.Inactive;
   }

   /**
    * A state other than Active, Captured, ActiveParent or Inactive matches no branch and nothing
    * happens.
    */
   public override fun T() {
      val state: x0.l_2 = this.g0();
      if (state != x0.m_2.Active && state != x0.m_2.Captured) {
         if (state != x0.m_2.ActiveParent) {
            if (state == x0.m_2.Inactive) {
               this.j0();
            }
         } else {
            // j0() runs while the state is still ActiveParent, and only afterwards is it reset to
            // Inactive.
            this.j0();
            this.u = x0.m_2.Inactive;
         }
      } else {
         o1.i_2.i(this).getFocusOwner().m(true);
      }

   }

   public override fun q() {
      val previousState: x0.l_2 = this.g0();
      this.i0();
      if (previousState != this.g0()) {
         x0.c_2.b(this);
      }

   }

   public fun e0(): h_2 {
      val properties: i_2 = i_2();
      // A layout node whose aggregate bits from l0().l().I() hold neither kind is skipped without
      // visiting its nodes.
      val mask: Int = x0_2.a(2048) or x0_2.a(1024);
      // p().Q() must be true before the walk starts, or IllegalStateException is thrown.
      if (!this.p().Q()) {
         throw IllegalStateException("Check failed.".toString());
      }

      // Walk up the node chain, applying each property node until the nearest kind-1024 node.
      var node: u0.g_2.c_2? = this.p().O();
      var layoutNode: d0_2? = o1.i_2.h(this);

      while (layoutNode != null) {
         if ((layoutNode.l0().l().I() and mask) != 0) {
            while (node != null) {
               if ((node.M() and mask) != 0) {
                  // A node carrying both kinds ends the walk without being applied.
                  if ((x0_2.a(1024) and node.M()) != 0) {
                     return properties;
                  }

                  // Any other node with bit 2048 must be an x0.i_2, or the walk fails.
                  if (node !is x0.i_2) {
                     throw IllegalStateException("Check failed.".toString());
                  }

                  (node as x0.i_2).s(properties);
               }

               node = node.O();
            }
         }

         layoutNode = layoutNode.o0();
         node = layoutNode?.l0()?.o();
      }

      // Reached only when no kind-1024 node turned up on the whole walk.
      return properties;
   }

   public fun f0(): m1.c_2? {
      return this.a(m1.d_2.a());
   }

   public fun g0(): x0.l_2 {
      return this.u;
   }

   public fun h0(): x0.m_2 {
      return this.u;
   }

   public fun i0() {
      val state: x0.l_2 = this.g0();
      if (state != x0.m_2.Active && state != x0.m_2.Captured) {
         if (state != x0.m_2.ActiveParent) {
            val activeState: x0.m_2 = x0.m_2.Active;
         }
      } else {
         // lateinit works only if b1_2.a runs the block before returning; otherwise reading
         // focusProperties throws UninitializedPropertyAccessException.
         lateinit var focusProperties: h_2;
         b1_2.a(this) { focusProperties = this.e0() };
         if (!focusProperties.k()) {
            o1.i_2.i(this).getFocusOwner().m(true);
         }
      }

   }

   public fun k0(state: x0.m_2) {
      this.u = state;
   }

   public fun j0() {
      val mask: Int = x0_2.a(4096) or x0_2.a(1024);
      if (!this.p().Q()) {
         throw IllegalStateException("Check failed.".toString());
      }

      // Hand every kind-4096 node up the chain to the focus owner, skipping kind-1024 nodes.
      var node: u0.g_2.c_2? = this.p().O();
      var layoutNode: d0_2? = o1.i_2.h(this);

      while (layoutNode != null) {
         if ((layoutNode.l0().l().I() and mask) != 0) {
            while (node != null) {
               // Unlike e0(), a kind-1024 node does not end the walk; it is passed over and later
               // nodes are still visited.
               if ((node.M() and mask) != 0 && (x0_2.a(1024) and node.M()) == 0) {
                  if (node !is x0.b_2) {
                     throw IllegalStateException("Check failed.".toString());
                  }

                  o1.i_2.i(this).getFocusOwner().e(node as x0.b_2);
               }

               node = node.O();
            }
         }

         layoutNode = layoutNode.o0();
         node = layoutNode?.l0()?.o();
      }
   }

   public object FocusTargetModifierElement : p0_2<FocusTargetModifierNode>() {
      public override fun a(): FocusTargetModifierNode {
         return FocusTargetModifierNode();
      }

      /**
       * Returns the existing node unchanged, so its current state u is kept.
       */
      public override fun g(node: FocusTargetModifierNode): FocusTargetModifierNode {
         return node;
      }

      /**
       * Identity equality, consistent with the constant hashCode.
       */
      public override fun equals(other: Any?): Boolean {
         return other === this;
      }

      public override fun hashCode(): Int {
         return 1739042953;
      }
   }
}
