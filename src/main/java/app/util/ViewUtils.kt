/*
 * Gathers unrelated helpers behind one class and its companion object. An instance serves three
 * interfaces: it allocates heap ByteBuffers, returns 50000 from two getters and filters bundles.
 * The rest cover CardView shadow padding, response converter selection, theme color lookup, color
 * arithmetic, hex conversion, coroutine resumption and a view tag. Only isDarkColor keeps state
 * between calls, reusing a three-element array held in i0.a_2.a; setCardElevation always ends by
 * calling updateCardPadding, so padding follows each change.
 */
package app.util

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import com.tvs.allwinfinance.R
import h3.s_2
import h3.v_2
import java.nio.ByteBuffer
import java.nio.charset.Charset
import kotlin.math.min
import yf.d2_2
import z4.h_2
import ve.a_2

class ViewUtils : h_2<Bundle?, Bundle?>, s_2, a_2<ByteBuffer> {

    override fun b(size: Int): ByteBuffer {
        // Returns a heap buffer of exactly size bytes, with position 0 and limit equal to size.
        return ByteBuffer.allocate(size)
    }

    /**
     * Neither a() nor d() does anything.
     */
    override fun a(instance: ByteBuffer) = Unit
    override fun d(error: v_2) = Unit
    override fun e(): Int {
        return 50000
    }

    override fun f(): Int {
        return 50000
    }

    /**
     * Passes the bundle on, unless it carries the "google.messenger" key.
     */
    override fun h(bundle: Bundle?): z4.u_2<Bundle?> {
        // A bundle containing "google.messenger" becomes null; any other bundle, including null,
        // passes through unchanged to z4.l_2.e.
        return z4.l_2.e(if (bundle != null && bundle.containsKey("google.messenger")) null else bundle)
    }

    fun setCardElevation(delegate: s.a_2, elevation: Float) {
        val cardDelegate = delegate as CardView.a
        val drawable = cardDelegate.a as s.b_2
        val useCompatPadding: Boolean = cardDelegate.`this$0`.useCompatPadding
        val preventCornerOverlap: Boolean = cardDelegate.`this$0`.preventCornerOverlap
        // The drawable is updated and redrawn only when the elevation or one of the two padding
        // flags differs from what it already holds, so repeated calls with the same values cause
        // no invalidation.
        if (elevation != drawable.e || drawable.f != useCompatPadding || drawable.g != preventCornerOverlap) {
            drawable.e = elevation
            drawable.f = useCompatPadding
            drawable.g = preventCornerOverlap
            drawable.c(null)
            drawable.invalidateSelf()
        }
        // The padding is recomputed on every call, even when nothing in the drawable changed.
        updateCardPadding(cardDelegate)
    }

    fun updateCardPadding(delegate: s.a_2) {
        val cardDelegate = delegate as CardView.a
        if (!cardDelegate.`this$0`.useCompatPadding) {
            // Without compat padding the card's insets are zeroed and no shadow offset is
            // computed.
            cardDelegate.a(0, 0, 0, 0)
            return
        }
        val drawable = cardDelegate.a as s.b_2
        val elevation: Float = drawable.e
        val maxElevation: Float = drawable.a
        val vOffset =
            Math.ceil((if (cardDelegate.`this$0`.preventCornerOverlap) (elevation + (1.0 - s.c_2.a) * maxElevation).toFloat() else elevation).toDouble()).toInt()
        val hOffset = Math.ceil((if (cardDelegate.`this$0`.preventCornerOverlap) (elevation * 1.5f + (1.0 - s.c_2.a) * maxElevation).toFloat() else elevation * 1.5f).toDouble()).toInt()
        cardDelegate.a(vOffset, hOffset, vOffset, hOffset)
    }

    companion object {

        @JvmField
        val INSTANCE = ViewUtils()

        @JvmField
        val OTHER_INSTANCE = ViewUtils()

        @JvmStatic
        suspend fun decodeResponse(savedConverters: ArrayList<*>, request: ue.m_2, requestType: te.a_2, charset: Charset): Any {

            val converters = bg.f_2(savedConverters)
            // Candidates come from the saved converters, matched against charset, requestType and
            // request, and from the committed content type; the first non-null of the two is
            // returned.
            val availableConverter = me.c_2(converters, charset, requestType, request)
            val committedContentTypeOrNull = me.e_2(request, null)

            var firstNotNull = cg.r.p(availableConverter, committedContentTypeOrNull)
            if (firstNotNull == null) {
                // With neither candidate, a request for which o() is true needs a non-null
                // requestType.c whose b() returns true, or decoding fails with b4.y_2; otherwise
                // the request itself is returned.
                if (request.o()) {
                    val contentType = requestType.c
                    if (contentType == null || !contentType.b()) {
                        throw b4.y_2("No suitable converter found for $requestType")
                    }
                    firstNotNull = aa.w_2.X
                } else {
                    firstNotNull = request
                }
            }
            return firstNotNull
        }


        /**
         * Resolves a color attribute from the theme, or returns [defaultValue] if it is not set.
         */
        @JvmStatic
        fun resolveThemeColor(context: Context, attr: Int, defaultValue: Int): Int {
            return w5.b_2.a(context, attr)?.let { typedValue ->

                /* If it's a color resource, look the color up. */
                if (typedValue.resourceId != 0) {
                    // A non-zero resourceId means the attribute points to a resource, which is
                    // resolved against the context.
                    g0.a_2.b_2.a(context, typedValue.resourceId)
                } else {
                    typedValue.data /* If it's a literal integer color, return the int value. */
                }
            } ?: defaultValue
        }

        /**
         * Resolves a color attribute against the view's context.
         *
         * @param view    the view to resolve attribute for
         * @param attr    the attribute identifier to resolve
         * @return the resolved color
         */
        @JvmStatic
        fun resolveViewAttr(view: View, attr: Int): Int {
            val context = view.context
            // The view's canonical class name is passed with the attribute; there is no default
            // here, so the returned value is used directly.
            val value = w5.b_2.c(attr, view.context, view.javaClass.canonicalName)

            return if (value.resourceId != 0) {
                g0.a_2.b_2.a(context, value.resourceId)
            } else {
                value.data
            }
        }

        /**
         * Converts the color to CIE XYZ and checks whether its luminance (Y) is above one half.
         */
        @JvmStatic
        fun isDarkColor(color: Int): Boolean {
            if (color != android.graphics.Color.TRANSPARENT) {
                val cache = i0.a_2.a
                // The array kept in i0.a_2.a is created once and reused, so the XYZ values stay in
                // it after the call.
                var xyz = cache.get() as DoubleArray?
                if (xyz == null) {
                    xyz = DoubleArray(3)
                    cache.set(xyz)
                }
                val red = android.graphics.Color.red(color)
                val green = android.graphics.Color.green(color)
                val blue = android.graphics.Color.blue(color)
                if (xyz.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                /* Linearize the sRGB components. */
                var sr = red / 255.0
                // Each channel is scaled to 0..1 and linearized, with a straight division below
                // 0.04045 and a 2.4 power curve above it.
                sr = if (sr < 0.04045) sr / 12.92 else Math.pow((sr + 0.055) / 1.055, 2.4)
                var sg = green / 255.0
                sg = if (sg < 0.04045) sg / 12.92 else Math.pow((sg + 0.055) / 1.055, 2.4)
                var sb = blue / 255.0
                sb = if (sb < 0.04045) sb / 12.92 else Math.pow((sb + 0.055) / 1.055, 2.4)
                xyz[0] = (0.1805 * sb + (0.3576 * sg + 0.4124 * sr)) * 100.0
                xyz[1] = (0.0722 * sb + (0.7152 * sg + 0.2126 * sr)) * 100.0
                xyz[2] = (sb * 0.9505 + (sg * 0.1192 + sr * 0.0193)) * 100.0
                // Y runs from 0 for black to 100 for white. White gives 1.0, above 0.5, so true;
                // mid gray 128 linearizes to about 0.216, giving Y about 21.6, so false;
                // TRANSPARENT returns false without any calculation.
                if (xyz[1] / 100 > 0.5) {
                    return true
                }
            }
            return false
        }

        /**
         * Throw if the argument is false.
         */
        @JvmStatic
        fun checkArgument(b: Boolean) {
            if (!b) {
                throw IllegalArgumentException()
            }
        }


        @JvmStatic
        fun clamp(value: Float, low: Float, high: Float): Float {
            // With low above high the low bound wins: clamp(5f, 10f, 3f) returns 10f; clampInt
            // below behaves the same way.
            return if (value < low) low else if (value > high) high else value
        }

        @JvmStatic
        fun clampInt(value: Int, low: Int, high: Int): Int {
            return if (value < low) low else min(value, high)
        }

        @JvmStatic
        fun withAlpha(color: Int, alpha: Int): Int {
            // The color's own alpha is scaled by alpha/255 with integer division: alpha 200 and
            // 128 give 25600 / 255 = 100.
            return i0.a_2.c(color, android.graphics.Color.alpha(color) * alpha / 255)
        }

        /**
         * Returns a byte array containing the given hexadecimal encoded string.
         */
        @JvmStatic
        fun hexToBytes(s: String): ByteArray {
            if (s.length % 2 != 0) {
                throw IllegalArgumentException("Expected a string of even length")
            }
            val result = ByteArray(s.length / 2)
            var i = 0
            while (i < result.size) {
                // Character.digit accepts upper and lower case, so "7f" and "7F" both give 127,
                // and "ff" gives 255, stored as byte -1.
                val d1 = Character.digit(s[i * 2], 16)
                val d2 = Character.digit(s[i * 2 + 1], 16)
                if (d1 == -1 || d2 == -1) {
                    throw IllegalArgumentException("input is not hexadecimal")
                }
                // The high nibble comes first, so each pair of characters gives one byte in input
                // order.
                result[i] = (d1 * 16 + d2).toByte()
                i++
            }
            return result
        }

        /**
         * Returns a new hexadecimal representation of the byte array.
         */
        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            val HEX_DIGITS = "0123456789abcdef".toCharArray()
            val result = StringBuilder(2 * bytes.size)
            for (i in bytes.indices) {
                val b = bytes[i].toInt() and 0xff /* Mask out sign bits. */
                // Masking first keeps negative bytes in 0..255: byte -1 becomes 255 and prints as
                // "ff"; output is always lowercase, two characters per byte.
                result.append(HEX_DIGITS[b / 0x10]).append(HEX_DIGITS[b % 0x10])
            }
            return result.toString()
        }


        @JvmStatic
        fun overlayColor(alpha: Float, overlay: Int, background: Int): Int {
            // The float product is rounded to an Int: alpha 0.5 against a background alpha of 255
            // gives 127.5, which rounds to 128.
            val targetAlpha = Math.round(alpha * Color.alpha(background))

            return i0.a_2.b(i0.a_2.c(background, targetAlpha), overlay)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun resumeWith(gg: yf.q0_2<*>, reqListen: hf.d_2<Any?>, true2: Boolean) {
            val proceedWith = gg.h()
            val exceptionOrNull = gg.d(proceedWith)
            // The result is computed once from gg: when gg.d returns an exception it is wrapped by
            // df.l_2.a, otherwise the value comes from gg.f.
            val result: Any? = if (exceptionOrNull != null) df.l_2.a(exceptionOrNull) else gg.f(proceedWith)

            // With true2 the continuation is cast to dg.h_2 and resumed inside the context
            // computed by dg.x_2.c; otherwise it is resumed directly.
            if (true2) {
                val dispatched = reqListen as dg.h_2<Any?>
                val cr = dispatched.r
                val co = dispatched.t
                val context = cr.c()
                val coroutineContext = dg.x_2.c(context, co)
                val undispatchedCompletion: d2_2? =
                    if (coroutineContext !== dg.x_2.a_5) yf.y_2.c(cr, context, coroutineContext) else null
                try {
                    dispatched.r.p(result)
                } finally {
                    // The finally block runs even if resuming throws, and restores the context
                    // whenever there is no undispatched completion or its G0() returns true.
                    if (undispatchedCompletion == null || undispatchedCompletion.G0()) {
                        dg.x_2.a(context, coroutineContext)
                    }
                }
            } else {
                reqListen.p(result)
            }
        }

        /**
         * Stores [savedStateRegistryOwner] in this view's tags.
         */
        @JvmStatic
        fun View.setSavedStateOwner(savedStateRegistryOwner: s1.c_2) {
            // The owner is stored under the R.id.view_tree_saved_state_registry_owner tag,
            // replacing any earlier value in that slot.
            setTag(R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner)
        }
    }
}
