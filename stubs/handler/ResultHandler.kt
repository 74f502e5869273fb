// Stand-in for the SPay SDK's handler of a payment result that ScreenParams carries (absent from the first commit; no call uses a member of it)
package handler

interface ResultHandler
