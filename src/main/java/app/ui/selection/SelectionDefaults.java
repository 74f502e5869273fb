/*
 * Defines defaultIndex as 0; loading the class also calls RectFactory.ofColor and
 * ShapeFactory.create.
 */
package app.ui.selection;

import graphics.RectFactory;
import layout.ShapeFactory;

public abstract class SelectionDefaults {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        RectFactory.ofColor(4284900966L);
        ShapeFactory.create(3, 0.0f);
    }
}
