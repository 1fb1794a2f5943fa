/*
 * Bundles many unrelated single-method callbacks into one class, where the kind passed at
 * construction picks the branch some overrides take while the rest ignore it. The companion adds
 * static helpers for linear scaling and for building strings. The class holds no state beyond
 * kind.
 */
package app.tools

import R4.x_2
import R6.m_2
import S4.b_2
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.applovin.exoplayer2.ac
import com.applovin.exoplayer2.az
import com.applovin.exoplayer2.ba
import com.applovin.exoplayer2.e.B_2
import com.applovin.exoplayer2.e.h_2
import com.applovin.exoplayer2.g_2
import com.applovin.impl.sdk.y_2
import com.applovin.mediation.MaxAdListener
import com.google.android.gms.internal.mlkit_common.zzbc
import com.google.android.gms.measurement.internal.zzfy
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.monetization.ads.exo.drm.f_2
import com.monetization.ads.exo.drm.z_2
import com.yandex.mobile.ads.impl.xn
import h8.p_2
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Collections
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics
import n4.u_2
import org.json.JSONObject

class Utils(val kind: Int) : n4.e_2, p3.e_2, com.applovin.exoplayer2.e.l_2, g_2.a_2,
    com.applovin.exoplayer2.g.e.g_2.a_2, xn, com.monetization.ads.exo.drm.g_2.b_2,
    OnFailureListener, m_2, R6.g_2 {

    override fun a(o: Any?) {
        (o as f_2.a_2).a()
    }

    override fun isValid(it: List<*>): Boolean {
        // An empty list is invalid; any list with one or more elements passes.
        return it.size >= 1
    }

    override fun onFailure(it: Exception) {
        i9.a_2.e("PremiumHelper").d(it)
    }

    override fun e(o: Any?): Boolean {
        // Zero counts as valid and only negative values fail; a non-Long argument throws
        // ClassCastException.
        return (o as Long) >= 0L
    }

    override fun release() {
        z_2.a()
    }

    override fun a(uri: Uri, map: Map<*, *>): Array<h_2> {
        val c = kind
        return B_2.a(this, uri, map)
    }

    override fun fromBundle_2(bundle: Bundle): g_2 {
        // Kinds 10 and 11 each have their own factory, and every other kind falls through to
        // ba.a_2.b.
        return when (kind) {
            10 -> ac.b(bundle)
            11 -> az.c(bundle)
            else -> ba.a_2.b(bundle)
        }
    }

    override fun apply(o: Any?): Any {
        val value = o as b_2
        val encoder = x_2.a
        val stream = ByteArrayOutputStream()
        try {
            // If encoding throws IOException, the bytes written so far are returned, which may be
            // an empty array.
            encoder.a(value, stream)
        } catch (e: IOException) {
        }
        return stream.toByteArray()
    }

    override fun evaluate(i: Int, i1: Int, i2: Int, i3: Int, i4: Int): Boolean {
        return com.applovin.exoplayer2.g.e.g_2.c(i, i1, i2, i3, i4)
    }

    override fun d(u: u_2): Any? {
        // Kinds 0 and 2 have their own registrars, and kind 1 or any other value goes to
        // AbtRegistrar.
        return when (kind) {
            0 -> TransportRegistrar.a(u)
            2 -> FirebaseInstallationsRegistrar.a(u)
            else -> AbtRegistrar.a(u)
        }
    }

    override fun createExtractors(): Array<h_2> {
        // Kinds 8 and 13 select their own extractor arrays, and all others use the c_2.b default.
        return when (kind) {
            8 -> com.applovin.exoplayer2.e.a.a_2.e()
            13 -> com.applovin.exoplayer2.e.c.b_2.e()
            else -> com.applovin.exoplayer2.e.i.c_2.b()
        }
    }

    companion object {
        @JvmStatic
        fun lerp(value: Float, from: Float, scale: Float, offset: Float): Float {
            // For value 5, from 2, scale 3 and offset 1, the result is (5 - 2) * 3 + 1 = 10.
            return (value - from) * scale + offset
        }

        @JvmStatic
        fun scaleInt(value: Int, from: Int, divisor: Int, offset: Int): Int {
            // Integer division truncates toward zero, so value 7, from 2, divisor 2 and offset 1
            // give 5 / 2 + 1 = 3; a divisor of 0 throws ArithmeticException.
            return (value - from) / divisor + offset
        }

        @JvmStatic
        fun scaleProduct(value: Int, factor: Int, divisor: Int, offset: Int): Int {
            // Multiplying before dividing keeps precision: 3, 5, 2, 1 gives 15 / 2 + 1 = 8, where
            // 3 * (5 / 2) + 1 would give 7. The product can overflow Int.
            return (value * factor) / divisor + offset
        }

        // Null checks use the caller's parameter names before handing back the source's result.
        @JvmStatic
        fun checkedResult(source: f7.c_2?, jsonName: String, sourceName: String, json: JSONObject?): f7.d_2 {
            // json is checked first, so when both arguments are null the exception names jsonName.
            Intrinsics.checkNotNullParameter(json, jsonName)
            Intrinsics.checkNotNullParameter(source, sourceName)
            return source!!.a()
        }

        @JvmStatic
        fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
            builder.append(view.exceptionLabel())
            return builder.toString()
        }

        @JvmStatic
        fun appendMediationDetails(mediation: com.applovin.impl.mediation.g_2, builder: StringBuilder, s: String, bundle: Bundle): String {
            builder.append(com.applovin.impl.mediation.g_2.b(mediation))
            builder.append(s)
            builder.append(bundle)
            return builder.toString()
        }

        @JvmStatic
        fun buildWithInts(prefix: String, number: Int, middle: String, otherNumber: Int, suffix: String): StringBuilder {
            return StringBuilder(prefix)
                .append(number)
                .append(middle)
                .append(otherNumber)
                .append(suffix)
        }

        @JvmStatic
        fun buildWithLong(prefix: String, suffix: String, value: Long): StringBuilder {
            // The value is appended before suffix despite the argument order, so ("id=", ";", 5)
            // gives "id=5;".
            return StringBuilder(prefix).append(value).append(suffix)
        }

        @JvmStatic
        fun concat(s: String, s1: String, s2: String, s3: String, s4: String): StringBuilder {
            return StringBuilder(s).append(s1).append(s2).append(s3).append(s4)
        }

        @JvmStatic
        fun unmodifiableCopy(map: HashMap<Any, Any>): Map<Any, Any> {
            // Copying first keeps later changes to the caller's map from showing through, and the
            // result rejects writes with UnsupportedOperationException.
            return Collections.unmodifiableMap(HashMap(map))
        }

        @JvmStatic
        fun putAnnotation(annotation: zzbc, map: HashMap<Any, Any>, value: zzbc, map1: HashMap<Any, Any>) {
            // The caller's map is changed in place, keyed by the annotation's type rather than by
            // the annotation object.
            map.put(annotation.annotationType(), value)
            Collections.unmodifiableMap(HashMap(map1))
        }

        @JvmStatic
        fun logMeasurement(measurement: zzfy, s: String) {
            measurement.zzay().zzd().zza(s)
        }

        // p_2.S never returns; the throw only marks that for the compiler.
        @JvmStatic
        fun appendAndThrow(builder: StringBuilder, i: Int, s: String, s1: String, s2: String) {
            builder.append(i)
            builder.append(s)
            builder.append(s1)
            builder.append(s2)
            p_2.S(builder.toString())

            throw NullPointerException()
        }

        @JvmStatic
        fun logListener(builder: StringBuilder, listener: MaxAdListener, y: y_2, s: String) {
            builder.append(listener)
            // The listener is appended through its string form, and s is passed to y.b separately
            // from the built text.
            y.b(s, builder.toString())
        }
    }
}
