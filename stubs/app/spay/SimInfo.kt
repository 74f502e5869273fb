// Stand-in for the SPay SDK's FraudMon result handed to its use cases (absent from the first commit)
package app.spay

class SimInfo
