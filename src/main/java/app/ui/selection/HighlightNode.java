/*
 * Drawing node that paints a translucent overlay over its content to show press, focus or hover;
 * attaching it launches a coroutine on the node's scope with an ir object built from this node.
 */
package app.ui.selection;

import app.state2.CoroutineLauncher;
import drawing.CanvasScope;
import graphics.ImageStyle;
import interaction.FocusState;
import modifier.ModifierNode;
import nodes.DrawingNode;
import nodes.NodeDrawScope;
import app.spay.ir;

public final class HighlightNode extends ModifierNode implements DrawingNode {
    public final FocusState interactionSource;
    public boolean isPressed;
    public boolean isFocused;
    public boolean isHovered;

    public HighlightNode(FocusState focusState) {
        this.interactionSource = focusState;
    }

    @Override
    public final void onAttach() {
        CoroutineLauncher.launch(getCoroutineScope(), null, null, new ir(this, null, 28), 3);
    }

    @Override
    public final void draw(NodeDrawScope drawScope) {
        drawScope.drawContent();
        CanvasScope canvasScope = drawScope.canvas;
        // Press wins: with isPressed set the overlay is ImageStyle.base at alpha 0.3, otherwise
        // focus or hover gives alpha 0.1, and with none set only the content is drawn.
        if (isPressed) {
            CanvasScope.drawRect(0.0f, 122, ImageStyle.withAlpha(ImageStyle.base, 0.3f), canvasScope.getSize(), drawScope);
        } else if (isFocused || isHovered) {
            CanvasScope.drawRect(0.0f, 122, ImageStyle.withAlpha(ImageStyle.base, 0.1f), canvasScope.getSize(), drawScope);
        }
    }
}
