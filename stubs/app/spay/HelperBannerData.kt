// Stand-in for the SPay SDK's helper banner model (absent from the first commit)
package app.spay

class HelperBannerData
