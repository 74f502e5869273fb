/*
 * Keeps static shared state: a provider wrapped in a Lazy that is built from
 * FactoryProviderInitializer when the class initializes, plus a public Config and a
 * ClickstreamCollector that stay null until something assigns them.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.factory;

import config.Config;

import kotlin.Lazy;

import ru.fp.sdk.corext.ClickstreamCollector;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.LoginInteractor;

public abstract class ClickstreamFactory {
    public static final Lazy factoryProvider = LoginInteractor.lazy(FactoryProviderInitializer.INSTANCE);
    public static Config sharedConfig;
    public static ClickstreamCollector sharedDispatcher;
}
