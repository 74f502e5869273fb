/*
 * Holds one MutableStateFlow, exposed through the public state field, whose value starts as the
 * empty list.
 */
package ru.fp.sdk.corext;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateHolder4 {
   public final MutableStateFlow state;

   public StateHolder4() {
      super();
      MutableStateFlow initial = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
      this.state = initial;
   }
}
