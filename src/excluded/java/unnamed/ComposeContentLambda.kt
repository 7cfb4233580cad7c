/*
 * Composes one layout through the Composer, with the controller byte choosing the modifier,
 * measure policy and children. Each branch either calls nr.T() or runs the same steps: compute a
 * measure policy, read ud9.w(nr) and nr.l(), materialize the modifier, call nr.d0(), pick
 * nr.k(nodeFactory) or nr.m0() by nr.S, write four values through ComposeNodeOps.set, then emit
 * the children. The panes are stored loosely typed and cast per branch, so controller and argument
 * types must agree.
 */
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as nr4
import androidx.compose.ui.Modifier as ab7
import androidx.compose.ui.Modifier as xa7
import androidx.compose.ui.layout.MeasurePolicy as uv6

// Composable content; the layout that is emitted depends on the variant
class ComposeContentLambda : Function2<nr4, Int, Unit> {
    /**
     * The first constructor fixes 2 and the second fixes 3. Values 0 and 1, and any value above 3,
     * come only from the third constructor. Every value other than 0, 1 and 2 takes the last
     * branch.
     */
    private val controller: Byte
    /**
     * The types expected here and for trailingPane depend on controller: 0 needs a Modifier and a
     * gga, 1 only checks both for null, 2 needs a Function2 and an mt1, and any other value needs
     * an lmc and a tec. A mismatch fails at the cast in invoke.
     */
    private val leadingPane: Any?
    private val trailingPane: Any?
    private val content: mt1

    constructor(content: mt1, leadingPane: Function2<*, *, *>, trailingPane: mt1) {
        this.controller = 2

        this.content = content

        this.leadingPane = leadingPane
        this.trailingPane = trailingPane
    }

    constructor(leadingPane: lmc, content: mt1, trailingPane: tec) {
        this.controller = 3

        this.leadingPane = leadingPane

        this.content = content
        this.trailingPane = trailingPane
    }

    constructor(leadingPane: Any?, trailingPane: Any?, content: mt1, controller: Byte) {
        this.controller = controller

        this.leadingPane = leadingPane
        this.trailingPane = trailingPane

        this.content = content
    }

    /**
     * Only the two low bits of intValue are read: 3 gives nr.Q(1, true), 2 gives nr.Q(0, false)
     * and 0 gives nr.Q(0, true).
     */
    override fun invoke(nr: nr4, intValue: Int) {
        val nodeFactory = b56.t0
        when (controller.toInt()) {
            0 -> {
                if (nr.Q(intValue and 1, (intValue and 3) != 2)) {
                    // The calls nest, so vc1.G with 0 and 8 applies first, then ie8.P with
                    // oj5.Max, then ie8.L with trailingPane.
                    val modifier = ie8.L(ie8.P(vc1.G(leadingPane as ab7, 0.0f, 8.0f, 1), oj5.Max), trailingPane as gga, true)
                    val measurePolicy = aq1.a(d70.c, b15.O, nr, 0)
                    val compositeKeyHash = ud9.w(nr)
                    val localMap = nr.l()
                    val materialized = nr.materialize(modifier)
                    nr.d0()
                    if (nr.S) {
                        nr.k(nodeFactory)
                    } else {
                        nr.m0()
                    }
                    ComposeNodeOps.set(nr, measurePolicy, g64.H)
                    ComposeNodeOps.set(nr, localMap, g64.w)
                    val setCompositeKeyHash = g64.I
                    // hu9.q runs only when nr.S is true or nr.L() differs from the newly computed
                    // hash.
                    if (nr.S || nr.L() != compositeKeyHash) {
                        hu9.q(compositeKeyHash, nr, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeNodeOps.set(nr, materialized, g64.v)
                    // Children get dq1.a as receiver and are closed by nr.q(true), whereas
                    // branches 1 and 2 pass theirs to gl3.t with true.
                    content.n(dq1.a, nr, 6)
                    nr.q(true)
                } else {
                    nr.T()
                }
            }

            1 -> {
                if (nr.Q(intValue and 1, (intValue and 3) != 2)) {
                    // Horizontal padding only on the sides that have a pane
                    val modifier = vc1.I(y2a.a(1.0f), if (leadingPane != null) 12.0f else 0.0f, 0.0f,
                        if (trailingPane != null) 12.0f else 0.0f, 0.0f, 10)
                    // Example: with only leadingPane set, the first padding argument is 12 and the
                    // third is 0; with both panes null there is no padding.
                    val measurePolicy = o01.c(b15.e, false)
                    val compositeKeyHash = ud9.w(nr)
                    val localMap = nr.l()
                    val materialized = nr.materialize(modifier)
                    nr.d0()
                    if (nr.S) {
                        nr.k(nodeFactory)
                    } else {
                        nr.m0()
                    }
                    ComposeNodeOps.set(nr, measurePolicy, g64.H)
                    ComposeNodeOps.set(nr, localMap, g64.w)
                    val setCompositeKeyHash = g64.I
                    if (nr.S || nr.L() != compositeKeyHash) {
                        hu9.q(compositeKeyHash, nr, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeNodeOps.set(nr, materialized, g64.v)
                    gl3.t(0, content, nr, true)
                } else {
                    nr.T()
                }
            }

            2 -> {
                if (nr.Q(intValue and 1, (intValue and 3) != 2)) {
                    // c1c is built from motionSpec only when nr.L() yields Composer.Empty;
                    // otherwise whatever nr.L() returned is used, even if motionSpec changed.
                    val motionSpec = qu4.k0(vd7.DefaultSpatial, nr)
                    var rememberedState: Any? = nr.L()
                    val empty = nr4.Empty
                    if (rememberedState == empty) {
                        rememberedState = c1c(motionSpec)
                        nr.j0(rememberedState)
                    }
                    val state = rememberedState as c1c
                    val modifier = q7b.e(xa7, 1.0f)
                    // The order is content, then leadingPane, then trailingPane wrapped by zh with
                    // state under key -1333331860; xo.t merges them into one lambda.
                    val contents = listOf<Function2<*, *, *>>(
                        content,
                        leadingPane as Function2<*, *, *>,
                        ComposableLambdas.remember(-1333331860, zh(trailingPane as mt1, state, 10), nr)
                    )
                    // This lookup and the next run in a fixed order, each built from the one
                    // before: b1c from state, then re7 from policyState.
                    var rememberedPolicyState: Any? = nr.L()
                    if (rememberedPolicyState == empty) {
                        rememberedPolicyState = b1c(state)
                        nr.j0(rememberedPolicyState)
                    }
                    val policyState = rememberedPolicyState as qe7
                    val combined = xo.t(contents)
                    var rememberedPolicy: Any? = nr.L()
                    if (rememberedPolicy == empty) {
                        rememberedPolicy = re7(policyState)
                        nr.j0(rememberedPolicy)
                    }
                    val measurePolicy = rememberedPolicy as uv6
                    val compositeKeyHash = ud9.w(nr)
                    val localMap = nr.l()
                    val materialized = nr.materialize(modifier)
                    nr.d0()
                    if (nr.S) {
                        nr.k(nodeFactory)
                    } else {
                        nr.m0()
                    }
                    ComposeNodeOps.set(nr, measurePolicy, g64.H)
                    ComposeNodeOps.set(nr, localMap, g64.w)
                    val setCompositeKeyHash = g64.I
                    if (nr.S || nr.L() != compositeKeyHash) {
                        hu9.q(compositeKeyHash, nr, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeNodeOps.set(nr, materialized, g64.v)
                    gl3.t(0, combined, nr, true)
                } else {
                    nr.T()
                }
            }

            else -> {
                if (nr.Q(intValue and 1, (intValue and 3) != 2)) {
                    // leadingPane is wrapped by pw2 and then cv1 to form the modifier, and
                    // trailingPane as tec is the receiver for content.n.
                    val target = leadingPane as lmc
                    val callback = pw2(target, 2)
                    val modifier = cv1(callback)
                    val scope = trailingPane as tec
                    val measurePolicy = o01.c(b15.e, false)
                    val compositeKeyHash = ud9.w(nr)
                    val localMap = nr.l()
                    val materialized = nr.materialize(modifier)
                    nr.d0()
                    if (nr.S) {
                        nr.k(nodeFactory)
                    } else {
                        nr.m0()
                    }
                    ComposeNodeOps.set(nr, measurePolicy, g64.H)
                    ComposeNodeOps.set(nr, localMap, g64.w)
                    val setCompositeKeyHash = g64.I
                    if (nr.S || nr.L() != compositeKeyHash) {
                        hu9.q(compositeKeyHash, nr, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeNodeOps.set(nr, materialized, g64.v)
                    content.n(scope, nr, 6)
                    nr.q(true)
                } else {
                    nr.T()
                }
            }
        }
    }
}
