/*
 * Coroutine body that sets the active flag of the ItemStore reached through a NetworkMonitor. The
 * kind value picks one of three fixed actions: read the active network through ConnectivityManager
 * and store whether it is connected, store false, or store true. create and invoke each build a
 * fresh copy with the same holder and kind, and invoke runs that copy's body at once. No branch
 * suspends, so every run ends with Unit.
 */
package ru.fp.sdk.corext;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import app.context.ContextHolder;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConnectivityCheckCoroutine extends SuspendLambda implements Function2 {
    /**
     * 0 reads connectivity, 1 marks the store inactive, and any other value marks it active;
     * create and invoke pass it on unchanged.
     */
    public final int kind;
    /**
     * Supplies the context for the system-service lookup and, through scope, the ItemStore that
     * every branch writes to.
     */
    public final NetworkMonitor holder;

    public ConnectivityCheckCoroutine(final NetworkMonitor holder, final Continuation continuation, final int kind) {
        // Arity 2 matches Function2, whose invoke takes a scope and a completion.
        super(2, continuation);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(result);
        switch (this.kind) {
            case 0:
                Context context = ((ContextHolder) this.holder.context).context;
                Object systemService;

                try {
                    // Any failure other than cancellation, including a failed cast, becomes a
                    // value from c_2.i instead of propagating. CancellationException is rethrown
                    // so coroutine cancellation still reaches the caller.
                    systemService = (ConnectivityManager) context.getSystemService("connectivity");
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable e) {
                    systemService = ru.evtatia.sdk.kassa.payments.model.mapper.c_2.i(e);
                }

                Boolean connected = null;
                // A yb.n_2 value leaves manager null, so the store is not touched.
                ConnectivityManager manager = (ConnectivityManager) (systemService instanceof yb.n_2 ? null : systemService);
                if (manager != null) {
                    NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        connected = activeNetworkInfo.isConnected();
                    }
                }

                // connected stays null when there is no manager or no active network, and then
                // setActive is skipped. A network that is present but not connected still stores
                // false.
                if (connected != null) {
                    boolean isConnected = connected;
                    ((ItemStore) this.holder.scope.getValue()).setActive(isConnected);
                }

                // Returning here keeps case 0 from falling into case 1, which would mark the store
                // inactive right after the check.
                return Unit.INSTANCE;
            case 1:
                ((ItemStore) this.holder.scope.getValue()).setActive(false);
                break;
            default:
                ((ItemStore) this.holder.scope.getValue()).setActive(true);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the holder and kind carry over into the new
        // instance.
        switch (this.kind) {
            case 0:
                return new ConnectivityCheckCoroutine(this.holder, completion, 0);
            case 1:
                return new ConnectivityCheckCoroutine(this.holder, completion, 1);
            default:
                return new ConnectivityCheckCoroutine(this.holder, completion, 2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        switch (this.kind) {
            case 0: {
                ConnectivityCheckCoroutine coroutine = new ConnectivityCheckCoroutine(this.holder, continuation, 0);
                Unit unit = Unit.INSTANCE;
                // invokeSuspend never returns a suspension marker, so its result is not checked
                // and Unit is returned directly.
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ConnectivityCheckCoroutine coroutine = new ConnectivityCheckCoroutine(this.holder, continuation, 1);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                ConnectivityCheckCoroutine coroutine = new ConnectivityCheckCoroutine(this.holder, continuation, 2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }
}
