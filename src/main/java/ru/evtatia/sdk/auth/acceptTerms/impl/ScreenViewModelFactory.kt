/*
 * Builds the view model for one of several auth screens, chosen by the integer screen field;
 * modelClass is never consulted. Each branch hands ViewModelMapper.build a screen name, a model
 * factory and an initializer bound to this factory, so the initializer can reach dependencies and
 * config through it.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import common.LogicInitializer

import shared.InitialStateFactory

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.auxToken.impl.ScreenInitializer
import ru.evtatia.sdk.auth.email.confirm.impl.ScreenModelFactory
import ru.evtatia.sdk.auth.loading.impl.LoadingDependencies
import ru.evtatia.sdk.auth.qrAuth.success.impl.SelectAccountModelFactory
import ru.evtatia.sdk.kassa.payments.model.mapper.ViewModelMapper

// One factory for several screens; `screen` selects which view model is built.
public class ScreenViewModelFactory(
    val screen: Int,
    val dependencies: Any?,
    val config: Any?
) : ViewModelProvider.Factory {

    /**
     * Loading shortcut: screen 4 selects the AuthLoading branch, so create on this factory returns
     * the AuthLoading model whatever class is asked for.
     */
    constructor(dependencies: LoadingDependencies?, config: Config) : this(4, dependencies, config)

    /**
     * Type erasure leaves the cast to T unchecked here, so a mismatch with modelClass shows up
     * only where the caller uses the result as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (screen) {
            // Screens 0 to 11 each map to one build; any other value, negative ones included,
            // falls to the SelectAccount build at the end.
            0 -> ViewModelMapper.build("AcceptTerms", InitialStateFactory(9), LogicInitializer(this, 29))
            1 -> ViewModelMapper.build("EmailConfirm", ScreenModelFactory(0), ScreenInitializer(this, 1))
            2 -> ViewModelMapper.build("EmailEnter", ScreenModelFactory(1), ScreenInitializer(this, 2))
            3 -> ViewModelMapper.build("AuthFinishingSuccess", ScreenModelFactory(4), ScreenInitializer(this, 4))
            4 -> ViewModelMapper.build("AuthLoading", ScreenModelFactory(6), ScreenInitializer(this, 5))
            5 -> ViewModelMapper.build("LoginEnter", ScreenModelFactory(7), ScreenInitializer(this, 6))
            6 -> ViewModelMapper.build("SetNickname", ScreenModelFactory(9), ScreenInitializer(this, 7))
            7 -> ViewModelMapper.build("PasswordCreate", ScreenModelFactory(16), ScreenInitializer(this, 9))
            8 -> ViewModelMapper.build("PasswordEnter", ScreenModelFactory(18), ScreenInitializer(this, 10))
            9 -> ViewModelMapper.build("PasswordFinish", ScreenModelFactory(20), ScreenInitializer(this, 11))
            10 -> ViewModelMapper.build("PhoneConfirm", ScreenModelFactory(22), ScreenInitializer(this, 12))
            11 -> ViewModelMapper.build("PhoneEnter", ScreenModelFactory(24), ScreenInitializer(this, 15))
            else -> ViewModelMapper.build(
                "SelectAccount",
                SelectAccountModelFactory(12),
                ScreenInitializer(this, 20)
            )
        } as T
}
