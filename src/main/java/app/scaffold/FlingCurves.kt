/*
 * Fills a 101-entry lookup table from one cubic curve once, in the object initializer, before
 * computeFling can read it. A query then finds the table segment holding the fraction and returns
 * that segment's slope together with a distance value derived from it.
 */
package app.scaffold

import kotlin.math.abs

object FlingCurves {

    class FlingResult(
        val distanceCoefficient: Float,
        val velocityCoefficient: Float
    ) {
        /**
         * Compares with Float.compareTo, so NaN equals NaN and 0.0f differs from -0.0f;
         * Float.hashCode keeps the hash consistent with that.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is FlingResult) {
                return false
            }
            if (distanceCoefficient.compareTo(other.distanceCoefficient) != 0) {
                return false
            }
            return velocityCoefficient.compareTo(other.velocityCoefficient) == 0
        }

        override fun hashCode(): Int {
            var result = distanceCoefficient.hashCode()
            result = (31 * result) + velocityCoefficient.hashCode()
            return result
        }

        override fun toString() =
            "FlingResult(distanceCoefficient=$distanceCoefficient, velocityCoefficient=$velocityCoefficient)"
    }

    /**
     * 100 segments need 101 slots, so entry index + 1 exists even for the last segment.
     */
    private const val cacheSize = 100

    val curveTable = FloatArray(cacheSize + 1)

    init {
        // Second table is computed the same way but not kept.
        val velocityTable = FloatArray(cacheSize + 1)

        // startVal is not reset for each sample. The inputs grow with i and the curve rises with
        // its parameter, so the previous root bounds the next one from below.
        var startVal = 0F
        var startV = 0F

        for (i in 0 until cacheSize) {
            val x = i.toFloat() / cacheSize

            var endVal = 1F
            var currentVal = 0F
            var inv = 0F
            var b = 0F
            var cube = 0F

            // Bisect for the curve parameter whose value matches x.
            while (true) {
                // Both curves have the form 3t(1-t)²·P1 + 3t²(1-t)·P2 + t³. This loop uses 0.175
                // and 0.35 to find a t within 1e-5 of x, and the table then stores the curve with
                // 0.5 and 1.0 evaluated at that t.
                currentVal = (endVal - startVal) / 2F + startVal
                inv = 1F - currentVal
                b = currentVal * 3F * inv
                cube = currentVal * currentVal * currentVal
                val finalVal = (currentVal * 0.35000002F + inv * 0.175F) * b + cube
                if (abs(finalVal - x) < 1e-05) {
                    break
                }

                if (finalVal > x) {
                    endVal = currentVal
                } else {
                    startVal = currentVal
                }
            }
            // store the result in the lookup.
            curveTable[i] = (inv * 0.5F + currentVal) * b + cube

            var endV = 1F
            var currentValV = 0F
            var invV = 0F
            var bV = 0F
            var cubeV = 0F

            while (true) {
                currentValV = (endV - startV) / 2F + startV
                invV = 1F - currentValV
                bV = currentValV * 3F * invV
                cubeV = currentValV * currentValV * currentValV
                val finalVal = (invV * 0.5F + currentValV) * bV + cubeV
                if (abs(finalVal - x) < 1e-05) {
                    break
                }

                if (finalVal > x) {
                    endV = currentValV
                } else {
                    startV = currentValV
                }
            }
            velocityTable[i] = (currentValV * 0.35000002F + invV * 0.175F) * bV + cubeV
        }

        velocityTable[cacheSize] = 1F
        // Both curves equal 1 at t = 1, so the last entry is set directly instead of being found
        // by bisection.
        curveTable[cacheSize] = 1F
    }

    fun computeFling(fraction: Float): FlingResult {
        val clampedFraction = D8.i.W(fraction, 0f, 1f)
        // For example, 0.257 gives index 25, the segment from 0.25 to 0.26, and a slope of
        // (curveTable[26] - curveTable[25]) / 0.01.
        val index = (cacheSize * clampedFraction).toInt()

        // Index 100 has no following entry, so the endpoint result is returned before the table is
        // read.
        if (index >= cacheSize) return FlingResult(1f, 0f)

        val curveMin = index / cacheSize.toFloat()
        val curveMax = (index + 1) / cacheSize.toFloat()
        val vertMin = curveTable[index]
        val vertMax = curveTable[index + 1]

        val velocityCoefficient = ((vertMax - vertMin) / (curveMax - curveMin))
        val distanceCoefficient = B4.a_2.b(clampedFraction, curveMin, velocityCoefficient, vertMin)

        return FlingResult(distanceCoefficient, velocityCoefficient)
    }
}
