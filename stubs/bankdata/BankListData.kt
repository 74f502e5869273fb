// Stand-in for the payments SDK's SBP bank list as the account screen names it (bankdata.BankListData), which is not served.
package bankdata

/** The names of the banks the payer can pay through by SBP. */
class BankListData(val names: List<String>)
