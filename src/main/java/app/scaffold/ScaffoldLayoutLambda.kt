/*
 * Variants 0 and 1 call a composable function again with the stored arguments. Variant 2 works as
 * a measure block and subcomposes its slots in a fixed order: top bar, snackbar, fab, bottom bar,
 * then main content. That order is needed because the fab placement must exist before the bottom
 * bar content is built, and the top and bottom bar results must exist before the main content is
 * built. It then derives the fab and snackbar offsets from the bottom edge. All placeables and
 * offsets go to the T1_2 block, which f1 receives together with the full layout size.
 */
package app.scaffold

import b0.G3_2
import b0.Q1_2
import b0.T1_2
import b0.U1
import b0.W1_2

/**
 * Lambda group picked by [variant]: 0 and 1 pass the stored arguments on together with the
 * updated change flags, 2 measures the top bar, snackbar, fab, bottom bar and main content slots
 * and lays them out.
 */
class ScaffoldLayoutLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: k8.f_2?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val content: l0.a_2?,
    @JvmField val intParam: Int
) : kotlin.jvm.internal.Lambda<Any?>(2), x8.p_2 {

    /**
     * Variant 0 stores its arguments in the same order the body passes them to G.q_2.a, with
     * changed kept in intParam.
     */
    constructor(
        state: H.u0_2?,
        modifier: p0.h_2?,
        firstTransform: x8.l_2?,
        alignment: p0.b_2?,
        secondTransform: x8.l_2?,
        content: l0.a_2?,
        changed: Int
    ) : this(0, state, modifier, firstTransform, alignment, secondTransform, content, changed)

    /**
     * Variant 1 stores its slots out of parameter order: firstSlot in first, secondSlot in third,
     * colors in fourth and insets in fifth. The body reads them back in the argument order of
     * b0.D_2.c.
     */
    constructor(
        content: l0.a_2?,
        modifier: p0.h_2?,
        firstSlot: x8.p_2?,
        secondSlot: x8.q_2?,
        insets: N.V_2?,
        colors: G3_2?,
        changed: Int
    ) : this(1, firstSlot, modifier, secondSlot, colors, insets, content, changed)

    /**
     * Variant 2 keeps fabPosition in intParam, the fab in third, bottomBar in fourth and insets in
     * fifth.
     */
    constructor(
        topBar: x8.p_2?,
        snackbar: x8.p_2?,
        fab: x8.p_2?,
        fabPosition: Int,
        insets: N.V_2?,
        bottomBar: x8.p_2?,
        content: l0.a_2?
    ) : this(2, topBar, snackbar, fab, bottomBar, insets, content, fabPosition)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = p1 as d0.j_2?
                val changed = F8.l_2.B(intParam or 1)
                G.q_2.a(
                    first as H.u0_2?,
                    second as p0.h_2?,
                    third as x8.l_2?,
                    fourth as p0.b_2?,
                    fifth as x8.l_2?,
                    content,
                    composer,
                    changed
                )
                k8.C_2.a
            }
            1 -> {
                val composer = p1 as d0.j_2?
                val changed = F8.l_2.B(intParam or 1)
                b0.D_2.c(
                    content,
                    second as p0.h_2?,
                    first as x8.p_2?,
                    third as x8.q_2?,
                    fifth as N.V_2?,
                    fourth as G3_2?,
                    composer,
                    changed
                )
                k8.C_2.a
            }
            else -> {
                val scope = p1 as M0.k0_2
                // The packed constraint value is unwrapped from p2, and width, height and every
                // slot's constraints come from it.
                val constraints = (p2 as k1.a_2).a
                val width = k1.a_2.h(constraints)
                val height = k1.a_2.g(constraints)
                // These derived constraints measure the top bar, bottom bar and main content;
                // snackbar and fab instead get them adjusted by the insets.
                val looseConstraints = k1.a_2.a(constraints, 0, 0, 0, 0, 10)

                val topBarMeasurables: List<M0.F_2> = scope.P(W1_2.TopBar, first as x8.p_2?)
                val topBarPlaceables = ArrayList<M0.Z_2>(topBarMeasurables.size)
                for (index in 0 until topBarMeasurables.size) {
                    topBarPlaceables.add(topBarMeasurables[index].R(looseConstraints))
                }
                var tallestTopBar: M0.Z_2? = null
                if (!topBarPlaceables.isEmpty()) {
                    tallestTopBar = topBarPlaceables[0]
                    var maxHeight = tallestTopBar.d_4
                    // The search starts from index 0 and keeps the first tallest on ties, because
                    // only a strictly greater height replaces it; the snackbar, fab and bottom bar
                    // searches follow the same pattern.
                    for (index in 1..l8.n_2.W(topBarPlaceables)) {
                        val candidate = topBarPlaceables[index]
                        val candidateHeight = candidate.d_4
                        if (maxHeight < candidateHeight) {
                            tallestTopBar = candidate
                            maxHeight = candidateHeight
                        }
                    }
                }
                // With no top bar, the height used below is 0.
                val topBarHeight = tallestTopBar?.d_4 ?: 0

                val snackbarMeasurables: List<M0.F_2> = scope.P(W1_2.Snackbar, second as x8.p_2?)
                val snackbarPlaceables = ArrayList<M0.Z_2>(snackbarMeasurables.size)
                // Once any snackbar or fab exists, or a fallback below reaches d, insets must be
                // non-null, or the !! throws.
                val insets = fifth as N.V_2?
                for (index in 0 until snackbarMeasurables.size) {
                    // The negated sum of insets a and c and the negated d are passed with the
                    // loose constraints to H1.a_2.P, e.g. a=16, c=16 and d=24 give -32 and -24.
                    snackbarPlaceables.add(
                        snackbarMeasurables[index].R(
                            H1.a_2.P(
                                -insets!!.a(scope, scope.getLayoutDirection()) - insets.c(scope, scope.getLayoutDirection()),
                                -insets.d(scope),
                                looseConstraints
                            )
                        )
                    )
                }
                var tallestSnackbar: M0.Z_2? = null
                if (!snackbarPlaceables.isEmpty()) {
                    tallestSnackbar = snackbarPlaceables[0]
                    var maxHeight = tallestSnackbar.d_4
                    for (index in 1..l8.n_2.W(snackbarPlaceables)) {
                        val candidate = snackbarPlaceables[index]
                        val candidateHeight = candidate.d_4
                        if (maxHeight < candidateHeight) {
                            tallestSnackbar = candidate
                            maxHeight = candidateHeight
                        }
                    }
                }
                val snackbarHeight = tallestSnackbar?.d_4 ?: 0
                var widestSnackbar: M0.Z_2? = null
                if (!snackbarPlaceables.isEmpty()) {
                    widestSnackbar = snackbarPlaceables[0]
                    var maxWidth = widestSnackbar.c_5
                    for (index in 1..l8.n_2.W(snackbarPlaceables)) {
                        val candidate = snackbarPlaceables[index]
                        val candidateWidth = candidate.c_5
                        if (maxWidth < candidateWidth) {
                            widestSnackbar = candidate
                            maxWidth = candidateWidth
                        }
                    }
                }
                // Height and width are maximized separately, so they may come from different
                // snackbars; with no snackbar both are 0.
                val snackbarWidth = widestSnackbar?.c_5 ?: 0

                val fabMeasurables: List<M0.F_2> = scope.P(W1_2.Fab, third as x8.p_2?)
                val fabPlaceables = ArrayList<M0.Z_2>(fabMeasurables.size)
                for (index in 0 until fabMeasurables.size) {
                    val measured = fabMeasurables[index].R(
                        H1.a_2.P(
                            -insets!!.a(scope, scope.getLayoutDirection()) - insets.c(scope, scope.getLayoutDirection()),
                            -insets.d(scope),
                            looseConstraints
                        )
                    )
                    // A fab without width or height is left out
                    val placeable = if (measured.d_4 == 0 || measured.c_5 == 0) null else measured
                    if (placeable != null) {
                        fabPlaceables.add(placeable)
                    }
                }
                val fabPosition = intParam
                val fabPlacement: b0.p0_2?
                if (!fabPlaceables.isEmpty()) {
                    var widestFab: M0.Z_2? = null
                    if (!fabPlaceables.isEmpty()) {
                        widestFab = fabPlaceables[0]
                        var maxWidth = widestFab.c_5
                        for (index in 1..l8.n_2.W(fabPlaceables)) {
                            val candidate = fabPlaceables[index]
                            val candidateWidth = candidate.c_5
                            if (maxWidth < candidateWidth) {
                                maxWidth = candidateWidth
                                widestFab = candidate
                            }
                        }
                    }
                    // This !! is reached only with a non-empty fab list, where the search has
                    // already set a value; the same holds for the height search.
                    val fabWidth = widestFab!!.c_5
                    var tallestFab: M0.Z_2? = null
                    if (!fabPlaceables.isEmpty()) {
                        tallestFab = fabPlaceables[0]
                        var maxHeight = tallestFab.d_4
                        for (index in 1..l8.n_2.W(fabPlaceables)) {
                            val candidate = fabPlaceables[index]
                            val candidateHeight = candidate.d_4
                            if (maxHeight < candidateHeight) {
                                maxHeight = candidateHeight
                                tallestFab = candidate
                            }
                        }
                    }
                    val fabHeight = tallestFab!!.d_4
                    val fabLeft: Int
                    // Position 0 places the fab f0(Q1_2.c) from the left edge in Ltr and from the
                    // right edge otherwise. Positions 2 and 3 mirror that onto the opposite edge.
                    // Any other value centers it, e.g. width 400 and fab width 56 give left 172.
                    if (G0.e_2.n(fabPosition, 0)) {
                        if (scope.getLayoutDirection() == k1.k_2.Ltr) {
                            fabLeft = scope.f0(Q1_2.c)
                        } else {
                            fabLeft = width - scope.f0(Q1_2.c) - fabWidth
                        }
                    } else if (!G0.e_2.n(fabPosition, 2) && !G0.e_2.n(fabPosition, 3)) {
                        fabLeft = (width - fabWidth) / 2
                    } else if (scope.getLayoutDirection() != k1.k_2.Ltr) {
                        fabLeft = scope.f0(Q1_2.c)
                    } else {
                        fabLeft = width - scope.f0(Q1_2.c) - fabWidth
                    }
                    // The second value, read below as fabPlacement.b, is the height of the tallest
                    // fab.
                    fabPlacement = b0.p0_2(fabLeft, fabHeight)
                } else {
                    fabPlacement = null
                }

                // The bottom bar content is built from the fab placement, so the placement has to
                // be computed before this subcomposition.
                val bottomBarContent = b0.m_2(fabPlacement, fourth as x8.p_2?)
                val bottomBarMeasurables: List<M0.F_2> =
                    scope.P(W1_2.BottomBar, l0.a_2(1843374446, bottomBarContent, true))
                val bottomBarPlaceables = ArrayList<M0.Z_2>(bottomBarMeasurables.size)
                for (index in 0 until bottomBarMeasurables.size) {
                    bottomBarPlaceables.add(bottomBarMeasurables[index].R(looseConstraints))
                }
                var tallestBottomBar: M0.Z_2? = null
                if (!bottomBarPlaceables.isEmpty()) {
                    tallestBottomBar = bottomBarPlaceables[0]
                    var maxHeight = tallestBottomBar.d_4
                    for (index in 1..l8.n_2.W(bottomBarPlaceables)) {
                        val candidate = bottomBarPlaceables[index]
                        val candidateHeight = candidate.d_4
                        if (maxHeight < candidateHeight) {
                            maxHeight = candidateHeight
                            tallestBottomBar = candidate
                        }
                    }
                }
                // This stays null rather than 0 when there is no bottom bar, and the fab and
                // snackbar fallbacks below depend on that.
                val bottomBarHeight: Int? = tallestBottomBar?.d_4

                val fabOffsetFromBottom: Int?
                if (fabPlacement != null) {
                    val fabHeightValue = fabPlacement.b
                    val offset: Int
                    val spacing: Int
                    // With a bottom bar and a position other than 3, the fab sits one spacing
                    // above the bar, e.g. bar 80, fab 56 and f0 value 16 give 152. Otherwise it
                    // sits above the inset d: 16 + 56 + 24 gives 96.
                    if (bottomBarHeight != null && !G0.e_2.n(fabPosition, 3)) {
                        offset = bottomBarHeight + fabHeightValue
                        spacing = scope.f0(Q1_2.c)
                    } else {
                        offset = scope.f0(Q1_2.c) + fabHeightValue
                        spacing = insets!!.d(scope)
                    }
                    fabOffsetFromBottom = spacing + offset
                } else {
                    fabOffsetFromBottom = null
                }
                // A snackbar sits above the fab if there is one, else above the bottom bar, else
                // above inset d, e.g. snackbar 48 over fab offset 152 gives 200. With no snackbar
                // the offset is 0.
                val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
                    snackbarHeight + (fabOffsetFromBottom ?: bottomBarHeight ?: insets!!.d(scope))
                } else {
                    0
                }

                // The main content receives the top and bottom bar placeables and heights, so it
                // can only be measured after both.
                val mainContent = U1(insets, scope, topBarPlaceables, topBarHeight, bottomBarPlaceables, bottomBarHeight, content)
                val mainMeasurables: List<M0.F_2> =
                    scope.P(W1_2.MainContent, l0.a_2(1655277373, mainContent, true))
                val mainPlaceables = ArrayList<M0.Z_2>(mainMeasurables.size)
                for (index in 0 until mainMeasurables.size) {
                    mainPlaceables.add(mainMeasurables[index].R(looseConstraints))
                }
                val placement = T1_2(
                    mainPlaceables,
                    topBarPlaceables,
                    snackbarPlaceables,
                    bottomBarPlaceables,
                    fabPlacement,
                    width,
                    snackbarWidth,
                    insets,
                    scope,
                    height,
                    snackbarOffsetFromBottom,
                    bottomBarHeight,
                    fabPlaceables,
                    fabOffsetFromBottom
                )
                // The layout reports the width and height taken from the constraints, not sizes
                // computed from its children.
                scope.f1(width, height, l8.v_2.c, placement)
            }
        }
    }
}
