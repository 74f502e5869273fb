// Stand-in for the SPay SDK's reducer of its payment state: the same class the view models also name ColorUtils
package app.spay

typealias SPaySdkReducer = ColorUtils
