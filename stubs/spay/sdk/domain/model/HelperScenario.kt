// Stand-in for the SPay SDK's helper banner scenario (not served)
package spay.sdk.domain.model

class HelperScenario
