/*
 * Implements a two-argument function whose behaviour is fixed by kind at construction. invoke
 * switches on kind and casts p1, p2 and the two captured values to the types that branch expects.
 * Most branches are composable bodies: they take a Composer and changed flags, skip their group
 * when nothing changed, and otherwise emit content, keeping callbacks or modifier blocks in the
 * composer's remembered slots. Kinds 10, 11, 13 and 14 wrap a state-and-action call: for actions
 * they recognise, they pass an event name and parameters to captured1, then delegate to captured2
 * and return its result. Kind 6 is an equality check, and two secondary constructors build kinds 5
 * and 10.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.obtano.massmediablock.direct.R
import ru.fp.sdk.corext.ue_2
import ru.evtatia.sdk.auth.AuthEntryActivity
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.kassa.payments.threeDS.WebViewFragment

/**
 * Shared holder for several composable bodies and reducer wrappers; [kind] selects which one runs.
 */
class ScreenLambda(
    @JvmField val kind: Int,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
) : nc.m_2 {

    /**
     * Each branch does its own casts, so the caller must match kind. The composable kinds need a
     * Composer and an Int or Number of flags, kinds 10, 11, 13 and 14 need a state and an action,
     * and kind 6 needs two nullable values. A mismatch raises ClassCastException. Composable
     * branches return Unit and kind 6 returns a Boolean; the other branches return their
     * delegate's result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            16 -> (p1 as Composer).run {
                // These are Compose changed flags. When the low two bits equal 2 (for example p2 =
                // 2, since 2 and 3 is 2) no input changed, and if the composer is also skipping,
                // the group is skipped. p2 = 3 or 0 gives 3 or 0, so the body runs.
                if ((p2 as Int and 0b0011) == 0b0010 && skipping) {
                    skipToGroupEnd()
                    return@run
                }
                ru.evtatia.sdk.kassa.payments.model.mapper.h_2.t(captured1 as r1.c_2, captured2 as n1.c_2, p1, 0)
                // This Unit is the result of the run block, so invoke returns Unit for this kind
                // whether the body ran or was skipped.
                Unit
            }
            15 -> (p1 as Composer).run {
                if ((p2 as Int and 0b0011) == 0b0010 && skipping) {
                    skipToGroupEnd()
                    return@run
                }
                (captured1 as u5.m_2).g.f(captured2 as t5.i_2, p1, 0)
                // As in kind 16, the captured values are cast only after the skip check, so a
                // skipped group never touches them.
                Unit
            }
            14 -> {
                val state = p1 as ru.evtatia.sdk.kassa.payments.userAuth.t_2
                val action = p2 as ru.evtatia.sdk.kassa.payments.userAuth.o_2
                // params stays null for any action type not listed below. That suppresses the
                // report but still lets the delegate run.
                var params: List<*>? = null
                if (action is ru.evtatia.sdk.kassa.payments.userAuth.k_2) {
                    // A k_2 action reports o_2(2) together with the action's own d value, which
                    // must be an e_2 to fit the array.
                    params = ru.evtatia.sdk.kassa.payments.model.mapper.j.C(
                        arrayOf<ru.evtatia.sdk.kassa.payments.metrics.e_2>(
                            ru.evtatia.sdk.kassa.payments.metrics.o_2(2),
                            action.d
                        )
                    )
                } else if (action is ru.evtatia.sdk.kassa.payments.userAuth.h_2) {
                    // h_2 and i_2 differ only in the number passed to both o_2 and c_2: 0 for h_2
                    // and 1 for i_2.
                    params = ru.evtatia.sdk.kassa.payments.model.mapper.j.C(
                        arrayOf<ru.evtatia.sdk.kassa.payments.metrics.e_2>(
                            ru.evtatia.sdk.kassa.payments.metrics.o_2(0),
                            ru.evtatia.sdk.kassa.payments.metrics.c_2(0)
                        )
                    )
                } else if (action is ru.evtatia.sdk.kassa.payments.userAuth.i_2) {
                    params = ru.evtatia.sdk.kassa.payments.model.mapper.j.C(
                        arrayOf<ru.evtatia.sdk.kassa.payments.metrics.e_2>(
                            ru.evtatia.sdk.kassa.payments.metrics.o_2(1),
                            ru.evtatia.sdk.kassa.payments.metrics.c_2(1)
                        )
                    )
                }
                // The report is sent before delegating, so it is emitted even if the delegate's b
                // call then throws.
                if (params != null) {
                    (captured1 as ru.evtatia.sdk.kassa.payments.metrics.h_2).a("actionMoneyAuthLogin", params)
                }
                (captured2 as ru.evtatia.sdk.kassa.payments.userAuth.c_2).b(state, action)
            }
            13 -> {
                val state = p1 as ru.evtatia.sdk.kassa.payments.unbind.m_2
                val action = p2 as ru.evtatia.sdk.kassa.payments.unbind.e_2
                val event: Pair<String?, List<*>?> = if (action is ru.evtatia.sdk.kassa.payments.unbind.a_2) {
                    // An a_2 action with a non-null b maps to a_2(0), and one with a null b maps
                    // to a_2(1). Both use the same event name.
                    if (action.b != null) {
                        Pair(
                            "screenUnbindCard",
                            ru.evtatia.sdk.kassa.payments.model.mapper.j.B(ru.evtatia.sdk.kassa.payments.metrics.a_2(0))
                        )
                    } else {
                        Pair(
                            "screenUnbindCard",
                            ru.evtatia.sdk.kassa.payments.model.mapper.j.B(ru.evtatia.sdk.kassa.payments.metrics.a_2(1))
                        )
                    }
                } else if (action is ru.evtatia.sdk.kassa.payments.unbind.c_2) {
                    // A c_2 action maps to q_2(0) and a d_2 action maps to q_2(1), under a name
                    // different from the a_2 case.
                    Pair(
                        "actionUnbindBankCard",
                        ru.evtatia.sdk.kassa.payments.model.mapper.j.B(ru.evtatia.sdk.kassa.payments.metrics.q_2(0))
                    )
                } else if (action is ru.evtatia.sdk.kassa.payments.unbind.d_2) {
                    Pair(
                        "actionUnbindBankCard",
                        ru.evtatia.sdk.kassa.payments.model.mapper.j.B(ru.evtatia.sdk.kassa.payments.metrics.q_2(1))
                    )
                } else {
                    // Any other action yields a null name, so nothing is reported for it.
                    Pair(null, null)
                }
                val name = event.first
                val params = event.second
                // In every branch above, a non-null name comes with a non-null list, so each
                // report sent here carries parameters. The cast of the delegate's result to zi.g_2
                // after this throws if the delegate returns another type.
                if (name != null) {
                    (captured1 as ru.evtatia.sdk.kassa.payments.metrics.h_2).a(name, params)
                }
                (captured2 as b1.y0_2).invoke(state, action) as zi.g_2
            }
            12 -> (p1 as Composer).run {
                // fragment is cast before the skip check, so a wrong captured1 type fails even
                // when the group would be skipped.
                val fragment = captured1 as WebViewFragment
                if ((p2 as Int and 0b0011) == 0b0010 && skipping) {
                    skipToGroupEnd()
                    return@run
                }
                // The fixed-key replace group holds the remembered callback slot. It must stay
                // paired with the endReplaceGroup below on every path through this block.
                startReplaceGroup(-174900059)
                val fragmentChanged = changedInstance(fragment)
                var onBack = rememberedValue()
                // rememberedValue returns Composer.Empty on first composition. The a_2 callback is
                // therefore built on first composition or when changedInstance reports a different
                // fragment object. Otherwise the stored object is reused, so the callee sees the
                // same callback identity across recompositions.
                if (fragmentChanged || onBack === Composer.Empty) {
                    onBack = ru.evtatia.sdk.kassa.payments.threeDS.a_2(fragment, 2)
                    updateRememberedValue(onBack)
                }
                val function = onBack as Function0<*>
                endReplaceGroup()
                // captured2 is read as a nullable Boolean, but the !! on the next line throws
                // NullPointerException when it is null.
                val value = captured2 as Boolean?
                ru.evtatia.sdk.kassa.payments.model.mapper.j.f(function, value!!, p1, 0)
                Unit
            }
            11 -> {
                val state = p1 as ru.evtatia.sdk.kassa.payments.paymentAuth.a0_2
                val action = p2 as ru.evtatia.sdk.kassa.payments.paymentAuth.j
                // o1_2.a is matched with ==, so equals decides. It alone maps to y_2(1), while the
                // b_2 and f1_2 actions, matched by type, both map to y_2(0).
                val event: Pair<String?, List<*>?> = if (action == ru.evtatia.sdk.kassa.payments.paymentAuth.o1_2.a) {
                    Pair(
                        "actionPaymentAuthorization",
                        ru.evtatia.sdk.kassa.payments.model.mapper.j.B(ru.evtatia.sdk.kassa.payments.metrics.y_2(1))
                    )
                } else if (action is ru.evtatia.sdk.kassa.payments.paymentAuth.b_2) {
                    Pair(
                        "actionPaymentAuthorization",
                        ru.evtatia.sdk.kassa.payments.model.mapper.j.B(ru.evtatia.sdk.kassa.payments.metrics.y_2(0))
                    )
                } else if (action is ru.evtatia.sdk.kassa.payments.paymentAuth.f1_2) {
                    Pair(
                        "actionPaymentAuthorization",
                        ru.evtatia.sdk.kassa.payments.model.mapper.j.B(ru.evtatia.sdk.kassa.payments.metrics.y_2(0))
                    )
                } else {
                    // Any other action gets a null name, so only the delegate runs.
                    Pair(null, null)
                }
                val name = event.first
                val params = event.second
                if (name != null) {
                    (captured1 as ru.evtatia.sdk.kassa.payments.metrics.h_2).a(name, params)
                }
                (captured2 as ru.evtatia.sdk.auth.acceptTerms.impl.e_2).invoke(state, action) as zi.g_2
            }
            10 -> {
                val reporter = captured1 as ru.evtatia.sdk.kassa.payments.metrics.h_2
                val state = p1 as ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.x_2
                val action = p2 as ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.m_2
                // Each branch requires both the action type and the state type to match. For
                // example, an f_2 action in any state other than w_2 falls through to the last
                // branch and reports nothing.
                val events: Iterable<*> = if (action is ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.f_2 &&
                    state is ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.w_2
                ) {
                    // The list holds one pair whose second element is null, so the loop below
                    // reports this name with null parameters.
                    ru.evtatia.sdk.kassa.payments.model.mapper.j.B(Pair("showBankFullList", null))
                } else if (action is ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.l_2 &&
                    state is ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.s_2
                ) {
                    // An l_2 action in state s_2 reports directly with a Boolean instead of a
                    // list: false when action.a starts with "http" and true otherwise. The pair
                    // returned afterwards has a null name, so the loop adds no second report.
                    reporter.a("actionSelectOrdinaryBank", !action.a.startsWith("http"))
                    ru.evtatia.sdk.kassa.payments.model.mapper.j.B(Pair(null, null))
                } else if (action is ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.h_2 &&
                    state is ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.t_2
                ) {
                    ru.evtatia.sdk.kassa.payments.model.mapper.j.B(Pair("actionSBPConfirmation", null))
                } else {
                    ru.evtatia.sdk.kassa.payments.model.mapper.j.B(Pair(null, null))
                }
                for (item in events) {
                    val event = item as Pair<*, *>
                    // The pair's first element is cast to String?, so a non-string name would
                    // throw here. Null names are skipped.
                    val name = event.first as String?
                    if (name != null) {
                        reporter.a(name, event.second as List<*>?)
                    }
                }
                (captured2 as ru.evtatia.sdk.auth.acceptTerms.impl.e_2).invoke(state, action) as zi.g_2
            }
            9 -> (p1 as Composer).run {
                if ((p2 as Int and 0b0011) == 0b0010 && skipping) {
                    skipToGroupEnd()
                    return@run
                }
                // The conditional F call sits inside its own group. The group is opened and closed
                // whether or not the icon is built, so the start and end calls stay paired.
                startReplaceGroup(-1886872090)
                // closeIcon is null when captured1 is a c_2. Otherwise it holds the ic_close_m
                // drawable obtained through F.
                val closeIcon: Painter? = if (
                    (captured1 as ru.evtatia.sdk.auth.finishing.success.presentation.h_2)
                        !is ru.evtatia.sdk.auth.finishing.success.presentation.c_2
                )
                    ru.evtatia.sdk.kassa.payments.paymentAuth.l1_2.F(R.drawable.ic_close_m, p1, 0) else null
                endReplaceGroup()
                // Passes an empty string, the optional icon and captured2 as a Function0. The
                // nulls, the two zero longs, and the trailing 6 and 490 are fixed arguments for
                // every call.
                ru.evtatia.sdk.kassa.payments.model.mapper.e_2.e(
                    "",
                    null,
                    closeIcon,
                    captured2 as Function0<*>,
                    null,
                    0L,
                    0L,
                    p1,
                    6,
                    490
                )
                Unit
            }
            8 -> (p1 as Composer).run {
                val activity = captured1 as AuthEntryActivity
                if ((p2 as Int and 0b0011) == 0b0010 && skipping) {
                    skipToGroupEnd()
                    return@run
                }
                // The current value of the activity's m holder is cast to Config. If it holds null
                // or another type, the cast throws before anything is emitted.
                f7.v_2.a(
                    (activity.m.value as Config).style,
                    n1.d_2.d(-428814840, ru.evtatia.sdk.auth.e_2(activity, captured2 as ue_2), p1),
                    p1,
                    56
                )
                Unit
            }
            7 -> (p1 as Composer).run {
                if ((p2 as Int and 0b0011) == 0b0010 && skipping) {
                    skipToGroupEnd()
                    return@run
                }
                startReplaceGroup(-943981937)
                // consume reads the composition local bi.i_2.b from the nearest provider above
                // this point, or its default, and casts it to bi.b_2.
                val theme = consume(bi.i_2.b) as bi.b_2
                endReplaceGroup()
                // This call runs whatever captured1 holds. The let that follows adds the a_2.c
                // call only when captured1 is a non-null String, with captured2 as its Function0.
                d0.c_2.g(p1, d0.z1_2.b(Modifier, theme.e))
                (captured1 as String?)?.let { text ->
                    ru.evtatia.sdk.kassa.payments.api.a_2.c(text, null, false, captured2 as Function0<*>, p1, 0, 6)
                }
                Unit
            }
            // Compares the arguments with the captured pair using ==, which calls equals and
            // treats two nulls as equal. For example, p1 and captured1 both null, with p2 equal to
            // captured2, returns true. If either pair differs, it returns false.
            6 -> {
                val expectedFirst = captured1 as dd.b_2?
                val expectedSecond = captured2 as dd.b_2?
                val first = p1 as dd.k_2?
                val second = p2 as dd.k_2?
                first == expectedFirst && second == expectedSecond
            }
            5 -> (p1 as Composer).run {
                // Kinds 0 to 5 read p2 as any Number, whereas the branches above require an Int.
                val flags = (p2 as Number).toInt()
                // shouldExecute gets true as its first argument unless the low two bits of flags
                // equal 2, and it gets the lowest flag bit as its second. When it returns false,
                // the group is skipped instead.
                if (shouldExecute((flags and 0b0011) != 0b0010, flags and 1)) {
                    (captured2 as nc.n_2).f(captured1 as b1.z0_2, p1, 6)
                } else {
                    skipToGroupEnd()
                }
                Unit
            }
            4 -> (p1 as Composer).run {
                val flags = (p2 as Number).toInt()
                val text = captured1 as String?
                if (shouldExecute((flags and 0b0011) != 0b0010, flags and 1)) {
                    // changed(text) compares text with the value from the previous composition. A
                    // new text or an empty slot rebuilds the d1_2 block; otherwise the stored
                    // block is reused.
                    val textChanged = changed(text)
                    var semanticsBlock = rememberedValue()
                    if (textChanged || semanticsBlock === Composer.Empty) {
                        semanticsBlock = d1_2(text, 2)
                        updateRememberedValue(semanticsBlock)
                    }
                    val modifier = b3.p.a(Modifier, false, semanticsBlock as nc.j)
                    val content = captured2 as n1.c_2
                    // Emits a box layout node holding the captured content
                    val measurePolicy = d0.m_2.d(u1.b_2.a, false)
                    // keyHash is taken from the composer before the node is opened and is compared
                    // below with the remembered value.
                    val keyHash = d1.h_2.r(p1)
                    val localMap = currentCompositionLocalMap
                    val materializedModifier = u1.a_2.c(p1, modifier)
                    // This opens the node, fills it and closes it at endNode. createNode is used
                    // only while inserting; otherwise useNode takes the existing node, and the
                    // node must be closed on every path.
                    startReusableNode()
                    if (inserting) {
                        createNode(t2.g_2.b)
                    } else {
                        useNode()
                    }
                    // The measure policy, local map and materialized modifier are each passed to C
                    // with a different t2.g_2 field. The modifier goes last, after the key-hash
                    // step.
                    d1.h_2.C(p1, measurePolicy, t2.g_2.g)
                    d1.h_2.C(p1, localMap, t2.g_2.f)
                    val setKeyHash = t2.g_2.j
                    // The key-hash step runs only while inserting or when the remembered value
                    // differs from keyHash, so an unchanged key skips it.
                    if (inserting || rememberedValue() != keyHash) {
                        v.a_2.r(keyHash, p1 as d1.i0_2, keyHash, setKeyHash)
                    }
                    d1.h_2.C(p1, materializedModifier, t2.g_2.d)
                    // content is invoked after the node's values are set and before endNode, so
                    // whatever it emits is nested inside this node.
                    content.invoke(p1, 0)
                    endNode()
                } else {
                    skipToGroupEnd()
                }
                Unit
            }
            3 -> (p1 as Composer).run {
                val flags = (p2 as Number).toInt()
                if (shouldExecute((flags and 0b0011) != 0b0010, flags and 1)) {
                    val state = captured1 as d1.b1_2
                    var layoutBlock = rememberedValue()
                    // This block is remembered without a key. It is built once, from the state
                    // seen on first composition, and later recompositions return the stored block
                    // even if captured1 changes.
                    if (layoutBlock === Composer.Empty) {
                        layoutBlock = a0.d3_2(state, 1)
                        updateRememberedValue(layoutBlock)
                    }
                    val modifier = r2.z_2.m(Modifier, layoutBlock as nc.j)
                    val content = captured2 as n1.c_2
                    // Emits a box layout node holding the captured content
                    val measurePolicy = d0.m_2.d(u1.b_2.a, false)
                    val keyHash = d1.h_2.r(p1)
                    val localMap = currentCompositionLocalMap
                    val materializedModifier = u1.a_2.c(p1, modifier)
                    startReusableNode()
                    if (inserting) {
                        createNode(t2.g_2.b)
                    } else {
                        useNode()
                    }
                    d1.h_2.C(p1, measurePolicy, t2.g_2.g)
                    d1.h_2.C(p1, localMap, t2.g_2.f)
                    val setKeyHash = t2.g_2.j
                    if (inserting || rememberedValue() != keyHash) {
                        v.a_2.r(keyHash, p1 as d1.i0_2, keyHash, setKeyHash)
                    }
                    d1.h_2.C(p1, materializedModifier, t2.g_2.d)
                    content.invoke(p1, 0)
                    endNode()
                } else {
                    skipToGroupEnd()
                }
                Unit
            }
            2 -> (p1 as Composer).run {
                val flags = (p2 as Number).toInt()
                if (shouldExecute((flags and 0b0011) != 0b0010, flags and 1)) {
                    val content = captured1 as n1.c_2
                    val state = captured2 as n4_2
                    // Emits a box layout node holding the captured content
                    val measurePolicy = d0.m_2.d(u1.b_2.a, false)
                    val keyHash = d1.h_2.r(p1)
                    val localMap = currentCompositionLocalMap
                    // Unlike kinds 3 and 4, the plain Modifier is materialized here, so no extra
                    // modifier is attached to this node.
                    val materializedModifier = u1.a_2.c(p1, Modifier)
                    startReusableNode()
                    if (inserting) {
                        createNode(t2.g_2.b)
                    } else {
                        useNode()
                    }
                    d1.h_2.C(p1, measurePolicy, t2.g_2.g)
                    d1.h_2.C(p1, localMap, t2.g_2.f)
                    val setKeyHash = t2.g_2.j
                    if (inserting || rememberedValue() != keyHash) {
                        v.a_2.r(keyHash, p1 as d1.i0_2, keyHash, setKeyHash)
                    }
                    d1.h_2.C(p1, materializedModifier, t2.g_2.d)
                    // content is called through f with the captured state and flags 6, not through
                    // invoke as in kinds 3 and 4.
                    content.f(state, p1, 6)
                    endNode()
                } else {
                    skipToGroupEnd()
                }
                Unit
            }
            1 -> (p1 as Composer).run {
                val flags = (p2 as Number).toInt()
                // progress is cast before shouldExecute, so a wrong captured1 type fails even when
                // the group is skipped.
                val progress = captured1 as d1.r2_2
                if (shouldExecute((flags and 0b0011) != 0b0010, flags and 1)) {
                    val modifier = r2.z_2.l(Modifier, "indicator")
                    val progressChanged = changed(progress)
                    var layerBlock = rememberedValue()
                    // The g1_2 block is rebuilt only when progress changed or the slot is empty,
                    // and it is reused otherwise.
                    if (progressChanged || layerBlock === Composer.Empty) {
                        layerBlock = g1_2(progress, 1)
                        updateRememberedValue(layerBlock)
                    }
                    // The layer block is applied to the "indicator" modifier, then y.m_2.d
                    // combines the result with captured2's c and a value from u4_2.a. The combined
                    // modifier is passed to d0.m_2.a with flags 0.
                    d0.m_2.a(
                        y.m_2.d(b2.z_2.o(modifier, layerBlock as nc.j), (captured2 as e3_2).c, u4_2.a(c1.r_2.d, p1)),
                        p1,
                        0
                    )
                } else {
                    skipToGroupEnd()
                }
                Unit
            }
            0 -> (p1 as Composer).run {
                val flags = (p2 as Number).toInt()
                if (shouldExecute((flags and 0b0011) != 0b0010, flags and 1)) {
                    // d0.z1_2.a is applied first with y_2.c and y_2.d, then d0.c_2.v adds
                    // captured1.
                    val modifier = d0.c_2.v(d0.z1_2.a(Modifier, y_2.c, y_2.d), captured1 as d0.m1_2)
                    val arrangement = d0.i_2.e
                    val alignment = u1.b_2.k
                    val content = captured2 as nc.n_2
                    // Emits a row layout node holding the captured content
                    val measurePolicy = d0.s1_2.a(arrangement, alignment, p1, 54)
                    val keyHash = d1.h_2.r(p1)
                    val localMap = currentCompositionLocalMap
                    val materializedModifier = u1.a_2.c(p1, modifier)
                    startReusableNode()
                    if (inserting) {
                        createNode(t2.g_2.b)
                    } else {
                        useNode()
                    }
                    d1.h_2.C(p1, measurePolicy, t2.g_2.g)
                    d1.h_2.C(p1, localMap, t2.g_2.f)
                    val setKeyHash = t2.g_2.j
                    if (inserting || rememberedValue() != keyHash) {
                        v.a_2.r(keyHash, p1 as d1.i0_2, keyHash, setKeyHash)
                    }
                    d1.h_2.C(p1, materializedModifier, t2.g_2.d)
                    // content is called with d0.w1_2.a as its receiver-like argument and flags 6,
                    // between node setup and endNode.
                    content.f(d0.w1_2.a, p1, 6)
                    endNode()
                } else {
                    skipToGroupEnd()
                }
                Unit
            }
            else -> (p1 as Composer).run {
                // Every kind not matched above ends here, including negative kinds and any above
                // 16. entry is cast before the skip check.
                val entry = captured1 as t5.i_2
                if ((p2 as Int and 0b0011) == 0b0010 && skipping) {
                    skipToGroupEnd()
                    return@run
                }
                // entry.b must be non-null; a null throws NullPointerException with the message
                // below. The value is then cast to u5.h_2, and its f.m is called with captured2,
                // the entry and this composer.
                val destination = entry.b
                    ?: throw NullPointerException(
                        "null cannot be cast to non-null type androidx.navigation.compose.ComposeNavigator.Destination"
                    )
                (destination as u5.h_2).f.m(captured2 as v.k_2, entry, p1, 0)
                Unit
            }
        }
    }

    /**
     * The parameters come in the order captured2 then captured1, the reverse of the primary
     * constructor. This builds kind 5, which calls captured2's f with captured1.
     */
    constructor(captured2: nc.n_2?, captured1: b1.z0_2?) : this(5, captured1, captured2)
    /**
     * Builds kind 10. The reporter becomes captured1, which that branch uses both for the
     * per-event reports and for the direct Boolean report.
     */
    constructor(
        reporter: ru.evtatia.sdk.kassa.payments.metrics.h_2,
        captured2: ru.evtatia.sdk.auth.acceptTerms.impl.e_2?
    ) : this(10, reporter, captured2)
}
