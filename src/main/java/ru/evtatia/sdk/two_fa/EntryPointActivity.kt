/*
 * Activity that reads the client config once, builds a clickstream collector from it, and sets
 * composable content that receives the activity and that collector.
 */
package ru.evtatia.sdk.two_fa

import android.os.Bundle

import b.m_2

import ru.fp.sdk.corext.ClickstreamCollector

internal class EntryPointActivity : m_2() {

    /**
     * Lazy, so the config is resolved on its first read in onCreate rather than at construction.
     */
    @JvmField val configLazy = lazy(ConfigOrFinishAction(this, 0))

    @JvmField val backHandler = q6.c_2(this, 9)

    override fun onCreate(savedInstanceState: Bundle?): Unit = super.onCreate(savedInstanceState).run {
        // A value that is not a Config throws ClassCastException at this cast.
        val clientDataHolder = configLazy.value as Config
        val clickstreamCollector = ClickstreamCollector(this@EntryPointActivity, clientDataHolder)

        // Sets the activity's composable content under its group key
        c.f_2.a(
            this@EntryPointActivity,
            n1.c_2(670972132, EntryPointContent(this@EntryPointActivity, clickstreamCollector, 1), true)
        )
    }
}
