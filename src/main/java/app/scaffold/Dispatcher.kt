/*
 * Implements several unrelated callback interfaces in one class and picks its behaviour from the
 * kind value fixed at construction. The boolean checks and the extractor factory branch on kind,
 * while the other overrides return the same result for every kind. The companion holds stateless
 * helpers for intrinsic measurement, attribute lookup, string building and logging, and none of
 * them reads kind.
 */
package app.scaffold

import android.net.Uri
import android.os.Bundle
import com.applovin.exoplayer2.ba
import com.google.android.gms.internal.mlkit_common.zzay
import com.google.android.gms.measurement.internal.zzfy
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.util.UUID
import org.xml.sax.Attributes

class Dispatcher(
    val kind: Int,
) : Continuation<Any, Any>, S5.f_2, V5.a_2, com.applovin.exoplayer2.g_2.a_2,
    com.applovin.exoplayer2.e.l_2, com.monetization.ads.exo.drm.m_2.c_2, R6.m_2, R6.g_2 {
    /**
     * For kinds 16, 17, 20, 22, 23, 24, 26 and 27, the argument must be a Long and passes when it
     * is non-negative. Every other kind treats it as a Double that passes only within 0.0 to 1.0
     * inclusive, so 1.5 fails. A value of the wrong type throws ClassCastException instead of
     * returning false.
     */
    override fun e(arg: Any?): Boolean {
        return when (kind) {
            16 -> arg as Long >= 0L
            17 -> arg as Long >= 0L
            20 -> arg as Long >= 0L
            22 -> arg as Long >= 0L
            23 -> arg as Long >= 0L
            24 -> arg as Long >= 0L
            26 -> arg as Long >= 0L
            27 -> arg as Long >= 0L
            else -> arg as Double >= 0.0 && arg as Double <= 1.0
        }
    }

    /**
     * Every branch, including else, requires at least one element, so the result is the same for
     * every kind and an empty list always fails.
     */
    override fun isValid(list: MutableList<out Any?>): Boolean {
        return when (kind) {
            18 -> list.size >= 1
            19 -> list.size >= 1
            21 -> list.size >= 1
            25 -> list.size >= 1
            else -> list.size >= 1
        }
    }

    override fun a(uuid: UUID): com.monetization.ads.exo.drm.m_2 {
        return com.monetization.ads.exo.drm.n_2.d(uuid)
    }

    override fun a(
        uri: Uri,
        headers: MutableMap<String, List<String>>,
    ): Array<com.applovin.exoplayer2.e.h_2?> {
        return com.applovin.exoplayer2.e.B_2.a(this, uri, headers)
    }

    override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 {
        return ba.c_2.b(bundle)
    }

    /**
     * Kind 9 selects one extractor set, and every other kind gets the other set.
     */
    override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2?> {
        return when (kind) {
            9 -> com.applovin.exoplayer2.e.e.d_2.i()
            else -> com.applovin.exoplayer2.e.i.e_2.b()
        }
    }

    override fun a(): V5.a_2.a {
        return V5.a_2.a()
    }

    /**
     * The task is never read, and the continuation always yields the boxed Int 403.
     */
    override fun then(task: Task<Any>): Any {
        return 403
    }

    companion object {
        /**
         * The four intrinsic helpers share one shape. Each wraps the measurable with a Min or Max
         * tag and a Width or Height tag, runs node.u with a scope bound to the caller's layout
         * direction, and reads the matching side of the result. Height queries pass the known
         * width first with 13 last, and width queries pass the known height second with 7 last.
         */
        fun maxIntrinsicHeight(
            node: O0.z_2,
            scope: M0.m_2,
            measurable: M0.l_2,
            width: Int,
        ): Int {
            val intrinsicMeasurable = O0.f0_2(measurable, O0.h0_2.Max, O0.i0_2.Height)
            return node.u(M0.q_2(scope, scope.layoutDirection), intrinsicMeasurable, H1.a_2.b(width, 0, 13)).height
        }

        fun maxIntrinsicWidth(
            node: O0.z_2,
            scope: M0.m_2,
            measurable: M0.l_2,
            height: Int,
        ): Int {
            val intrinsicMeasurable = O0.f0_2(measurable, O0.h0_2.Max, O0.i0_2.Width)
            return node.u(M0.q_2(scope, scope.layoutDirection), intrinsicMeasurable, H1.a_2.b(0, height, 7)).width
        }

        fun minIntrinsicHeight(
            node: O0.z_2,
            scope: M0.m_2,
            measurable: M0.l_2,
            width: Int,
        ): Int {
            val intrinsicMeasurable = O0.f0_2(measurable, O0.h0_2.Min, O0.i0_2.Height)
            return node.u(M0.q_2(scope, scope.layoutDirection), intrinsicMeasurable, H1.a_2.b(width, 0, 13)).height
        }

        fun minIntrinsicWidth(
            node: O0.z_2,
            scope: M0.m_2,
            measurable: M0.l_2,
            height: Int,
        ): Int {
            val intrinsicMeasurable = O0.f0_2(measurable, O0.h0_2.Min, O0.i0_2.Width)
            return node.u(M0.q_2(scope, scope.layoutDirection), intrinsicMeasurable, H1.a_2.b(0, height, 7)).width
        }

        /**
         * Resolves the local name of the attribute at index through fromString and returns the
         * resulting enum constant's zero-based ordinal.
         */
        fun localNameOrdinal(
            attrs: Attributes,
            index: Int,
        ): Int = g3.i.g_2.fromString(attrs.getLocalName(index)).ordinal

        fun buildOptions(
            value: Int,
            builder: D4.c_2.a_2,
        ): D4.c_2 {
            val zzay = zzay()
            zzay.zza(value)
            builder.b(zzay.zzb())
            return builder.a()
        }

        /**
         * Mutates the caller's builder as well as returning its text, so earlier contents stay in
         * the result: "a" with 1.5f and 'x' gives "a1.5x".
         */
        fun appendFloatAndChar(
            sb: StringBuilder,
            value: Float,
            c: Char,
        ): String {
            sb.append(value)
            sb.append(c)
            return sb.toString()
        }

        /**
         * The number goes between part2 and part3, not where it sits in the parameter list, so
         * value 7 with "a", "b", "c", "d" yields "abc7d".
         */
        fun concatParts(
            value: Int,
            prefix: String,
            part1: String,
            part2: String,
            part3: String,
        ): StringBuilder {
            val builder = StringBuilder(prefix)
            builder.append(part1)
            builder.append(part2)
            builder.append(value)
            builder.append(part3)
            return builder
        }

        fun logMessage(
            logger: zzfy,
            message: String,
        ) {
            logger.zzay().zzk().zza(message)
        }

        /**
         * The three text parts are joined into the second argument, and value is passed first.
         */
        fun reportValue(
            p1: String,
            p2: String,
            p3: String,
            p4: com.applovin.impl.sdk.y_2,
            value: String,
        ) {
            val sb = StringBuilder(p1)
            sb.append(p2)
            sb.append(p3)
            p4.b(value, sb.toString())
        }

        fun appendLong(
            builder: StringBuilder,
            first: String,
            value: Long,
            second: String,
        ) {
            builder.append(first)
            builder.append(value)
            builder.append(second)
        }
    }
}
