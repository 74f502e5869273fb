// Stand-in for the SPay SDK's binding model (absent from the first commit)
package app.spay

class BindingData
