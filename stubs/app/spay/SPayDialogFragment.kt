// Stand-in for the SPay SDK's base of its dialog screens (absent from the first commit): a plain DialogFragment
package app.spay

import androidx.fragment.app.DialogFragment

abstract class SPayDialogFragment : DialogFragment()
