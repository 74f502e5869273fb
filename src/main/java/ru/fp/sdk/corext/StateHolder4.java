package ru.fp.sdk.corext;

import collections.EmptyList;
import flow.ChannelsKt;
import flow.MutableState;

/**
 * The state starts as an empty list rather than null, so readers always get a list.
 */
public final class StateHolder4 {
   public final MutableState state;

   public StateHolder4() {
      super();
      MutableState initial = ChannelsKt.create(EmptyList.INSTANCE);
      this.state = initial;
   }
}
