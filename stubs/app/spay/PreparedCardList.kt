// Stand-in for the SPay SDK's card list prepared for the order screen (absent from the first commit)
package app.spay

class PreparedCardList
