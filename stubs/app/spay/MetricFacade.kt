// Stand-in for the SPay SDK's metric facade: the same class the view models also name SPayEnvironment
package app.spay

typealias MetricFacade = SPayEnvironment
