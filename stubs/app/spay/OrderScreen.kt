// Stand-in for the SPay SDK's order screen, as a navigation destination (absent from the first commit)
package app.spay

class OrderScreen
