// Stand-in for the SPay SDK's error description that its OTP errors carry (absent from the first commit; ConfirmWrongCode carries the same under the name Description)
package app.spay

typealias ErrorDescription = Description
