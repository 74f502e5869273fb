// Stand-in for the display source of the BI.ZONE fingerprint SDK (package display), which is not served.
package display;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import java.util.ArrayList;
import java.util.List;

/** The DisplayManager and, per display, its id and name. */
public final class DisplaySource {
    public static final class Item {
        public final String key;
        public final String value;

        public Item(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public final Object displayManager;
    public final Object manager;

    public DisplaySource(Context context) {
        this.displayManager = context.getSystemService(Context.DISPLAY_SERVICE);
        this.manager = this.displayManager;
    }

    public List<Item> items() {
        ArrayList<Item> items = new ArrayList<>();
        if (this.displayManager != null) {
            for (Display display : ((DisplayManager) this.displayManager).getDisplays()) {
                items.add(new Item(String.valueOf(display.getDisplayId()), display.getName()));
            }
        }
        return items;
    }
}
