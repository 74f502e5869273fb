// Stand-in for the payments SDK's SBP bank-list screen state as the account screen names it (bankstate.BankListState), which is not served.
package bankstate

/** Whether the bank list is still loading. */
class BankListState(val isLoading: Boolean)
