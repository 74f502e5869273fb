/*
 * Draws the passport screen body as a function object that takes padding, a Composer and a
 * changed-flags Int. It lays out a container padded by the given padding. It then picks one of
 * three ApiErrorMapper screens by the runtime type of state, passing items and callbacks through
 * unchanged.
 */
package ru.evtatia.sdk.auth.passport.presentation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.ApiErrorMapper
import d0.m1_2
import d1.i0_2
import app.helpers.AppUtils
import app.compose.lambda.t0_2
import ru.evtatia.sdk.auth.passport.presentation.item.SocialAccountListItem
import utils.FilePathResolver

internal class PassportContent(
    private val state: PassportState,
    private val items: List<SocialAccountListItem>,
    private val onAuthorize: () -> Unit,
    private val onRetry: () -> Unit,
    private val onBack: () -> Unit,
    private val onOpenHelp: () -> Unit,
    private val options: (SocialAccountListItem) -> Unit,
    private val onErrorRetry: () -> Unit
) : (m1_2, Composer?, Int) -> Unit {
    override fun invoke(padding: m1_2, composer: Composer?, changed: Int) {
        var changed = changed
        // When the caller left bits 0x6 clear, they are filled from f(padding): 0x4 if it returns
        // true, otherwise 0x2.
        if (changed and 0x6 == 0) changed = changed or (if ((composer as i0_2).f(padding)) 0x4 else 0x2)
        // Only R() runs when bits 0x13 equal 0x12 and A() returns true. For example, changed 0x10
        // with f false gives 0x12, while changed 0 can never match.
        if (changed and 0x13 == 0x12 && (composer as i0_2).A()) {
            composer.R()
        } else {
            val modifier: Modifier = d0.c_2.v(u1.n_2.a, padding)
            val measurePolicy: t0_2 = d0.m_2.d(u1.b_2.a, false)
            val keyHash = d1.h_2.r(composer)
            val composerImpl = composer as i0_2
            val localMap = composerImpl.l()
            val modifier2 = u1.a_2.c(composer, modifier)
            val nodeCompanion = t2.h_2.R
            val constructor = t2.g_2.b
            composerImpl.b0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.l0()
            }
            val setKeyHash = AppUtils.createNode(nodeCompanion, composer, measurePolicy, composer, localMap)
            // applyKeyHash runs when S is set or L() differs from keyHash; with S false and an
            // equal value it is skipped.
            if (composerImpl.S || composerImpl.L() != keyHash) {
                FilePathResolver.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            d1.h_2.C(
                composer,
                modifier2,
                t2.g_2.d
            )
            // Rebinding state smart-casts it in each branch; a PassportState of any other type
            // draws nothing inside the container.
            when (val state = state) {
                is LoadingState -> {
                    // Each branch is bracketed by X with its own key and p(false), keeping the
                    // three screens apart.
                    composerImpl.X(-360233406)
                    ApiErrorMapper.LoadingScreen(composer, 0)
                    composerImpl.p(false)
                }

                is ContentState -> {
                    composerImpl.X(-360230816)
                    ApiErrorMapper.ContentScreen(
                        state,
                        items,
                        onAuthorize,
                        onRetry,
                        onBack,
                        onOpenHelp,
                        options,
                        composer,
                        0
                    )
                    composerImpl.p(false)
                }

                is ErrorState -> {
                    composerImpl.X(-360216732)
                    ApiErrorMapper.ErrorScreen(
                        state.failure,
                        onErrorRetry,
                        composer,
                        0
                    )
                    composerImpl.p(false)
                }
            }
            // Closes after the when, following the b0() call made before the node was set up.
            composerImpl.p(true)
        }
    }
}
