// Stand-in for the R8-merged class app.ui.helpers.AppHelpers (in no first-commit file; the UI kit is not served): here the base of the list-item controls, controls.ListItemType, with the merged class's kind.
package app.ui.helpers;

public abstract class AppHelpers extends controls.ListItemType {
    protected AppHelpers(int kind) {
    }
}
