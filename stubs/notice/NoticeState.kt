// Stand-in for the payment SDKs' notice kind (notice.NoticeState, in no first-commit file; not served): the two kinds the files name.
package notice

enum class NoticeState { NORMAL, SUCCESS }
