/*
 * View command carrying a loading status of type ErrorMapper.
 */
package app.spay

data class ShowLoading(val loadingStatus: ErrorMapper) : ViewCommand()
