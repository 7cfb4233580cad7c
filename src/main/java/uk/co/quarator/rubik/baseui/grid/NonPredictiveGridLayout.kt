/*
 * A GridLayoutManager that turns off predictive item animations and otherwise keeps the default
 * behaviour.
 */
package uk.co.quarator.rubik.baseui.grid

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

internal class NonPredictiveGridLayout(
    context: Context,
    spanCount: Int
) : GridLayoutManager(context, spanCount) {

    override fun supportsPredictiveItemAnimations() = false
}
