// Stand-in for the SPay SDK's owner of the pay-with-binding use cases (absent from the first commit)
package app.spay

interface BindingPayOwner {
    val orderState: StateHolder
    val mvp0BindingUseCase: BindingPayUseCase
    val deprecatedBindingUseCase: BindingPayUseCase
}
