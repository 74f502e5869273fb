/*
 * Entry screen that applies the stored language the same way as the block screen, then prepares
 * the app's background work before showing BlockUtils.mainScreen. On creation it initializes
 * BlockUtils and starts AccountRouterAction on a background thread. It enqueues a single
 * PornListWorker run only while the downloaded list file is absent. It then schedules the watchdog
 * and, on Android 13 and later, asks for permission to post notifications.
 */
package com.obtano.massmediablock

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl

import java.io.File
import java.util.Locale

import kotlin.concurrent.thread

import ru.evtatia.sdk.auth.router.account.AccountRouterAction

import app.block.BlockUtils

class MainActivity : ComponentActivity() {

    companion object {
        @JvmField
        val mode = 0
    }

    override fun attachBaseContext(newBase: Context) {
        BlockUtils.init(newBase)
        
        val lang = BlockUtils.prefs.getString("language", "system") ?: "system"
        // Only "ru" or "en" replace the locale, and every other stored value keeps the device's.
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
        enableEdgeToEdge()
        BlockUtils.init(this)
        
        // Running the action on its own thread keeps it from delaying onCreate and the first
        // frame.
        thread { AccountRouterAction(this, 16)() }
        
        // Only the file's absence starts a download, so an existing list is not refreshed from
        // here.
        val file = File(filesDir, "porn_full.txt")
        if (!file.exists()) {
            val workManager = WorkManagerImpl.getInstance(this)
            val request = OneTimeWorkRequest.Builder(PornListWorker::class.java).build()
            // With the unique name "porn_list" and KEEP, a launch while an earlier request is
            // still pending or running adds no second download.
            WorkContinuationImpl(workManager, "porn_list", ExistingWorkPolicy.KEEP, listOf(request as WorkRequest)).enqueue()
        }
            
        BlockUtils.scheduleWatchdog(this)
        
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip both
        // the check and the request.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), 1)
            }
        }
        
        setContent(content = BlockUtils.mainScreen)
    }
}
