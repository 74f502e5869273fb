// Stand-in for the SPay SDK's host fragment of its screens (absent from the first commit): a plain Fragment
package app.spay

import androidx.fragment.app.Fragment

abstract class SPayHostFragment : Fragment()
