// Stand-in for the SPay SDK's views of its balance row (absent from the first commit)
package app.spay

import android.widget.TextView

class SloViewHolder(
    @JvmField val balanceView: TextView,
    @JvmField val nameView: TextView
)
