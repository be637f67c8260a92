/*
 * Draws an image view's picture through a circular clip centred in its padded content area.
 * onSizeChanged rebuilds the single shared Path, and onDraw clips the canvas to that path around
 * the normal image drawing.
 */
package com.stack.lazy.nutrition.app.weight.roundImageView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView that shows its picture clipped to the largest circle its content area holds.
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For example, 200 by 120 with padding 10 all round gives a 180 by 100 content area, a
        // centre at (100, 60) and a radius of 50.
        val contentWidth = w - paddingLeft - paddingRight
        val contentHeight = h - paddingTop - paddingBottom
        clipPath.reset()
        clipPath.addCircle(
            paddingLeft + contentWidth / 2f,
            paddingTop + contentHeight / 2f,
            minOf(contentWidth, contentHeight) / 2f,
            Path.Direction.CW
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Restoring to this count lifts the clip after the picture is drawn, so later drawing on
        // the same canvas is not cut to the circle.
        val saveCount = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(saveCount)
    }
}
