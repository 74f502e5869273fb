/*
 * Renders the QR auth failure screen for a back-stack entry: the AuthFailure route is decoded from
 * the entry once and stored, a FeatureViewModel is fetched under the key QrAuthFailure with a k1_2
 * factory, and both go to QrAuthFailureScreen.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation

import androidx.fragment.app.k1_2
import androidx.lifecycle.s1_2

import d1.i0_2
import d1.m_2

import feature.FeatureViewModel

import nc.o_2

import q5.a_2

import qrauthfailure.QrAuthFailureScreens

import ru.evtatia.sdk.kassa.payments.model.RouteExtensions

import t5.i_2

import yb.d0_2

/**
 * Navigation destination of the QR auth failure screen.
 */
class QrAuthFailureDestination : o_2 {

    /**
     * Holds no fields, unlike QrAuthDestinations; scope and changed are not read and the result is
     * always d0_2.a.
     */
    override fun m(scope: Any?, entry: Any?, composerArg: Any?, changed: Any?): Any? {
        val target = entry as i_2
        val composer = composerArg as i0_2
        composer.X(447101753)
        // The route is parsed once and kept in the composition
        var remembered = composer.L()
        if (remembered === m_2.a) {
            remembered = RouteExtensions.toRoute(target, QrAuthRoute.AuthFailure::class) as QrAuthRoute.AuthFailure
            composer.i0(remembered)
        }
        val route = remembered as QrAuthRoute.AuthFailure
        composer.p(false)
        composer.X(1313786874)
        // Throws IllegalStateException when composed without a ViewModelStoreOwner.
        val owner = a_2.a(composer)
            ?: throw IllegalStateException("CompositionLocal LocalViewModelStoreOwner not present")
        val viewModelStore = owner.viewModelStore
        val factory = k1_2(3)
        val host = s1_2(viewModelStore, factory, 0).get("QrAuthFailure", FeatureViewModel::class.java) as FeatureViewModel
        composer.p(false)
        QrAuthFailureScreens.QrAuthFailureScreen(host, route, composer, 48)
        return d0_2.a
    }
}
