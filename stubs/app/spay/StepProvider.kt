// Stand-in for the SPay SDK's provider of a payment step (absent from the first commit)
package app.spay

interface StepProvider
