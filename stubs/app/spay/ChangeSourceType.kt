// Stand-in for the SPay SDK's source of a toggle change (absent from the first commit)
package app.spay

interface ChangeSourceType : Change
