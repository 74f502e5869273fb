// Stand-in for the SPay SDK's flow of one-off events (absent from the first commit)
package app.spay

import kotlinx.coroutines.flow.Flow

interface EventFlow : Flow<Any?>
