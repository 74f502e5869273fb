// Stand-in for the SPay SDK's parameter of a payment process (absent from the first commit)
package app.spay

interface ProcessParameter
