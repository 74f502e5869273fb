package com.obtano.massmediablock

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import b.m_2
import b.r_2

import c.f_2

import threads.BackgroundThread

import e7.x_2
import e7.y_2

import app.ui.helpers.t_2

import java.io.File
import java.util.Locale

import ru.evtatia.sdk.auth.router.account.d_2
import ru.evtatia.sdk.kassa.payments.model.mapper.j

import app.block.BlockUtils

class MainActivity : m_2() {

    companion object {
        @JvmField
        val mode = 0
    }

    override fun attachBaseContext(newBase: Context) {
        BlockUtils.init(newBase)
        
        val lang = BlockUtils.prefs.getString("language", "system") ?: "system"
        // This is the same language rule as BlockActivity: only "ru" and "en" override the device
        // locale.
        val ctx = if (lang == "ru" || lang == "en") {
            val locale = Locale(lang)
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
        r_2.a(this)
        BlockUtils.init(this)
        
        BackgroundThread(d_2(this, 16)).start()
        
        // The download is queued only while the list file is absent. The worker creates that file
        // only after a successful run. KEEP leaves any already queued "porn_list" work in place
        // rather than replacing it.
        val file = File(filesDir, "porn_full.txt")
        if (!file.exists()) {
            val workManager = t_2.X(this)
            val request = x_2(0, PornListWorker::class.java).a()
            f7.m_2(workManager, "porn_list", e7.m_2.KEEP, j.B(request as y_2), 0).b0()
        }
            
        BlockUtils.scheduleWatchdog(this)
        
        // POST_NOTIFICATIONS is a runtime permission only from Android 13; earlier versions need
        // no request.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), 1)
            }
        }
        
        f_2.a(this, BlockUtils.mainScreen)
    }
}
