package androidx.lifecycle

class o0_2(
    @JvmField val a: g_2,
    context: dc.h_2,
) {

    @JvmField
    val b: dc.h_2

    init {
        // Computed once from the given context at construction.
        b = context.L(of.m_2.a.f)
    }
}
