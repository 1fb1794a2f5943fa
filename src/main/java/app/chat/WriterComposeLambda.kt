/*
 * One three-argument function object whose work is chosen by variant: 0 emits one item per entry
 * of LanguageData.languages, 1 clears, fills and renders a remembered J.k_2, and any other value
 * builds remembered animation objects and returns what second produces. The untyped first and
 * second values are cast inside each branch, so each variant must be paired with matching argument
 * types or invoke throws ClassCastException. Every branch ignores p1, casts p2 to d0.j_2 and p3 to
 * Number.
 */
package app.chat

import com.seldatro.english.grammar.models.LanguagesModel
import d0.d1_2
import data.LanguageData
import kotlin.jvm.internal.Lambda
import viewmodels.LanguageViewModel

/**
 * Lambda(3) declares arity 3, which matches the three-parameter invoke.
 */
class WriterComposeLambda(
    val variant: Int,
    val first: Any?,
    val second: Any?
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p2 as d0.j_2
                val changed = (p3 as Number).toInt()
                // Mask test with example: for changed = 16, 16 and 0x51 is 16, so if composer.i()
                // also returns true only composer.C() is called; for changed = 17 the result is 17
                // and the items are built.
                if ((changed and 0x51) == 16 && composer.i()) {
                    composer.C()
                } else {
                    // Items follow the iteration order of LanguageData.languages.value; when it is
                    // empty, nothing is built and the casts of first and second never run.
                    for (model in (LanguageData.languages.value as Iterable<LanguagesModel>)) {
                        val itemText = l0.b_2.b(-158723208, composer, WriterComposeLambda4(model, 0))
                        val selectedLanguage = second as d0.k0_2
                        val viewModel = first as LanguageViewModel
                        // Each click action captures the view model, this loop's model and the
                        // shared selected-language holder, so each item's handler refers to its
                        // own language.
                        b0.v_2.b(
                            itemText,
                            LanguageItemClickAction(viewModel, model, selectedLanguage, 0),
                            null, null, null, false, null, null, null,
                            composer, 6
                        )
                    }
                }
                return Unit
            }
            1 -> {
                val composer = p2 as d0.j_2
                // Same test as variant 0 but with mask 0x11: 16 and 0x11 is 16, while 17 and 0x11
                // is 17 and fails it.
                if (((p3 as Number).toInt() and 0x11) == 16 && composer.i()) {
                    composer.C()
                } else {
                    var remembered = composer.v()
                    // A new J.k_2 is made only when composer.v() returns the sentinel
                    // d0.j_2.a_2.a; otherwise the returned object is reused.
                    if (remembered === d0.j_2.a_2.a) {
                        remembered = J.k_2()
                        composer.o(remembered)
                    }
                    val content = remembered as J.k_2
                    // Clearing before first fills the holder keeps entries from an earlier invoke
                    // on the same remembered holder from piling up.
                    content.a.clear()
                    (first as Y.X_2).invoke(content)
                    content.a(second as J.e_2, composer, 0)
                }
                return Unit
            }
            else -> {
                val composer = p2 as d0.j_2
                (p3 as Number).toInt()
                // The K call here and the E call just before the return bracket all work in this
                // branch.
                composer.K(759876635)
                var rememberedTarget = composer.v()
                val empty = d0.j_2.a_2.a
                if (rememberedTarget === empty) {
                    rememberedTarget = H1.a_2.z(first as Function0<Any?>)
                    composer.o(rememberedTarget)
                }
                val targetState = rememberedTarget as d1_2
                var rememberedAnimatable = composer.v()
                if (rememberedAnimatable === empty) {
                    // The start offset is read from the target state's value only when the
                    // animatable is first created; later target values do not rebuild it here.
                    val start = (targetState.value as v0.c_2).a
                    val startOffset = v0.c_2(start)
                    val converter = Y.H_2.b_5
                    val threshold = Y.H_2.c
                    val thresholdOffset = v0.c_2(threshold)
                    rememberedAnimatable = H.b_2(startOffset, converter, thresholdOffset, 8)
                    composer.o(rememberedAnimatable)
                }
                val animatable = rememberedAnimatable as H.b_2<*, *>
                val unit = Unit
                val animatableChanged = composer.x(animatable)
                var rememberedEffect = composer.v()
                // The effect is recreated when composer.x reports true for the animatable or when
                // no effect is stored, so a new animatable gets its own effect.
                if (animatableChanged || rememberedEffect === empty) {
                    rememberedEffect = Y.I_2(targetState, animatable, null)
                    composer.o(rememberedEffect)
                }
                d0.O_2.c(composer, unit, rememberedEffect as Function2<Any?, Any?, Any?>)
                val animationState = animatable.c
                val stateChanged = composer.J(animationState)
                var rememberedGetter = composer.v()
                // Likewise the getter is rebuilt when composer.J reports true for animatable.c or
                // when none is stored.
                if (stateChanged || rememberedGetter === empty) {
                    rememberedGetter = K.P_2(animationState, 2)
                    composer.o(rememberedGetter)
                }
                val getter = rememberedGetter as Function0<Any?>
                // second must accept the getter and return a p0.h_2; that value is returned, while
                // variants 0 and 1 return Unit.
                val result = (second as Function1<Any?, Any?>).invoke(getter) as p0.h_2
                composer.E()
                return result
            }
        }
    }
}
