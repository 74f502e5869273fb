// Stand-in for the SPay SDK's mode of its helper screen (absent from the first commit)
package app.spay

interface HelperScreenMode
