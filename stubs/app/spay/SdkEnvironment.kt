// Stand-in for the SPay SDK's environment under the name some view models use (SPayEnvironment elsewhere)
package app.spay

typealias SdkEnvironment = SPayEnvironment
