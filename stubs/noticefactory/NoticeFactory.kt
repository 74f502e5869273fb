// Stand-in for the SDK's notice builder (package noticefactory, not served).
package noticefactory

import notice.Notice

object NoticeFactory {
    /** A plain notice with message. */
    fun create(message: String): Notice = Notice(message)
}
