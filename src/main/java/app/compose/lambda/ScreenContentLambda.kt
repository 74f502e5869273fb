/*
 * Two-argument lambda that runs one of eleven behaviours chosen by case, with its single captured
 * value cast to whatever that case needs. Cases 0, 4, 5, 7, 8 and 9 take a composer and a changed
 * mask and emit or forward composable content. Case 1 forwards a key to an rj target, case 2 logs
 * a fragment and passes it to a tracker, case 3 joins a modifier element, case 6 tests a pair of
 * states, and the rest forward an indexed item. A wrong argument or captured type for the chosen
 * case throws ClassCastException.
 */
package app.compose.lambda

import android.app.Activity

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView

import app.spay.nv

import ru.fp.sdk.corext.rj
import ru.fp.sdk.corext.s5_2
import ru.fp.sdk.corext.wb_2

class ScreenContentLambda(
    @JvmField val captured: Any?,
    @JvmField val case: Int,
) : kotlin.jvm.internal.m_2<Any?>(2), nc.m_2<Any?, Any?, Any?> {

    /**
     * Drops its middle Int and keeps the content with the given case; case 4 is the branch that
     * calls such content.
     */
    constructor(content: u2.a_2, ignored: Int, case: Int) : this(content, case)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both are read on every call whatever the case; cases 3 and 6 return other values instead
        // of unit.
        val modifierCompanion = u1.n_2.a
        val unit = yb.d0_2.a
        return when (case) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val composed = composer as d1.i0_2
                // Work runs only when O accepts changed: with changed = 3, (3 and 3) != 2 is true;
                // with changed = 2 it is false and R is called instead.
                if (composed.O(changed and 1, (changed and 3) != 2)) {
                    val contents = captured as List<*>
                    val size = contents.size
                    var count = 0
                    // Each entry gets its own group opened by b0 and closed by p(true), and the
                    // hash is read again for each entry; an empty list emits nothing.
                    while (count < size) {
                        val content = contents[count] as nc.m_2<Any?, Any?, Any?>
                        val compositeKeyHash = composed.T.hashCode()
                        val constructor = t2.g_2.c
                        composed.b0()
                        // The S flag at that moment picks k with t2.g_2.c or l0 for this entry.
                        if (composed.S) {
                            composed.k(constructor)
                        } else {
                            composed.l0()
                        }
                        d1.h_2.C(composer, compositeKeyHash, t2.g_2.j)
                        content.invoke(composer, 0)
                        composed.p(true)
                        count += 1
                    }
                } else {
                    composed.R()
                }
                unit
            }

            1 -> {
                val key = p1 as String
                // Cast for type checking only; the second string is not used.
                p2 as String
                val target = captured as rj
                target.a.a(nv(target, key, null, 16))
                unit
            }

            2 -> {
                val activity = p1 as Activity
                val fragment = p2 as androidx.fragment.app.g0_2
                val logger: mf.h1_2 = wb_2.a
                val tagBytes = byteArrayOf(
                    70, 76, 59, 85, 94, 114, 9, 30, 97, -16, 33, 5, 103, -1, -102, 109, -108, -17, 0, 101,
                    50, 48, -41, -49, 110, -50, -83, -122, 13, 116, 91, 9, 99, 76, 125, 102, -110, 105, 36, -57,
                    -71, 102, -115, 58, -75, 101, 44, 25, 99, -9, 32, -84, 121, -41, 118, -18, -29, 99, -7, -97,
                    -45, 108, 17, 31, 56, 101, 45, 56, 72, 121, 123, 5, -114, 97, -37, 42, -33, 110, 27, -85,
                    -100, 5, 100, 108, 101, 114
                )
                val tagSteps = ru.evtatia.sdk.kassa.payments.model.mapper.j.C(
                    4, 2, 3, 2, 3, 4, 4, 3, 3, 3, 3, 2, 3, 4, 3, 3, 2, 4, 3, 4
                )
                val tagOut = ArrayList<Byte>()
                var tagIndex = 0
                var tagStep = 0
                // Байты берутся через шаги из списка
                while (tagIndex < 86) {
                    tagIndex = fg.a_2.b(tagBytes[tagIndex], tagOut, tagIndex, 1)
                    // Steps are added only while they last; after the last one, only the index
                    // returned by fg.a_2.b moves the loop toward 86, the size of tagBytes.
                    if (tagStep < tagSteps.size) {
                        tagIndex += tagSteps[tagStep]
                        tagStep++
                    }
                }
                // zb.n_2.S0 turns the collected bytes into an array, read as a String in the
                // charset ff.a_2.a.
                val tag = String(zb.n_2.S0(tagOut), ff.a_2.a)
                val builder = StringBuilder()
                val prefixBytes = byteArrayOf(
                    70, 115, -11, 119, 42, 114, 29, 63, -88, -17, 97, -122, -51, 103, 97, -24, 109, -16,
                    -111, 101, 107, 77, -63, 64, 110, 40, 44, 81, 14, 116, -28, 104, 95, -27, 32, -63, 96, 47,
                    127, 114, 74, 56, 101, -31, 42, 115, 108, -117, -49, 117, -28, 115, 23, 109, -105, -20, 101,
                    67, -44, 25, 100, -84, -117, 61, -48, 58, 81, 16, -30, 3, 32, 28, 88, -24
                )
                val prefixSteps = ru.evtatia.sdk.kassa.payments.model.mapper.j.C(
                    4, 4, 2, 2, 2, 4, 4, 4, 4, 2, 2, 3, 3, 2, 3, 4, 4, 3
                )
                val prefixOut = ArrayList<Byte>()
                var prefixIndex = 0
                var prefixStep = 0
                // Same stepping as the tag loop, bounded by 74, the size of prefixBytes.
                while (prefixIndex < 74) {
                    prefixIndex = fg.a_2.b(prefixBytes[prefixIndex], prefixOut, prefixIndex, 1)
                    if (prefixStep < prefixSteps.size) {
                        prefixIndex += prefixSteps[prefixStep]
                        prefixStep++
                    }
                }
                // The message is the prefix built above followed by the fragment's simple class
                // name, with false as the third argument.
                wb_2.g(
                    tag,
                    builder.append(String(zb.n_2.S0(prefixOut), ff.a_2.a))
                        .append(fragment.javaClass.simpleName).toString(),
                    false
                )
                // The fragment reaches the tracker's current j value only when it is non-null; the
                // logging above happens either way.
                val tracker = (captured as s5_2).a.a.value as ru.fp.sdk.corext.j?
                tracker?.e(activity, fragment)
                unit
            }

            3 -> {
                val modifier = p1 as Modifier
                var element: Modifier = p2 as u1.o_2
                val composer = captured as Composer
                // Only u1.j elements are rebuilt: their factory's f result, given the Modifier
                // companion and composer, passes through u1.a_2.b before e joins it to modifier;
                // other elements are joined as they are.
                if (element is u1.j) {
                    val factory = element.b
                    element = u1.a_2.b(composer, factory.f(modifierCompanion, composer, 0) as Modifier)
                }
                modifier.e(element)
            }

            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val composerImpl = composer as d1.i0_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    (captured as u2.a_2).a(composer, 0)
                } else {
                    composerImpl.R()
                }
                unit
            }

            5 -> {
                // changed is ignored and the captured view's a always receives d1.h_2.E(1); cases
                // 8 and 9 follow the same pattern.
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (captured as ComposeView).a(composer, d1.h_2.E(1))
                unit
            }

            6 -> {
                val from = p1 as v.g0_2
                val to = p2 as v.g0_2
                val postExit = v.g0_2.PostExit
                // True only when both states are PostExit and the captured object's a.d is false;
                // every other pair gives false.
                from == postExit && to == postExit && !(captured as v.t0_2).a.d
            }

            7 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val wrapper = composer as d1.i0_2
                if (wrapper.O(changed and 1, (changed and 3) != 2)) {
                    // On the first pass L() returns the d1.m_2.a marker, so v3.c_2.f is stored
                    // with i0 and read back on later calls.
                    var semantics = wrapper.L()
                    if (semantics === d1.m_2.a) {
                        semantics = v3.c_2.f
                        wrapper.i0(semantics)
                    }
                    // The captured d1.b1_2 is read through value on each call, so the content
                    // passed on is whatever it holds right then.
                    ru.evtatia.sdk.kassa.payments.navigation.u_2.i(
                        b3.p.a(modifierCompanion, false, semantics as nc.j<Any?, Any?>),
                        (captured as d1.b1_2<*>).value as nc.m_2<Any?, Any?, Any?>,
                        composer,
                        0
                    )
                } else {
                    wrapper.R()
                }
                unit
            }

            8 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (captured as v3.r_2).a(composer, d1.h_2.E(1))
                unit
            }

            9 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (captured as v3.v_2).a(composer, d1.h_2.E(1))
                unit
            }

            else -> {
                // Every case above 9 or below 0 lands here: the index and b3.s_2 item go to l of
                // the captured w1.d_2.
                val index = (p1 as Number).toInt()
                val item = p2 as b3.s_2
                (captured as w1.d_2).l(index, item)
                unit
            }
        }
    }
}
