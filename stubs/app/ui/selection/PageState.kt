// Stand-in for the page state that SettingsScreenContentState's kind 17 reads (app.ui.selection.PageState, in no first-commit file; the library keeps it private): the current value of its source.
package app.ui.selection

class PageState(@JvmField val source: Source) {
    fun interface Source {
        fun currentValue(): Any?
    }
}
