/*
 * Adapts a span function that also takes the item model into the (scope, index) form that lazy
 * grid span callbacks expect.
 */
package org.seldetec.rocketinspace.lanrinex.feature.home

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel

private class ItemsSpanLambda(
    private val span: LazyGridItemSpanScope.(Int, ItemModel) -> GridItemSpan,
    private val items: List<ItemModel>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The item is looked up by index, so an index outside items throws.
     */
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan =
        span(scope, index, items[index])
}
