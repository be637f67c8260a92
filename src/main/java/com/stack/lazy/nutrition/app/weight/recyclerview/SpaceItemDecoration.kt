package com.stack.lazy.nutrition.app.weight.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 描述　: 列表间距
 * Spacing of a linear list: [top] between rows of a vertical list, [left] between items of a
 * horizontal one. The other value pads each item on both sides across the list. With [withEdge]
 * the first and last items also get the gap before and after them.
 */
class SpaceItemDecoration(
    private val left: Int,
    private val top: Int,
    private val withEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val isFirst = position == 0
        val isLast = position == state.itemCount - 1
        val layoutManager = parent.layoutManager
        val horizontal = layoutManager is LinearLayoutManager && layoutManager.orientation == RecyclerView.HORIZONTAL
        if (horizontal) {
            outRect.left = if (!isFirst || withEdge) left else 0
            outRect.right = if (isLast && withEdge) left else 0
            outRect.top = top
            outRect.bottom = top
        } else {
            outRect.top = if (!isFirst || withEdge) top else 0
            outRect.bottom = if (isLast && withEdge) top else 0
            outRect.left = left
            outRect.right = left
        }
    }
}
