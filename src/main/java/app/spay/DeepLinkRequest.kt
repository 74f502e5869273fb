/*
 * Event in the SpayEvent hierarchy that carries an integer code and a URI string.
 */
package app.spay

class DeepLinkRequest(
    val code: Int,
    val uri: String
) : SpayEvent()
