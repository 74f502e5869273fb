// Stand-in for the SPay SDK's snapshot of loaded data (absent from the first commit)
package app.spay

class DataSnapshot
