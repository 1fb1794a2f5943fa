/*
 * Stand-in for the premium/ads helper SDK's rate-dialog style (see
 * com/zipoapps/premiumhelper/PremiumHelper.kt).
 */
package Y7

class j_2(
    val buttonColor: Int,
    val disabledButtonColor: Int?,
    val dialogBackground: Int?,
    val textColor: Int?,
    val accentColor: Int?,
    val starColor: Int?,
)
