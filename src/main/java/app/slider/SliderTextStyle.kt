/*
 * Holds the font size, typeface, x and y offsets and colour for slider text as an immutable value.
 */
package app.slider

import android.graphics.Typeface

data class SliderTextStyle(
    val fontSize: Float,
    val fontWeight: Typeface,
    val offsetX : Float,
    val offsetY : Float,
    val textColor: Int,
)
