/*
 * Reacts to device-admin disable events: each callback first initializes BlockUtils with the
 * incoming context, then runs ActionRunnable on a new thread, with argument 2 when disabling is
 * requested and 1 once it is done.
 */
package com.obtano.massmediablock

import android.app.admin.DeviceAdminReceiver
import android.content.Context
import android.content.Intent

import kotlin.concurrent.thread

import com.obtano.massmediablock.direct.R

import actions.ActionRunnable

import app.block.BlockUtils

class AdminReceiver : DeviceAdminReceiver() {

    companion object {
        @JvmField
        val state = 0
    }

    override fun onDisableRequested(context: Context, intent: Intent): CharSequence {
        BlockUtils.init(context)
        
        // The action runs on its own thread so the warning string, which the system shows before
        // confirming, returns without waiting for it.
        thread { ActionRunnable(2).run() }
        return context.getString(R.string.admin_disable_warning)
    }

    override fun onDisabled(context: Context, intent: Intent) {
        BlockUtils.init(context)
        
        thread { ActionRunnable(1).run() }
    }
}
