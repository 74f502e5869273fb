/*
 * A UI event that carries an index and a URI string.
 */
package app.spay

data class OpenAgreementConditionsClickedEvent(val index: Int, val uri: String) : UiEvent()
