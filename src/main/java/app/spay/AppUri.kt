/*
 * Pairs a Uri with a package name; toString labels it package.
 */
package app.spay

import android.net.Uri

internal data class AppUri(
    val uri: Uri,
    val packageName: String
) {
    override fun toString(): String =
        "AppUri(uri=$uri, package=$packageName)"
}
