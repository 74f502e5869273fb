/*
 * Keys an activity by its local class name for getKey, equality and hashing.
 */
package ru.fp.sdk.corext

import android.app.Activity

class ActivityKey(activity: Activity) : KeyProvider {
    /**
     * Only the name is kept, not the activity.
     */
    val localClassName: String = activity.localClassName

    override fun getKey(): String = localClassName

    override fun equals(other: Any?): Boolean {
        if (other !is ActivityKey) return false
        return localClassName == other.localClassName
    }

    override fun hashCode(): Int = localClassName.hashCode()
}
