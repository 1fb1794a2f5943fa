/*
 * Passes the scope's placeable to M0.Z_2.a_2.a, then places it using G0.e_2.e(0, 0) combined with
 * placeable.g and the layer block from floatState.
 */
package app.scaffold

class PlaceLambda(
    val scope: M0.Z_2,
    val transitionData: ContentTransition,
) : (M0.Z_2.a_2) -> Unit {
    override fun invoke(placementScope: M0.Z_2.a_2) {
        val layerBlock = transitionData.floatState.e()
        val placeable = scope
        val offset = G0.e_2.e(0, 0)
        M0.Z_2.a_2.a(placementScope, placeable)
        placeable.h0(k1.h_2.d(offset, placeable.g), layerBlock, null)
    }
}
