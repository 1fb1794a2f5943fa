/*
 * Like Dispatcher, gathers several callback implementations in one class whose kind value steers e
 * and fromBundle_2. Its companion holds stateless helpers for subscription lists, time values,
 * string building, map filling and logging.
 */
package app.scaffold

import android.net.Uri
import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.zzae
import com.google.android.gms.internal.mlkit_vision_common.zzai
import com.google.android.gms.measurement.internal.zzfy
import java.util.concurrent.TimeUnit
import okio.Path

class Helpers(
    val kind: Int,
) : X0.z_2, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2, R6.m_2,
    R6.g_2 {
    /**
     * Kinds 27 and 28 need a Double within 0.0 to 1.0, kind 24 needs a non-empty String, and every
     * other kind needs a non-negative Long. A value of another type throws ClassCastException.
     */
    override fun e(arg: Any?): Boolean {
        return when (kind) {
            14 -> arg as Long >= 0L
            16 -> arg as Long >= 0L
            19 -> arg as Long >= 0L
            21 -> arg as Long >= 0L
            22 -> arg as Long >= 0L
            23 -> arg as Long >= 0L
            24 -> (arg as String).length >= 1
            25 -> arg as Long >= 0L
            26 -> arg as Long >= 0L
            27 -> arg as Double >= 0.0 && arg as Double <= 1.0
            28 -> arg as Double >= 0.0 && arg as Double <= 1.0
            else -> arg as Long >= 0L
        }
    }

    /**
     * All branches need at least one element, so kind never changes the outcome.
     */
    override fun isValid(list: MutableList<out Any?>): Boolean {
        return when (kind) {
            15 -> list.size >= 1
            17 -> list.size >= 1
            18 -> list.size >= 1
            else -> list.size >= 1
        }
    }

    override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 {
        // Only kind 6 reads through h.a.a_2, and every other kind uses b.d_2.
        return when (kind) {
            6 -> com.applovin.exoplayer2.h.a.a_2.b(bundle)
            else -> com.applovin.exoplayer2.b.d_2.b(bundle)
        }
    }

    override fun a(
        uri: Uri,
        headers: MutableMap<String, List<String>>,
    ): Array<com.applovin.exoplayer2.e.h_2?> {
        return com.applovin.exoplayer2.e.B_2.a(this, uri, headers)
    }

    override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2?> {
        return com.applovin.exoplayer2.e.i.w_2.b()
    }

    override fun b(
        first: v0.d_2,
        second: v0.d_2,
    ): Boolean {
        return first.f(second)
    }

    companion object {
        fun addSubscription(
            subscriber: P6.e_2,
            disposable: S5.d_2?,
        ) {
            // The sentinel check is by identity, so only null and that exact A1 instance are
            // skipped, and repeats are added again.
            if (disposable != null && disposable !== S5.d_2.A1) {
                subscriber.subscriptions.add(disposable)
            }
        }

        /**
         * Each entry is closed before the list is cleared. If a close throws, the later entries
         * stay open and the list keeps all of them.
         */
        fun disposeSubscriptions(subscriber: P6.e_2) {
            for (sub in subscriber.subscriptions) {
                sub.close()
            }
            subscriber.subscriptions.clear()
        }

        /**
         * Returns true from the exact moment time equals animation.d(), not only after it.
         */
        fun hasElapsed(
            animation: H.h_2,
            time: Long,
        ): Boolean = time >= animation.d()

        fun validateCallback(
            div: ui.unit.F0_2,
            callBack: S5.r.a_2,
        ) {}

        /**
         * TimeUnit.toMillis turns 2 seconds into 2000, and it saturates at Long.MAX_VALUE or
         * Long.MIN_VALUE on overflow.
         */
        fun createTimedValue(
            prefix: String,
            value: Long,
            unit: TimeUnit,
        ): com.applovin.impl.sdk.c.b_2<*> = com.applovin.impl.sdk.c.b_2.a(prefix, unit.toMillis(value))

        fun createMetadata(value: Int): zzai {
            val builder = zzae()
            builder.zza(value)
            return builder.zzb()
        }

        fun appendPath(
            path: Path,
            prefix: String,
        ): String {
            val builder = StringBuilder(prefix)
            builder.append(path)
            return builder.toString()
        }

        fun configureSpan(
            value: Int,
            builder: d0.k_2,
            start: Int,
            end: O0.g_2.a_2.a,
        ) {
            builder.o(value)
            builder.D(start, end)
        }

        /**
         * key1 is written first, so when both keys are equal the map keeps value2.
         */
        fun putPair(
            value1: Int,
            map: HashMap<String, Int>,
            key1: String,
            value2: Int,
            key2: String,
        ) {
            map[key1] = value1
            map[key2] = value2
        }

        /**
         * Follows the same call chain as Dispatcher.logMessage, except that zzj replaces zzk.
         */
        fun logWarning(
            logger: zzfy,
            message: String,
        ) {
            logger.zzay().zzj().zza(message)
        }
    }
}
