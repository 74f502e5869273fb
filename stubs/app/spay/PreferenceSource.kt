// Stand-in for the SPay SDK's interface of its preference readers (absent from the first commit; no call uses a member of it)
package app.spay

interface PreferenceSource
