// Stand-in for the SPay SDK's adapter of its storage file (absent from the first commit)
package app.spay

class StorageFileAdapter
