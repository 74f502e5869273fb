/*
 * Shows the block screen for the domain passed in the launch intent, drawn in Compose by
 * BlockScreenLambda. attachBaseContext applies the stored language before any resources are read,
 * so getString calls in this activity use it. onCreate then initializes BlockUtils again with the
 * activity itself and passes the domain and the activity to the screen.
 */
@file:Suppress("UNCHECKED_CAST")

package com.obtano.massmediablock

import app.block.BlockScreenLambda

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import java.util.Locale

import app.block.BlockUtils

class BlockActivity : ComponentActivity() {

    companion object {
        @JvmField
        val mode = 0
    }

    override fun attachBaseContext(newBase: Context) {
        BlockUtils.init(newBase)
        
        // A missing or null preference falls back to "system". Only "en" and "ru" replace the
        // locale, and any other value keeps the device configuration.
        val lang = BlockUtils.prefs.getString("language", "system") ?: "system"
        val ctx = if (lang == "en" || lang == "ru") {
            val locale = Locale(lang)
            // Setting the JVM default as well makes locale-dependent formatting elsewhere in the
            // process follow the chosen language.
            Locale.setDefault(locale)
            val config = Configuration(newBase.resources.configuration)
            config.setLocale(locale)
            newBase.createConfigurationContext(config)
        } else {
            newBase
        }
        super.attachBaseContext(ctx)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        BlockUtils.init(this)
        
        // A missing extra becomes an empty string, so the screen is still built.
        val domain = intent.getStringExtra("domain") ?: ""

        // The cast turns the wrapped lambda into the plain composable type that setContent takes.
        setContent(content = composableLambdaInstance(2030033819, true, BlockScreenLambda(21, domain, this)) as @Composable () -> Unit)
    }
}
