// Stand-in for the SPay SDK's agreement mode of its BNPL agreement screen (absent from the first commit)
package app.spay

object AgreementMode
