/*
 * Stand-in for the premium/ads helper SDK's marker interface of the main activity (see
 * com/zipoapps/premiumhelper/PremiumHelper.kt).
 */
package u7

interface E_2
