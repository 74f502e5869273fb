// Stand-in for the SPay SDK's analytics events of its status screens (absent from the first commit)
package app.spay

enum class LoadStatus { LC_STATUS_ERROR_VIEW_APPEARED }
