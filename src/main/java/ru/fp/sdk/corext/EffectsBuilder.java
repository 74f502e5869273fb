/*
 * Assembles a list of EffectHandler objects from shared dependencies. The constructor stores an
 * Environment, a ScopeHolder, a ContentParams, a ContextHolder and several lazily resolved stores,
 * and wraps seven handler values with x_2.u. buildHandlers scans the given list once per handler
 * type. Where it finds no instance of a type, it constructs one from the stored dependencies, and
 * lazies are resolved only on that path. A MinimalBuildMode yields two handlers; any other mode
 * adds fourteen more.
 */
package ru.fp.sdk.corext;

import app.context.ContextHolder;
import app.ui.ContentParams;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import ui.pointer.ActionRunner;

public final class EffectsBuilder 
{
    /**
     * Used only when an EnvironmentEffect has to be created.
     */
    public final Environment environment;
    /**
     * ScopeHolder given to every handler that buildHandlers creates.
     */
    public final ScopeHolder resources;
    /**
     * stateA and stateB are new StateHolders made by each builder, never taken from the caller.
     */
    public final StateHolder stateA;
    public final StateHolder stateB;
    /**
     * Resolves to the PaymentStateStore used by DeviceInfoRepository, PaymentStateEffect and
     * PaymentFlowEffect.
     */
    public final Lazy lazyHk;
    public final Lazy lazyTokens;
    public final Lazy lazyJ;
    /**
     * Resolves to the ItemStore used by DeviceInfoRepository, ItemCountLoader,
     * CachedOptionsLoader, CacheRefresher, OptionsSyncEffect and OptionsUpdateEffect.
     */
    public final Lazy lazyMj;
    /**
     * Resolves to the CacheRepository, which every handler created in buildHandlers receives.
     */
    public final Lazy lazyH6;
    /**
     * Resolves to the StateStore used by DeviceInfoRepository, CachedOptionsLoader,
     * OptionsSyncEffect, PaymentFlowEffect, StateCacheEffect, StateSyncEffect and
     * OptionsUpdateEffect.
     */
    public final Lazy lazyTb;
    public final StateHolder events;
    /**
     * Given to DeviceInfoRepository, ItemCountLoader, NotificationStarter, CachedOptionsLoader,
     * CacheRefresher, OptionsSyncEffect, PaymentFlowEffect and OptionsUpdateEffect.
     */
    public final ContentParams bundle;
    public final StateHolder2 config;
    public final yb.q_2 handlerOne;
    public final yb.q_2 handlerTwo;
    public final yb.q_2 handlerThree;
    public final yb.q_2 handlerFour;
    public final yb.q_2 handlerFive;
    public final yb.q_2 handlerSix;
    public final yb.q_2 handlerSeven;
    /**
     * Given to most created handlers; ItemCountLoader, PaymentStateEffect, SessionStarter and
     * CacheRefresher are built without it.
     */
    public final ContextHolder contextProvider;
    public final SearchResultStore searchResultStore;

    public EffectsBuilder(
        yb.q_2 lazyHk,
        yb.q_2 lazyTokens,
        Environment contextHolder,
        ScopeHolder contextHolder2,
        yb.q_2 lazyJ,
        yb.q_2 lazyMj,
        yb.q_2 lazyH6,
        yb.q_2 lazyTb,
        ContentParams resultProvider,
        ContextHolder contextProvider,
        Lazy lazyOne,
        SearchResultStore searchResultStore,
        StateHolder observer,
        StateHolder2 scopeObserver) 
    {
        // Parameter names do not match the fields they fill. contextHolder becomes environment,
        // contextHolder2 becomes resources and resultProvider becomes bundle. observer becomes
        // events and scopeObserver becomes config. The six yb.q_2 values are stored in the Lazy
        // fields of the same names.
        this.environment = contextHolder;
        this.resources = contextHolder2;
        this.bundle = resultProvider;
        this.contextProvider = contextProvider;
        this.searchResultStore = searchResultStore;
        this.events = observer;
        this.config = scopeObserver;
        this.lazyHk = lazyHk;
        this.lazyTokens = lazyTokens;
        this.lazyJ = lazyJ;
        this.lazyMj = lazyMj;
        this.lazyH6 = lazyH6;
        this.lazyTb = lazyTb;
        // Each builder gets its own pair of StateHolders.
        this.stateA = new StateHolder();
        this.stateB = new StateHolder();
        // The constructor keeps lazyOne in no field; it is held only inside this ActionRunner,
        // together with this builder.
        this.handlerOne = ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.u(new ActionRunner(6, this, lazyOne));
        // Handlers two to seven wrap fixed LazyDefaults values, so they are built the same way in
        // every builder.
        this.handlerTwo = ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.u(LazyDefaults.HANDLER_TWO);
        this.handlerThree = ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.u(LazyDefaults.HANDLER_THREE);
        this.handlerFour = ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.u(LazyDefaults.HANDLER_FOUR);
        this.handlerFive = ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.u(LazyDefaults.HANDLER_FIVE);
        this.handlerSix = ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.u(LazyDefaults.HANDLER_SIX);
        this.handlerSeven = ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.u(LazyDefaults.HANDLER_SEVEN);
    }

    // Reuses a handler of each type already present in the source list and creates the missing ones.
    public final List buildHandlers(List source, BuildMode fallback) 
    {
        // Each type gets its own pass over source, and items of unrelated types are ignored. With
        // no match, the instance is built from the fields, and that is the only path that calls
        // getValue on a lazy. An empty source therefore creates all handlers and resolves every
        // lazy they need. A null source fails here with NullPointerException.
        ArrayList filteredList = new ArrayList();
        for (Object item : source) 
        {
            if (item instanceof DeviceInfoRepository) 
            {
                filteredList.add(item);
            }
        }
        // The cast holds because filteredList contains only DeviceInfoRepository items. When
        // source holds several, only the one p0 returns is used and the others are left out of the
        // result.
        DeviceInfoRepository result = (DeviceInfoRepository) zb.n_2.p0(filteredList);

        if (result == null) 
        {
            ScopeHolder resources = this.resources;
            ContextHolder contextHolder = this.contextProvider;
            ContentParams bundle = this.bundle;
            Lazy lazy1 = this.lazyMj;
            Lazy lazy2 = this.lazyTb;
            ItemStore itemStore = (ItemStore) lazy1.getValue();
            StateStore stateStore = (StateStore) lazy2.getValue();
            lazy1 = this.lazyH6;
            CacheRepository cacheRepository = (CacheRepository) lazy1.getValue();
            lazy1 = this.lazyHk;
            PaymentStateStore paymentStateStore = (PaymentStateStore) lazy1.getValue();
            // Seven dependencies in this order: resources, contextProvider and bundle, then the
            // ItemStore, StateStore, CacheRepository and PaymentStateStore taken from lazyMj,
            // lazyTb, lazyH6 and lazyHk.
            DeviceInfoRepository created = new DeviceInfoRepository(resources, contextHolder, bundle, itemStore, stateStore, cacheRepository, paymentStateStore);
            result = created;
        }

        ArrayList filteredList2 = new ArrayList();
        for (Object item : source) 
        {
            if (item instanceof EnvironmentEffect) 
            {
                filteredList2.add(item);
            }
        }
        // A supplied EnvironmentEffect is reused even when a DeviceInfoRepository had to be
        // created, because each type is looked up on its own.
        EnvironmentEffect environmentEffect = (EnvironmentEffect) zb.n_2.p0(filteredList2);

        if (environmentEffect == null) 
        {
            ContextHolder contextHolder = this.contextProvider;
            ScopeHolder resources = this.resources;
            CacheRepository cacheRepository = (CacheRepository) this.lazyH6.getValue();
            Environment environment = this.environment;
            // The argument order differs from the field order: resources, environment,
            // contextProvider, then the CacheRepository.
            environmentEffect = new EnvironmentEffect(resources, environment, contextHolder, cacheRepository);
        }

        // These two base handlers are in every result, whatever the mode. For example, a source
        // holding one EnvironmentEffect with a MinimalBuildMode gives a new DeviceInfoRepository
        // followed by that same EnvironmentEffect.
        EffectHandler[] builtItems = new EffectHandler[] { result, environmentEffect };
        List resultList = ru.evtatia.sdk.kassa.payments.model.mapper.j.C(builtItems);

        // Only MinimalBuildMode stops here. Any other mode builds the fourteen extra handlers, and
        // so does null, since instanceof is false for null.
        if (fallback instanceof MinimalBuildMode) 
        {
            return resultList;
        } 
        else 
        {
            ArrayList filteredList3 = new ArrayList();
            for (Object item : source) 
            {
                if (item instanceof PaymentStateEffect) 
                {
                    filteredList3.add(item);
                }
            }
            // From here on, each lookup repeats the same scan-and-fallback with a different set of
            // dependencies per type.
            PaymentStateEffect paymentStateEffect = (PaymentStateEffect) zb.n_2.p0(filteredList3);

            if (paymentStateEffect == null) 
            {
                PaymentStateStore paymentStateStore = (PaymentStateStore) this.lazyHk.getValue();
                ScopeHolder resources = this.resources;
                CacheRepository cacheRepository = (CacheRepository) this.lazyH6.getValue();
                // PaymentStateEffect needs neither the ContextHolder nor the ContentParams.
                paymentStateEffect = new PaymentStateEffect(resources, paymentStateStore, cacheRepository);
            }

            ArrayList filteredList4 = new ArrayList();
            for (Object item : source) 
            {
                if (item instanceof ItemCountLoader) 
                {
                    filteredList4.add(item);
                }
            }
            ItemCountLoader itemCountLoader = (ItemCountLoader) zb.n_2.p0(filteredList4);

            if (itemCountLoader == null) 
            {
                // ItemCountLoader takes the ItemStore but not the StateStore.
                itemCountLoader = new ItemCountLoader(
                    this.resources,
                    (ItemStore) this.lazyMj.getValue(),
                    this.bundle,
                    (CacheRepository) this.lazyH6.getValue()
                );
            }

            ArrayList filteredList5 = new ArrayList();
            for (Object item : source) 
            {
                if (item instanceof SecondaryDisplayManager) 
                {
                    filteredList5.add(item);
                }
            }
            SecondaryDisplayManager displayManager = (SecondaryDisplayManager) zb.n_2.p0(filteredList5);

            if (displayManager == null) 
            {
                // Three dependencies: resources, contextProvider and the CacheRepository.
                displayManager = new SecondaryDisplayManager(
                    this.resources,
                    this.contextProvider,
                    (CacheRepository) this.lazyH6.getValue()
                );
            }

            ArrayList filteredList6 = new ArrayList();
            for (Object item : source) 
            {
                if (item instanceof NotificationStarter) 
                {
                    filteredList6.add(item);
                }
            }
            NotificationStarter notificationStarter = (NotificationStarter) zb.n_2.p0(filteredList6);

            if (notificationStarter == null) 
            {
                // The order here is resources, bundle, the CacheRepository, then contextProvider
                // last.
                notificationStarter = new NotificationStarter(
                    this.resources,
                    this.bundle,
                    (CacheRepository) this.lazyH6.getValue(),
                    this.contextProvider
                );
            }

            ArrayList filteredList7 = new ArrayList();
            for (Object item : source) 
            {
                if (item instanceof CachedOptionsLoader) 
                {
                    filteredList7.add(item);
                }
            }
            CachedOptionsLoader optionsLoader = (CachedOptionsLoader) zb.n_2.p0(filteredList7);

            if (optionsLoader == null) 
            {
                Lazy lazy = this.lazyMj;
                ItemStore itemStore = (ItemStore) lazy.getValue();
                lazy = this.lazyTb;
                StateStore stateStore = (StateStore) lazy.getValue();
                lazy = this.lazyH6;
                CacheRepository cacheRepository = (CacheRepository) lazy.getValue();
                ContextHolder contextHolder = this.contextProvider;
                ContentParams bundle = this.bundle;
                ScopeHolder resources = this.resources;
                // CachedOptionsLoader, OptionsSyncEffect and OptionsUpdateEffect take the same six
                // arguments in this same order. The list starts with the CacheRepository, not
                // resources.
                optionsLoader = new CachedOptionsLoader(cacheRepository, contextHolder, bundle, resources, itemStore, stateStore);
            }

            ArrayList filteredList8 = new ArrayList();
            for (Object item : source) 
            {
                if (item instanceof SessionStarter) 
                {
                    filteredList8.add(item);
                }
            }
            SessionStarter sessionStarter = (SessionStarter) zb.n_2.p0(filteredList8);

            if (sessionStarter == null) 
            {
                // SessionStarter takes only resources and the CacheRepository.
                sessionStarter = new SessionStarter(
                    this.resources,
                    (CacheRepository) this.lazyH6.getValue()
                );
            }

            ArrayList filteredList9 = new ArrayList();
            for (Object item : source) 
            {
                if (item instanceof LocalDataEffect) 
                {
                    filteredList9.add(item);
                }
            }
            LocalDataEffect localDataEffect = (LocalDataEffect) zb.n_2.p0(filteredList9);

            if (localDataEffect == null) 
            {
                ScopeHolder resources = this.resources;
                ContextHolder contextHolder = this.contextProvider;
                CacheRepository cacheRepository = (CacheRepository) this.lazyH6.getValue();
                // LocalDataEffect and DeviceDataEffect are built from the same three values in the
                // same order.
                localDataEffect = new LocalDataEffect(resources, contextHolder, cacheRepository);
            }

            ArrayList filteredList10 = new ArrayList();
            for (Object item : source) 
            {
                if (item instanceof CacheRefresher) 
                {
                    filteredList10.add(item);
                }
            }
            CacheRefresher cacheRefresher = (CacheRefresher) zb.n_2.p0(filteredList10);

            if (cacheRefresher == null) 
            {
                ScopeHolder resources = this.resources;
                Lazy lazy = this.lazyMj;
                ItemStore itemStore = (ItemStore) lazy.getValue();
                lazy = this.lazyH6;
                CacheRepository cacheRepository = (CacheRepository) lazy.getValue();
                ContentParams bundle = this.bundle;
                // The argument order is resources, the ItemStore, bundle, then the
                // CacheRepository.
                cacheRefresher = new CacheRefresher(resources, itemStore, bundle, cacheRepository);
            }

            ArrayList filteredList11 = new ArrayList();
            for (Object item : source) 
            {
                if (item instanceof OptionsSyncEffect) 
                {
                    filteredList11.add(item);
                }
            }
            OptionsSyncEffect optionsSyncEffect = (OptionsSyncEffect) zb.n_2.p0(filteredList11);

            if (optionsSyncEffect == null) 
            {
                Lazy lazy = this.lazyMj;
                ItemStore itemStore = (ItemStore) lazy.getValue();
                lazy = this.lazyTb;
                StateStore stateStore = (StateStore) lazy.getValue();
                lazy = this.lazyH6;
                CacheRepository cacheRepository = (CacheRepository) lazy.getValue();
                ContextHolder contextHolder = this.contextProvider;
                ContentParams bundle = this.bundle;
                ScopeHolder resources = this.resources;
                optionsSyncEffect = new OptionsSyncEffect(cacheRepository, contextHolder, bundle, resources, itemStore, stateStore);
            }

            ArrayList filteredList12 = new ArrayList();
            for (Object item : source) 
            {
                if (item instanceof DeviceDataEffect) 
                {
                    filteredList12.add(item);
                }
            }
            DeviceDataEffect deviceDataEffect = (DeviceDataEffect) zb.n_2.p0(filteredList12);

            if (deviceDataEffect == null) 
            {
                ScopeHolder resources = this.resources;
                ContextHolder contextHolder = this.contextProvider;
                CacheRepository cacheRepository = (CacheRepository) this.lazyH6.getValue();
                deviceDataEffect = new DeviceDataEffect(resources, contextHolder, cacheRepository);
            }

            ArrayList filteredList13 = new ArrayList();
            for (Object item : source) 
            {
                if (item instanceof PaymentFlowEffect) 
                {
                    filteredList13.add(item);
                }
            }
            PaymentFlowEffect paymentFlowEffect = (PaymentFlowEffect) zb.n_2.p0(filteredList13);

            if (paymentFlowEffect == null) 
            {
                Lazy lazy = this.lazyTb;
                StateStore stateStore = (StateStore) lazy.getValue();
                lazy = this.lazyH6;
                CacheRepository cacheRepository = (CacheRepository) lazy.getValue();
                lazy = this.lazyHk;
                PaymentStateStore paymentStateStore = (PaymentStateStore) lazy.getValue();
                ScopeHolder resources = this.resources;
                ContentParams bundle = this.bundle;
                ContextHolder contextHolder = this.contextProvider;
                // Of the fourteen extra handlers, only PaymentFlowEffect takes both the StateStore
                // and the PaymentStateStore. Its order mixes fields and lazies: resources,
                // StateStore, bundle, contextProvider, CacheRepository, PaymentStateStore.
                paymentFlowEffect = new PaymentFlowEffect(resources, stateStore, bundle, contextHolder, cacheRepository, paymentStateStore);
            }

            ArrayList filteredList14 = new ArrayList();
            for (Object item : source) 
            {
                if (item instanceof StateCacheEffect) 
                {
                    filteredList14.add(item);
                }
            }
            StateCacheEffect stateCacheEffect = (StateCacheEffect) zb.n_2.p0(filteredList14);

            if (stateCacheEffect == null) 
            {
                CacheRepository cacheRepository = (CacheRepository) this.lazyH6.getValue();
                ContextHolder contextHolder = this.contextProvider;
                ScopeHolder resources = this.resources;
                Lazy lazy = this.lazyTb;
                StateStore stateStore = (StateStore) lazy.getValue();
                // StateCacheEffect and StateSyncEffect share the same four arguments in the same
                // order.
                stateCacheEffect = new StateCacheEffect(cacheRepository, contextHolder, resources, stateStore);
            }

            ArrayList filteredList15 = new ArrayList();
            for (Object item : source) 
            {
                if (item instanceof StateSyncEffect) 
                {
                    filteredList15.add(item);
                }
            }
            StateSyncEffect stateSyncEffect = (StateSyncEffect) zb.n_2.p0(filteredList15);

            if (stateSyncEffect == null) 
            {
                Lazy lazy = this.lazyTb;
                StateStore stateStore = (StateStore) lazy.getValue();
                lazy = this.lazyH6;
                CacheRepository cacheRepository = (CacheRepository) lazy.getValue();
                ContextHolder contextHolder = this.contextProvider;
                ScopeHolder resources = this.resources;
                stateSyncEffect = new StateSyncEffect(cacheRepository, contextHolder, resources, stateStore);
            }

            ArrayList filteredList16 = new ArrayList();
            for (Object item : source) 
            {
                if (item instanceof OptionsUpdateEffect) 
                {
                    filteredList16.add(item);
                }
            }
            OptionsUpdateEffect optionsUpdateEffect = (OptionsUpdateEffect) zb.n_2.p0(filteredList16);

            if (optionsUpdateEffect == null) 
            {
                ScopeHolder resources = this.resources;
                Lazy lazy = this.lazyMj;
                ItemStore itemStore = (ItemStore) lazy.getValue();
                lazy = this.lazyTb;
                StateStore stateStore = (StateStore) lazy.getValue();
                lazy = this.lazyH6;
                CacheRepository cacheRepository = (CacheRepository) lazy.getValue();
                ContextHolder contextHolder = this.contextProvider;
                ContentParams bundle = this.bundle;
                optionsUpdateEffect = new OptionsUpdateEffect(cacheRepository, contextHolder, bundle, resources, itemStore, stateStore);
            }

            // The additional handlers come first, followed by the two base handlers.
            EffectHandler[] aggregatedItems = new EffectHandler[] { 
                paymentStateEffect, itemCountLoader, displayManager, notificationStarter, optionsLoader, sessionStarter, localDataEffect, cacheRefresher, 
                optionsSyncEffect, deviceDataEffect, paymentFlowEffect, stateCacheEffect, stateSyncEffect, optionsUpdateEffect 
            };
            // In full mode, resultList is passed to F0 after the fourteen-item list; the minimal
            // path returned resultList itself.
            return zb.n_2.F0(ru.evtatia.sdk.kassa.payments.model.mapper.j.C(aggregatedItems), resultList);
        }
    }
}
