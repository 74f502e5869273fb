/*
 * Either watches the device's default network through the Android ConnectivityManager or launches
 * four background jobs, depending on which constructor built the object, and exposes both
 * behaviours as the PaymentRepository start and stop operations. In the watching mode, start
 * builds one listener from three DispatchAction instances and tries
 * registerDefaultNetworkCallback. If that step throws, it logs the error and registers a
 * connectivity-change broadcast receiver instead, then stores the resulting Subscription in
 * subscriptionState. stop atomically takes that Subscription out of the state and invokes its
 * release action, so stop only has something to undo after a successful start. In the launching
 * mode, stop does nothing.
 */
package ru.fp.sdk.corext;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;

import app.spay.r10;
import ui.pointer.ActionRunner;
import receivers.ConnectivityReceiver;
import work.constraints.NetworkCallbackAdapter;
import flow.ChannelsKt;
import flow.MutableState;
import runtime.Failure;
import runtime.LazyValue;
import runtime.Result;
import runtime.StateFlowRef;
import runtime.Unit;
import context.ContextHolder;
import decoding.ByteDecoder;
import text.Charsets;
import collections.ByteArrayUtils;
import coroutines.Continuation;

public final class NetworkMonitor implements PaymentRepository {
   // 0 watches connectivity, 1 launches the background jobs
   public final int mode;
   /**
    * Holds the StateFlowRef passed to either constructor; start and stop never read it.
    */
   public final LazyValue lazyValue;
   public final ScopedLauncher launcher;
   /**
    * Typed as Object because it holds a ContextHolder in mode 0 and a StateFlowRef in mode 1;
    * start casts it to ContextHolder only on the mode 0 path.
    */
   public final Object source;
   /**
    * Holds the currently registered Subscription or null: both constructors set it to null, start
    * fills it and stop clears it.
    */
   public final MutableState subscriptionState;

   /**
    * Mode 0 constructor: the ContextHolder supplies the Context used both to look up the
    * connectivity service and to register the fallback receiver.
    */
   public NetworkMonitor(StateFlowRef lazyValue, ContextHolder source, ScopedLauncher launcher) {
      super();
      this.mode = 0;
      this.launcher = launcher;
      this.source = source;
      this.lazyValue = lazyValue;
      this.subscriptionState = ChannelsKt.create(null);
   }

   /**
    * Mode 1 constructor: start will launch its jobs through the given launcher.
    */
   public NetworkMonitor(StateFlowRef lazyValue, ScopedLauncher launcher, StateFlowRef source) {
      super();
      this.mode = 1;
      this.lazyValue = lazyValue;
      this.launcher = launcher;
      this.source = source;
      this.subscriptionState = ChannelsKt.create(null);
      ChannelsKt.create(Boolean.TRUE);
   }

   /**
    * In mode 0 this detaches whatever start registered; in mode 1 it returns Unit at once and does
    * not touch the launched jobs.
    */
   @Override
   public final Object stop(Continuation continuation) {
      switch (this.mode) {
         case 0:
            MutableState state = this.subscriptionState;

            Object current;
            Subscription active;
            // The loop retries until compareAndSet replaces the value it just read with null, so
            // the Subscription released below is exactly the one this call removed.
            do {
               current = state.getValue();
               active = (Subscription)current;
            } while (!state.compareAndSet(current, null));

            // The value is null when start never registered anything or an earlier stop already
            // cleared it, so a second stop releases nothing.
            if (active != null) {
               ((Function0)active.release).invoke();
            }

            return Unit.INSTANCE;
         default:
            return Unit.INSTANCE;
      }
   }

   @Override
   public final Object start(Continuation continuation) {
      // position is reused further down as the read index of the second byte loop, so it has to
      // start at 0.
      int mode = this.mode;
      int position = 0;
      switch (mode) {
         case 0:
            // Mode 0 requires source to be a ContextHolder; since mode is final, an object built
            // in mode 1 never reaches this cast.
            Context context = (Context)((ContextHolder)this.source).context;
            // One listener, built from DispatchAction instances with codes 1, 0 and 2 that all
            // refer back to this monitor, is shared by the network callback and by the fallback
            // receiver.
            r10 listener = new r10(new DispatchAction(this, 1), new DispatchAction(this, 0), new DispatchAction(this, 2), 6);

            Object service;
            try {
               // The cast sits inside the try, so a ClassCastException lands in the generic catch
               // like any other failure; a null service just gives a null manager.
               service = (ConnectivityManager)context.getSystemService("connectivity");
            } catch (CancellationException e) {
               // Cancellation is rethrown rather than captured, so a cancelled coroutine stops
               // here instead of going on with a failed lookup.
               throw e;
            } catch (Throwable e) {
               service = ru.evtatia.sdk.kassa.payments.model.mapper.c_2.i(e);
            }

            // If whatever the catch produced is a Failure, it counts as no manager. A null manager
            // leaves registered null, so subscriptionState keeps its current value.
            ConnectivityManager manager = (ConnectivityManager)(service instanceof Failure ? null : service);
            Subscription registered;
            if (manager == null) {
               registered = null;
            } else {
               // The callback wraps the same listener, so network events reach the same
               // DispatchAction instances whichever path is used.
               NetworkCallbackAdapter callback = new NetworkCallbackAdapter(listener, 3);

               Object outcome;
               try {
                  manager.registerDefaultNetworkCallback(callback);
                  // The Subscription is built only after registration returns, and carries an
                  // ActionRunner with code 7 that holds the manager and the callback.
                  outcome = new Subscription(new ActionRunner(7, manager, callback));
               } catch (CancellationException e) {
                  throw e;
               } catch (Throwable e) {
                  outcome = ru.evtatia.sdk.kassa.payments.model.mapper.c_2.i(e);
               }

               // A non-null error means that either registerDefaultNetworkCallback or building the
               // Subscription threw; only then is the fallback path below taken.
               Throwable error = Result.exceptionOf(outcome);
               if (error != null) {
                  // The callback could not be registered: log it and fall back to the connectivity broadcast.
                  MutableState logs = SdkLogger.logs;
                  byte[] firstBytes = new byte[]{
                     78,
                     67,
                     -86,
                     101,
                     111,
                     -125,
                     -12,
                     -53,
                     116,
                     33,
                     71,
                     -66,
                     119,
                     -25,
                     -26,
                     111,
                     -126,
                     -50,
                     114,
                     -109,
                     98,
                     -37,
                     107,
                     47,
                     73,
                     80,
                     -30,
                     -77,
                     42,
                     114,
                     -30,
                     -109,
                     -85,
                     77,
                     111,
                     -94,
                     -72,
                     118,
                     -69,
                     56,
                     105,
                     -54,
                     125,
                     -8,
                     30,
                     100,
                     47,
                     -116,
                     77,
                     113,
                     101,
                     -4,
                     108,
                     114,
                     115,
                     42
                  };
                  // The read index starts at 0 and the step list has 15 entries; once they are
                  // used up, only the index returned by append moves the loop forward.
                  int firstLength = firstBytes.length;
                  List firstSteps = ru.evtatia.sdk.kassa.payments.model.mapper.j.C(
                     new Integer[]{2, 4, 3, 2, 2, 3, 2, 3, 4, 2, 2, 4, 4, 2, 2}
                  );
                  ArrayList firstDecoded = new ArrayList();
                  int firstStep = 0;
                  int firstPosition = 0;

                  // Keeps one byte, then skips as many bytes as the next step says.
                  while (firstPosition < firstLength) {
                     // append receives the current index, and its return value becomes the new
                     // index; the step, while steps remain, is added on top of that.
                     firstPosition = ByteDecoder.append(firstBytes[firstPosition], firstDecoded, firstPosition, 1);
                     if (firstStep < firstSteps.size()) {
                        firstPosition += ((Number)firstSteps.get(firstStep)).intValue();
                        ++firstStep;
                     }
                  }

                  // The kept bytes, in order, become a String in Charsets.DEFAULT, which is passed
                  // to SdkLogger.log as its first argument.
                  String firstText = new String(ByteArrayUtils.toByteArray(firstDecoded), Charsets.DEFAULT);
                  // builder collects the second decoded text followed by the error message.
                  StringBuilder builder = new StringBuilder();
                  byte[] secondBytes = new byte[]{
                     102,
                     84,
                     -34,
                     97,
                     68,
                     -85,
                     105,
                     50,
                     -69,
                     88,
                     108,
                     -16,
                     -71,
                     -36,
                     -4,
                     101,
                     59,
                     -58,
                     100,
                     17,
                     44,
                     92,
                     -38,
                     32,
                     62,
                     -30,
                     -38,
                     116,
                     111,
                     60,
                     111,
                     -11,
                     99,
                     125,
                     102,
                     32,
                     14,
                     -38,
                     -127,
                     114,
                     -56,
                     51,
                     -90,
                     36,
                     101,
                     62,
                     52,
                     103,
                     -37,
                     -48,
                     -115,
                     -64,
                     105,
                     -14,
                     -17,
                     54,
                     -47,
                     115,
                     -48,
                     -80,
                     116,
                     -48,
                     -48,
                     101,
                     -121,
                     -4,
                     -74,
                     114,
                     98,
                     106,
                     -128,
                     12,
                     32,
                     29,
                     -59,
                     100,
                     -11,
                     43,
                     101,
                     -83,
                     32,
                     127,
                     102,
                     91,
                     23,
                     97,
                     -15,
                     -106,
                     -111,
                     -52,
                     117,
                     -121,
                     -13,
                     -30,
                     -123,
                     108,
                     -43,
                     41,
                     -5,
                     10,
                     116,
                     65,
                     -24,
                     -11,
                     32,
                     16,
                     -39,
                     -98,
                     101,
                     99,
                     -8,
                     41,
                     19,
                     55,
                     97,
                     -116,
                     -65,
                     108,
                     72,
                     -95,
                     118,
                     108,
                     -104,
                     74,
                     -78,
                     -65,
                     98,
                     69,
                     -100,
                     -62,
                     97,
                     -7,
                     22,
                     -112,
                     99,
                     -15,
                     -84,
                     -102,
                     107,
                     107,
                     -54,
                     12,
                     -91,
                     32,
                     16,
                     120,
                     -41
                  };
                  int secondLength = secondBytes.length;
                  // This step list has 36 entries and is walked by the same keep-then-skip loop,
                  // which uses position from the top of start as its index.
                  List secondSteps = ru.evtatia.sdk.kassa.payments.model.mapper.j.C(
                     new Integer[]{
                        2, 2, 3, 4, 2, 4, 3, 2, 4, 3, 4, 2, 4, 4, 2, 2, 3, 4,
                        2, 2, 3, 2, 4, 4, 4, 3, 4, 4, 2, 3, 4, 3, 3, 3, 4, 3
                     }
                  );
                  ArrayList secondDecoded = new ArrayList();
                  int secondStep = 0;

                  while (position < secondLength) {
                     position = ByteDecoder.append(secondBytes[position], secondDecoded, position, 1);
                     if (secondStep < secondSteps.size()) {
                        position += ((Number)secondSteps.get(secondStep)).intValue();
                        secondStep++;
                     }
                  }

                  StringBuilder text = builder.append(new String(ByteArrayUtils.toByteArray(secondDecoded), Charsets.DEFAULT));
                  // A Throwable without a message adds an empty string, so StringBuilder never
                  // appends the literal text null.
                  String message = error.getMessage();
                  // The call passes the first decoded text, the number 12, the combined message
                  // and null.
                  SdkLogger.log(firstText, 12, text.append(message == null ? "" : message).toString(), null);
                  IntentFilter filter = new IntentFilter();
                  // The connectivity-change broadcast takes the callback's place and drives the
                  // same listener through ConnectivityReceiver.
                  filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                  ConnectivityReceiver receiver = new ConnectivityReceiver(listener, 7);
                  context.registerReceiver(receiver, filter);
                  // outcome is overwritten with a Subscription wrapping an ActionRunner with code
                  // 10 that holds the context and the receiver. After this branch outcome is
                  // therefore a Subscription on every path, and the cast below cannot fail.
                  outcome = new Subscription(new ActionRunner(10, context, receiver));
               }

               registered = (Subscription)outcome;
            }

            // Only a registration that produced a Subscription is stored; updateState is given
            // null as its first argument.
            if (registered != null) {
               this.subscriptionState.updateState(null, registered);
            }

            return Unit.INSTANCE;
         default:
            // Mode 1 launches four Cancellation jobs on the shared launcher, with codes 0, 3, 2
            // and 1 in that order, each given this monitor and a null second argument; start
            // returns Unit right after the four launch calls.
            Cancellation first = new Cancellation(this, null, 0);
            ScopedLauncher launcher = this.launcher;
            launcher.launch(first);
            launcher.launch(new Cancellation(this, null, 3));
            launcher.launch(new Cancellation(this, null, 2));
            launcher.launch(new Cancellation(this, null, 1));
            return Unit.INSTANCE;
      }
   }
}
