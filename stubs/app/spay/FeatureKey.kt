// Stand-in for the SPay SDK's feature keys of its remote config: the same enum that SettingsHolder keys its parameters by (FeatureFlag), named FeatureKey and SdkFeature at other call sites
package app.spay

typealias FeatureKey = FeatureFlag
typealias SdkFeature = FeatureFlag
