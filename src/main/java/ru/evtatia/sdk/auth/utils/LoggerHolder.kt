/*
 * Publishes a single pb.e_2 through a static field, reusing pb.e_2.s when it is set and otherwise
 * creating one and storing it there.
 */
package ru.evtatia.sdk.auth.utils

import app.ui.u_2

abstract class LoggerHolder {
    companion object {
        // Shared instance, created once under the class lock
        @JvmField
        val logger: pb.e_2 = synchronized(pb.e_2::class.java) {
            if (pb.e_2.s == null) {
                val created = pb.e_2(u_2(16), pc.a_2.F())
                // The inner lock is the one already held, so re-entering it cannot block.
                synchronized(pb.e_2::class.java) {
                    pb.e_2.s = created
                }
            }
            pb.e_2.s
        }
    }
}
