/*
 * Supplies a Config either directly through getConfig or by a suspending fetch.
 */
package ru.evtatia.sdk.kassa.payments.config;

import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.kassa.payments.model.Config;

public interface ConfigSource {

   Config getConfig();

   Object fetchConfig(Continuation continuation);
}
