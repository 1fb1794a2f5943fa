/*
 * Stand-in for the premium/ads helper SDK's startup tracker (see
 * com/zipoapps/premiumhelper/PremiumHelper.kt): it keeps the timestamp it is given.
 */
package com.zipoapps.premiumhelper.performance

class StartupPerformanceTracker {
    @JvmField
    val a: StartupData? = StartupData()

    class StartupData {
        var phStartTimestamp = 0L
            private set

        fun setPhStartTimestamp(timestamp: Long) {
            phStartTimestamp = timestamp
        }
    }

    object a_2 {
        private val tracker = StartupPerformanceTracker()

        fun a(): StartupPerformanceTracker = tracker
    }
}
