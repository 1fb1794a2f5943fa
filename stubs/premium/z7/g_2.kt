/*
 * Stand-in for the premium/ads helper SDK's banner size types (see
 * com/zipoapps/premiumhelper/PremiumHelper.kt).
 */
package z7

enum class g_2 { BANNER, ADAPTIVE_ANCHORED }
