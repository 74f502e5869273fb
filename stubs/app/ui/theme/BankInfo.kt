// Stand-in for the YooKassa SDK's bank info of an action button (app.ui.theme.BankInfo, in no first-commit file; not served): the files read none of its members.
package app.ui.theme

class BankInfo
