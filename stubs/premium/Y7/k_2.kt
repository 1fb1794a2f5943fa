/*
 * Stand-in for the premium/ads helper SDK's support e-mail pair (see
 * com/zipoapps/premiumhelper/PremiumHelper.kt).
 */
package Y7

class k_2(@JvmField val a: String, @JvmField val b: String)
