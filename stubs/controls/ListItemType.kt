// Stand-in for the YooMoney UI kit's list-item control (controls.ListItemType; the kit is not served): the base of the tag, icon and action controls that ui.items draws.
package controls

abstract class ListItemType
