/*
 * One provider type whose get() builds a different dependency according to the variant fixed at
 * construction: the location header manager, a failure mapper, a profiler, a payment holder, a
 * rule or a metrics reporter. Apart from case 0, which obtains the manager from the location
 * provider, each call constructs a new object. Sharing comes only from wrapping the factory in a
 * singleton provider, as the location component does.
 */
package ru.evtatia.sdk.auth.location.di;

import collections.EmptyList;

import inject.Provider;

import ru.evtatia.sdk.auth.LocationProvider;
import ru.evtatia.sdk.auth.location.LocationHeaderManager;
import ru.evtatia.sdk.kassa.payments.api.JacksonBaseObjectMapperKt;
import ru.evtatia.sdk.kassa.payments.api.failures.FailureMapper;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter;
import ru.evtatia.sdk.kassa.payments.model.SignalException;
import ru.evtatia.sdk.kassa.payments.model.mapper.DragCallbackUtils;
import ru.evtatia.sdk.kassa.payments.payment.PaymentHolder;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.Rule;
import ru.evtatia.sdk.kassa.payments.tmx.TmxProfiler;

public final class LocationDependencyFactory implements Provider {
    // Selects which dependency get() creates
    public final int variant;

    public LocationDependencyFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0: {
                LocationHeaderManager manager = LocationProvider.INSTANCE.provideLocationHeaderManager();
                // The manager goes through DragCallbackUtils.checkNotNull before it is returned.
                DragCallbackUtils.checkNotNull(manager);
                return manager;
            }
            case 1:
                return new FailureMapper(JacksonBaseObjectMapperKt.getJacksonBaseObjectMapper());
            case 2:
                return new TmxProfiler();
            case 3: {
                PaymentHolder paymentHolder = new PaymentHolder();
                // The holder starts with an empty option list rather than a null one.
                paymentHolder.options = EmptyList.INSTANCE;
                return paymentHolder;
            }
            case 4: {
                Rule rule = new Rule();
                // The rule's initial value is a signal exception built with a null first argument
                // and both flags false.
                rule.value = new SignalException(null, false, false);
                return rule;
            }
            // Any variant other than 0 to 4, including a negative one, falls through to a new
            // metrics reporter.
            default:
                return new MetricsReporter();
        }
    }
}
