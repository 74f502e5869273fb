// Stand-in for the YooMoney UI kit's list-item title (not served), the base of DefaultListItemTitle and LargeListItemTitle; the files name it by the R8 facade app.ui.util2.UiHelpersKt, whose file holds only functions, so they import it under that name.
package ui.items

abstract class ListItemTitle
