/*
 * Draws drawables onto a canvas for a slider, centring them vertically in a strip of the stored
 * height. Callers set height before drawing. An icon can be centred on an x position, stretched
 * between two x positions, or overlaid with a numeric label whose text is measured first.
 */
package app.slider

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import app.label.LabelDrawable

internal class SliderDrawer {

    var width = 0
    var height = 0

    fun drawIconCentered(canvas: Canvas, drawable: Drawable?, pos: Int) {
        drawable ?: return
        // With intrinsic width 24 at pos 100, the bounds run from 88 to 112. Integer division
        // drops a pixel on odd sizes, so width 25 also gives 88 to 112.
        val left = pos - drawable.intrinsicWidth / 2
        val top = height / 2 - drawable.intrinsicHeight / 2
        drawable.setBounds(left, top, pos + drawable.intrinsicWidth / 2, height / 2 + drawable.intrinsicHeight / 2)
        drawable.draw(canvas)
    }

    fun drawIconWithLabel(canvas: Canvas, iconPosition: Int, icon: Drawable?, number: Int, label: LabelDrawable?) {
        drawIconCentered(canvas, icon, iconPosition)
        label?.let {
            val labelText = number.toString()
            val state = it.state
            state.text = labelText
            // Measure the text so the label can be drawn centred
            val paint = state.paint
            paint.getTextBounds(labelText, 0, labelText.length, state.textBounds)
            state.textHalfWidth = paint.measureText(state.text) / 2f
            state.textHalfHeight = state.textBounds.height() / 2f
        }
        // The label's state has just changed, so it is invalidated and then drawn with the same
        // centring as the icon.
        label?.invalidateSelf()
        drawIconCentered(canvas, label, iconPosition)
    }

    fun drawIconInRange(canvas: Canvas, drawable: Drawable?, from: Int, to: Int) {
        drawable ?: return
        // The horizontal bounds come straight from from and to, so the drawable is stretched to
        // that span while keeping its intrinsic height.
        drawable.setBounds(from, height / 2 - drawable.intrinsicHeight / 2, to, height / 2 + drawable.intrinsicHeight / 2)
        drawable.draw(canvas)
    }
}
