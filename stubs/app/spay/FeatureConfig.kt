// Stand-in for the SPay SDK's feature config (absent from the first commit)
package app.spay

class FeatureConfig
