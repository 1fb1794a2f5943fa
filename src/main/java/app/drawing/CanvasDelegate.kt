/*
 * Wraps one object in target; drawing methods cast it to y0.a_2.b, take the t_2 that its a()
 * returns and pass coordinates to it, while get() returns the object as stored. One constructor
 * builds an AppLovinAdView from the SDK, size and context, and the others store their argument.
 * Drawing methods throw ClassCastException when target holds another type.
 */
package app.drawing

import android.content.Context
import com.applovin.adview.AppLovinAdView
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdk
import I.y_2
import w0.i
import w0.t_2

class CanvasDelegate : u3.b_2 {

    val target: Any?

    constructor(typefaceProvider: c6.a_2) {
        target = typefaceProvider
    }

    constructor(sdk: AppLovinSdk?, size: AppLovinAdSize?, context: Context?) {
        target = AppLovinAdView(sdk, size, context)
    }

    constructor(s: Any?) {
        target = s
    }

    fun drawPath(
        path: i,
        paint: Int,
    ) {
        (target as y0.a_2.b).a().c(path, paint)
    }

    fun drawRoundRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        cornerRadius: Int,
    ) {
        (target as y0.a_2.b).a().d(left, top, right, bottom, cornerRadius)
    }

    fun clipRectBounds(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
    ) {
        val canvas = target as y0.a_2.b
        val transform: t_2 = canvas.a()
        // Each inset dimension is the matching e() size component minus the two opposite insets: a
        // width of 100 with left 10 and right 20 gives 70, and the require below throws
        // IllegalArgumentException when either result is negative.
        var insetSize = y_2.c(v0.f_2.d(canvas.e()) - (right + left), v0.f_2.b(canvas.e()) - (bottom + top))
        require(v0.f_2.d(insetSize) >= 0.0f && v0.f_2.b(insetSize) >= 0.0f) { "Width and height must be greater than or equal to zero" }

        canvas.j(insetSize)
        transform.e(left, top)
    }

    fun rotateAround(
        angle: Float,
        offset: Float,
        center: Long,
    ) {
        // The center's two components bracket a(angle, offset): e is called with them before and
        // with their negatives after.
        val transform: t_2 = (target as y0.a_2.b).a()
        transform.e(v0.c_2.d(center), v0.c_2.e(center))
        transform.a(angle, offset)
        transform.e(-v0.c_2.d(center), -v0.c_2.e(center))
    }

    fun translate(
        dx: Float,
        dy: Float,
    ) {
        (target as y0.a_2.b).a().e(dx, dy)
    }

    override fun get(): Any? = target
}
