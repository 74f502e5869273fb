// Stand-in for the SPay SDK's payload of a flag change (absent from the first commit)
package app.spay

interface Payload
