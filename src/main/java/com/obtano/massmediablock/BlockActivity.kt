package com.obtano.massmediablock

import app.ui.ComposeLambda

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import b.m_2
import b.r_2

import c.f_2

import n1.c_2

import java.util.Locale

import app.block.BlockUtils

class BlockActivity : m_2() {

    companion object {
        @JvmField
        val mode = 0
    }

    override fun attachBaseContext(newBase: Context) {
        BlockUtils.init(newBase)
        
        val lang = BlockUtils.prefs.getString("language", "system") ?: "system"
        // Only "en" and "ru" override the locale. "system" or any other stored value keeps the
        // device configuration. setDefault also changes the process-wide default locale.
        val ctx = if (lang == "en" || lang == "ru") {
            val locale = Locale(lang)
            Locale.setDefault(locale)
            val config = Configuration(newBase.resources.configuration)
            config.setLocale(locale)
            newBase.createConfigurationContext(config)
        } else {
            newBase
        }
        // Resources resolve in the chosen language only if the context is swapped before
        // super.attachBaseContext.
        super.attachBaseContext(ctx)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        r_2.a(this)
        BlockUtils.init(this)
        
        // A missing extra becomes an empty string.
        val domain = intent.getStringExtra("domain") ?: ""

        f_2.a(this, c_2(2030033819, ComposeLambda(21, domain, this), true))
    }
}
