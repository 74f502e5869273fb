// Stand-in for the image loader that the SPay SDK hands its screens (absent from the first commit; no call uses a member of it)
package images

interface AppImageLoader
