// Stand-in for the SPay SDK's BNPL button model (not served)
package spay.sdk.domain.model.response.bnpl

class ButtonBnpl
