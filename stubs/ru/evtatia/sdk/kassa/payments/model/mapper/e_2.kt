// Stand-in for the R8-merged facade ru.evtatia.sdk.kassa.payments.model.mapper.e_2 of the YooMoney UI kit (in no first-commit file; not served): its button layouts (icon, title, content slots, colours), drawn by material3.
package ru.evtatia.sdk.kassa.payments.model.mapper

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.block.ComposeBridge

@Suppress("UNCHECKED_CAST")
object e_2 {
    /** A titled button with one content slot. */
    @JvmStatic
    fun b(title: String?, modifier: Modifier, painter: Painter?, onClick: Function0<*>, content: Function3<*, *, *, *>?, textColor: Long, backgroundColor: Long, composer: Composer, changed: Int) =
        ComposeBridge.run(composer) { ButtonLayout(modifier, painter, onClick, title, content, null, textColor, backgroundColor, true) }

    /** A button with leading and trailing content slots. */
    @JvmStatic
    fun c(modifier: Modifier, painter: Painter?, onClick: Function0<*>, leadingContent: Function3<*, *, *, *>?, trailingContent: Function3<*, *, *, *>?, textColor: Long, backgroundColor: Long, enabled: Boolean, composer: Composer, changed: Int) =
        ComposeBridge.run(composer) { ButtonLayout(modifier, painter, onClick, null, leadingContent, trailingContent, textColor, backgroundColor, enabled) }

    /** As [c], with the defaults mask of its optional arguments. */
    @JvmStatic
    fun d(modifier: Modifier, painter: Painter?, onClick: Function0<*>, content: Function3<*, *, *, *>?, trailingContent: Function3<*, *, *, *>?, textColor: Long, backgroundColor: Long, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
        ComposeBridge.run(composer) { ButtonLayout(modifier, painter, onClick, null, content, trailingContent, textColor, backgroundColor, enabled) }

    /** As [b], with the defaults mask of its optional arguments. */
    @JvmStatic
    fun e(title: String?, modifier: Modifier, painter: Painter?, onClick: Function0<*>, content: Function3<*, *, *, *>?, textColor: Long, backgroundColor: Long, composer: Composer, changed: Int, defaults: Int) =
        ComposeBridge.run(composer) { ButtonLayout(modifier, painter, onClick, title, content, null, textColor, backgroundColor, true) }

    /** The icon, the title and the slots in a row on the background colour, in the text colour; a tap runs [onClick]. */
    @Composable
    private fun ButtonLayout(
        modifier: Modifier,
        painter: Painter?,
        onClick: Function0<*>,
        title: String?,
        content: Function3<*, *, *, *>?,
        trailingContent: Function3<*, *, *, *>?,
        textColor: Long,
        backgroundColor: Long,
        enabled: Boolean,
    ) {
        Surface(
            onClick = { onClick.invoke() },
            modifier = modifier,
            enabled = enabled,
            color = Color(backgroundColor.toULong()),
            contentColor = Color(textColor.toULong()),
        ) {
            Row(Modifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                if (painter != null) Icon(painter, contentDescription = null, modifier = Modifier.padding(end = 8.dp))
                if (title != null) Text(title)
                (content as Function3<RowScope, Composer, Int, Unit>?)?.invoke(this, currentComposer, 0)
                (trailingContent as Function3<RowScope, Composer, Int, Unit>?)?.invoke(this, currentComposer, 0)
            }
        }
    }
}
