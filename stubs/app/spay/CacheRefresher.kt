// Stand-in for the SPay SDK's refresher of its cached card list (absent from the first commit)
package app.spay

class CacheRefresher
