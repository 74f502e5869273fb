/*
 * Carries a notice state and message, forwarded to NoticeService.showNotice.
 */
package notice

class NoticeEvent(
    @JvmField val state: NoticeState,
    @JvmField val message: String,
) {
    fun dispatchTo(noticeService: NoticeService) {
        noticeService.showNotice(state, message)
    }
}
