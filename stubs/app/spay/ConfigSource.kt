// Stand-in for the SPay SDK's source of its remote config (absent from the first commit)
package app.spay

interface ConfigSource
