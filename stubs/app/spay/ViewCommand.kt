// Stand-in for the SPay SDK's base of its view commands (absent from the first commit)
package app.spay

abstract class ViewCommand
