// Stand-in for the SPay SDK's holder of its remote config (absent from the first commit)
package app.spay

import spay.sdk.domain.model.response.SPaySdkConfig

class SdkConfigHolder(@JvmField var config: SPaySdkConfig? = null)
