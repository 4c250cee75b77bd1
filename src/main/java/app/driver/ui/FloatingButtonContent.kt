/*
 * Draws the floating-button screen in Compose, with index choosing one of three nested pieces that
 * share the activity and a background colour. Index 2, or any other value, hands index 1 to
 * k4.e_2.a together with the activity; index 1 resolves a surface colour, content colour and
 * elevation from the theme and draws index 0 inside that surface; index 0 builds a layout node and
 * passes the activity's primary and secondary indicators to k2.s_2.d. Every branch casts its first
 * argument to the composer and its second to a number of change flags.
 */
package app.driver.ui

import Y.g_2
import com.lanviren.taxi.driver.view.DriverFloatingButtonActivity

internal class FloatingButtonContent(
    val activity: DriverFloatingButtonActivity,
    private val backgroundColor: Long,
    private val index: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val color = backgroundColor
        val activity = activity
        when (index) {
            0 -> {
                val composer = composerArg as N.m_2
                // When the low two bits of the change flags are 2 and composer.x() returns true,
                // the branch only calls composer.J(); for example flags 6 give 6 and 3 = 2, while
                // flags 1 give 1 and always run the body. Branches 1 and 2 use the same test.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.J()
                } else {
                    val modifier = g_2.a
                    val arrangement = E.a_2.a
                    val alignment = Y.a_2.D
                    val measurePolicy: E.i_2
                    if (arrangement == arrangement && alignment == alignment) {
                        composer.M(345962472)
                        composer.p(false)
                        measurePolicy = E.g_2.a
                    } else {
                        composer.M(346016319)
                        val changed = composer.e(arrangement) or composer.e(alignment)
                        // Reuses the stored measure policy unless either input changed or the slot
                        // holds the N.k.a marker, in which case a new one is made and stored with
                        // composer.T.
                        var remembered = composer.G()
                        if (changed || remembered == N.k.a) {
                            remembered = E.i_2()
                            composer.T(remembered)
                        }
                        measurePolicy = remembered as E.i_2
                        composer.p(false)
                    }
                    val compositeKeyHash = composer.M
                    val localMap = composer.l()
                    composer.M(439770924)
                    composer.p(false)
                    val nodeFactory = t0.e_2.b
                    composer.K(125, null, 2, null)
                    composer.q = true
                    if (composer.L) {
                        composer.k(nodeFactory)
                    } else {
                        composer.W()
                    }
                    N.d_2.D(composer, measurePolicy, t0.e_2.e)
                    N.d_2.D(composer, localMap, t0.e_2.d)
                    val setCompositeKeyHash = t0.e_2.f
                    // The composite key hash is stored and applied through the setter only when
                    // composer.L holds or the stored slot value differs from it.
                    if (composer.L || composer.G() != compositeKeyHash) {
                        composer.T(compositeKeyHash)
                        composer.b(compositeKeyHash, setCompositeKeyHash)
                    }
                    N.d_2.D(composer, modifier, t0.e_2.c)
                    val firstIcon = Lc.c_2.a
                    val firstModifier = androidx.compose.foundation.layout.a_2.a()
                    // Both indicators go through the same call; the first gets the modifier and
                    // colour 0, the second no modifier and the stored background colour.
                    k2.s_2.d(activity.primaryIndicator, false, false, firstModifier, 0L, firstIcon, composer, 0, 46)
                    val secondIcon = Lc.c_2.b
                    k2.s_2.d(activity.secondaryIndicator, false, false, null, backgroundColor, secondIcon, composer, 0, 30)
                    composer.p(true)
                }
            }
            1 -> {
                val composer = composerArg as N.m_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.J()
                } else {
                    // Builds the index 0 content with the same activity and colour, to be drawn
                    // inside the surface below.
                    val content = U.g_2.b(1345974786, FloatingButtonContent(activity, color, 0), composer)
                    val modifier = g_2.a
                    val shape = f0.t_2.a
                    val colorsLocal = K.c_2.a
                    val surfaceColor = (composer.j(colorsLocal) as K.a_2).p
                    composer.M(-1680936624)
                    val colors = composer.j(colorsLocal) as K.a_2
                    var contentColor: Long
                    // Picks the content colour paired with the surface colour
                    if (f0.k.c(surfaceColor, colors.a)) {
                        contentColor = colors.b
                    } else if (f0.k.c(surfaceColor, colors.f)) {
                        contentColor = colors.g
                    } else if (f0.k.c(surfaceColor, colors.j)) {
                        contentColor = colors.k_2
                    } else if (f0.k.c(surfaceColor, colors.n)) {
                        contentColor = colors.o
                    } else if (f0.k.c(surfaceColor, colors.w)) {
                        contentColor = colors.x
                    } else if (f0.k.c(surfaceColor, colors.c)) {
                        contentColor = colors.d
                    } else if (f0.k.c(surfaceColor, colors.h)) {
                        contentColor = colors.i
                    } else if (f0.k.c(surfaceColor, colors.l)) {
                        contentColor = colors.m
                    } else if (f0.k.c(surfaceColor, colors.y)) {
                        contentColor = colors.z
                    } else if (f0.k.c(surfaceColor, colors.u)) {
                        contentColor = colors.v
                    } else {
                        val matchesSurface = f0.k.c(surfaceColor, colors.p)
                        contentColor = colors.q
                        if (!matchesSurface) {
                            if (f0.k.c(surfaceColor, colors.r)) {
                                contentColor = colors.s
                            } else if (!f0.k.c(surfaceColor, colors.D) && !f0.k.c(surfaceColor, colors.F) &&
                                !f0.k.c(surfaceColor, colors.G) && !f0.k.c(surfaceColor, colors.H) &&
                                !f0.k.c(surfaceColor, colors.I) && !f0.k.c(surfaceColor, colors.J)
                            ) {
                                contentColor = f0.k.f
                            }
                        }
                    }
                    // A content colour equal to 16L is replaced by the colour read from K.e_2.a.
                    val resolvedColor = if (contentColor == 16L) (composer.j(K.e_2.a) as f0.k).a else contentColor
                    composer.p(false)
                    val provided = arrayOfNulls<N.i0_2>(2)
                    val elevation = 0f
                    val elevationLocal = K.r_2.a
                    // Absolute elevation is the inherited value plus this surface's own elevation,
                    // which is 0 here, so it equals the inherited value.
                    val absoluteElevation = (composer.j(elevationLocal) as M0.e_2).a + elevation
                    // The resolved content colour and the absolute elevation are provided together
                    // to the surface content passed to N.d_2.b.
                    provided[0] = K.e_2.a.a(f0.k(resolvedColor))
                    provided[1] = elevationLocal.a(M0.e_2(absoluteElevation))
                    N.d_2.b(
                        provided,
                        U.g_2.b(-70914509, K.q_2(modifier, shape, surfaceColor, absoluteElevation, elevation, content), composer),
                        composer,
                        56
                    )
                }
            }
            else -> {
                val composer = composerArg as N.m_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.J()
                } else {
                    // Any index other than 0 or 1 lands here, wrapping index 1 for k4.e_2.a with
                    // the activity.
                    k4.e_2.a(activity, false, U.g_2.b(-1595270531, FloatingButtonContent(activity, color, 1), composer), composer, 384)
                }
            }
        }
        return Unit
    }
}
