/*
 * Restartable Compose functions that provide an action-mode session (LocalState) and overlay
 * content (LocalContent) to their children. ProvideByLocals reads both locals and either lays its
 * content out in a centered box or delegates to ShowContent, ButtonComponents.ShowButton or
 * ProvideCompositionContent to supply what is missing. ShowContent forwards to ShowContainer,
 * which provides LocalState only, while ProvideCompositionContent provides both. Every method
 * decodes the same per-parameter change bits, creates its session through rememberOwner, and sets
 * a ComposableWrapper of its own kind as the restart block.
 */
package ui.platform;

import android.view.View;

import androidx.appcompat.widget.t_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.lambda.MeasurePolicy;

import app.dispatch.ContainerContent;

import app.ui.StateProvider;

import app.ui.util.UiHelpers;

import d0.MeasurePolicies;

import d1.ComposerEmpty;
import d1.ComposerImpl;
import d1.ComposerUtils;
import d1.CompositionLocalMap;
import d1.Disposable;
import d1.MutableState;
import d1.MutationPolicy;
import d1.ReadableState;

import kotlin.jvm.functions.Function0;

import l0.ComposeLambda;

import n1.ComposableFactory;
import n1.ComposableFunction;

import nc.Callback2;

import r0.ButtonContent;
import r0.ButtonLocals;

import t2.ComposeUiNodeSetter;
import t2.ComposeUiNodeSetters;

import u1.BoxLayouts;
import u1.ModifierUtils;

import v3.ThemeHolder;

public abstract class ComposableUtils {
    public static final ComposableFunction contentLambda;
    /**
     * The shared overlay content that ProvideCompositionContent remembers and provides as
     * LocalContent.
     */
    public static final ComposableFunction overlayLambda;

    /**
     * Provides both a fresh session and the overlay content, then composes the given content
     * inside a lambda that also receives the modifier, state and dismiss function.
     */
    public static final void ProvideCompositionContent(Modifier modifier, ComposableFunction composableFunction, Composer composer, int i) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(790527681);
        // Bits 1-2 (mask 6) describe the modifier; if the caller left them unset, the composer is
        // asked and 4 (changed) or 2 (same) is recorded. For example, i = 0 with an unchanged
        // modifier gives dirty = 2.
        if ((6 & i) == 0) {
            if (composerImpl.changed(modifier)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= i;
        } else {
            dirty = i;
        }
        // Bits 4-5 (mask 48) work the same way for the content lambda, checked by instance: 32
        // means changed, 16 means same.
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(composableFunction) ? 32 : 16;
        }
        // Skip test: (dirty & 19) == 18 means both parameters reported same and bit 0 (force) is
        // clear. So dirty = 18 skips, while 19 or 20 executes.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Object rememberedValue = composerImpl.rememberedValue();
            MutationPolicy mutationPolicy = ComposerEmpty.Empty;
            // Empty marks a slot with nothing remembered yet, so the state is created on first
            // composition and reused afterwards.
            if (rememberedValue == mutationPolicy) {
                // NeverEqual makes every write to this state count as a change, even when the
                // value is equal.
                rememberedValue = new ReadableState(null, MutationPolicy.NeverEqual);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == mutationPolicy) {
                // Remembered once over the state, then given to rememberOwner, which stores it as
                // the session's onDispose.
                rememberedValue2 = new StateProvider(mutableState, 6);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            ThemeHolder themeHolder = ButtonComponents.THEME;
            ComposableFunction composableFunction2 = overlayLambda;
            ButtonContent rememberContent = UiHelpers.rememberContent(composableFunction2, composerImpl, 6);
            ActionModeSession rememberOwner = rememberOwner(function0, composerImpl, 2);
            // LocalState gets the session and LocalContent gets the remembered overlay; the child
            // lambda (key 1070596993) receives modifier, state, content, overlay and dismiss
            // function.
            ComposerUtils.provideLocals(new t_2[]{ButtonLocals.LocalState.provides(rememberOwner), ButtonLocals.LocalContent.provides(rememberContent)}, ComposableFactory.composableLambda(1070596993, new LottieCompositionParser(modifier, mutableState, composableFunction, rememberContent, function0), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When Compose returns a restart scope, the wrapper re-calls this method with the original
        // i rather than the computed dirty value.
        Disposable endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableWrapper(modifier, composableFunction, i, 4);
        }
    }

    /**
     * Dispatcher: chooses by which of LocalContent and LocalState an ancestor already provides, so
     * each local is provided only once along a chain.
     */
    public static final void ProvideByLocals(Modifier modifier, ComposableFunction composableFunction, Composer composer, int i) {
        boolean hasContent;
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(155925518);
        if ((i & 6) == 0) {
            if (composerImpl.changed(modifier)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(composableFunction) ? 32 : 16;
        }
        // Used as a boolean: 1 when LocalState is present, 0 otherwise.
        int hasState = 0;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            if (composerImpl.consume(ButtonLocals.LocalContent) != null) {
                hasContent = true;
            } else {
                hasContent = false;
            }
            if (composerImpl.consume(ButtonLocals.LocalState) != null) {
                hasState = 1;
            }
            // Both locals exist, so the content is placed directly in a centered box without
            // adding providers.
            if (hasContent && hasState != 0) {
                // Each branch uses its own replace-group key, so switching branches replaces the
                // previous branch's slots instead of reusing them.
                composerImpl.startReplaceGroup(-1977187922);
                MeasurePolicy measurePolicy = MeasurePolicies.boxMeasurePolicy(BoxLayouts.Center, true);
                int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionLocalMap currentCompositionLocals = composerImpl.currentCompositionLocals();
                Modifier modifier2 = ModifierUtils.resolveModifier(composerImpl, modifier);
                ComposeUiNodeSetter composeUiNodeSetter = ComposeUiNodeSetters.Constructor;
                // The layout node is created only while inserting and reused otherwise; the
                // setters that follow push the measure policy, locals, key hash and modifier onto
                // it.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(composeUiNodeSetter);
                } else {
                    composerImpl.useNode();
                }
                ComposerUtils.set(composerImpl, measurePolicy, ComposeUiNodeSetters.SetMeasurePolicy);
                ComposerUtils.set(composerImpl, currentCompositionLocals, ComposeUiNodeSetters.SetResolvedCompositionLocals);
                ComposerUtils.set(composerImpl, keyHash, ComposeUiNodeSetters.SetCompositeKeyHash);
                ComposerUtils.init(composerImpl, ComposeUiNodeSetters.InitBlock);
                ComposerUtils.set(composerImpl, modifier2, ComposeUiNodeSetters.SetModifier);
                // (dirty >> 3) & 14 moves the content's bits 4-5 down into the first parameter
                // slot. For example, dirty = 34 gives 4, meaning changed.
                composableFunction.invoke(composerImpl, (dirty >> 3) & 14);
                // The first endGroup closes the node and the second closes the replace group
                // opened above.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else if (hasContent) {
                composerImpl.startReplaceGroup(-1976997706);
                // dirty & 126 keeps parameter bits 1-6 and drops the force bit.
                ShowContent(modifier, composableFunction, composerImpl, dirty & 126);
                composerImpl.endGroup(false);
            } else if (hasState != 0) {
                composerImpl.startReplaceGroup(-1976846922);
                ButtonComponents.ShowButton(modifier, composableFunction, composerImpl, dirty & 126);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1976716505);
                ProvideCompositionContent(modifier, composableFunction, composerImpl, dirty & 126);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        Disposable endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableWrapper(modifier, composableFunction, i, 3);
        }
    }

    /**
     * Skippable step that forwards to ShowContainer, reshaping the flags for its three-parameter
     * signature.
     */
    public static final void ShowContent(Modifier modifier, ComposableFunction composableFunction, Composer composer, int i) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2064964257);
        if ((6 & i) == 0) {
            if (composerImpl.changed(modifier)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(composableFunction) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Rebuilds ShowContainer's flags: the modifier bits (dirty & 14) stay, the null middle
            // parameter is marked static with 48, and the content bits move from 4-5 to 7-8. For
            // example, dirty = 18 gives 2 | 48 | 128 = 178.
            ShowContainer(modifier, composableFunction, composerImpl, ((dirty << 3) & 896) | 48 | (dirty & 14));
        } else {
            composerImpl.skipToGroupEnd();
        }
        Disposable endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableWrapper(modifier, composableFunction, i, 0);
        }
    }

    /**
     * Provides only LocalState around the content; the middle parameter slot always holds null.
     */
    public static final void ShowContainer(Modifier modifier, ComposableFunction composableFunction, Composer composer, int i) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(771959668);
        if ((i & 6) == 0) {
            if (composerImpl.changed(modifier)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            // The middle slot is checked against a null instance, so it always reports the same
            // result.
            dirty |= composerImpl.changedInstance(null) ? 32 : 16;
        }
        // The third parameter uses bits 7-8 (mask 384): 256 means changed and 128 means same.
        if ((i & 384) == 0) {
            dirty |= composerImpl.changedInstance(composableFunction) ? 256 : 128;
        }
        // Same skip test widened to three slots: 146 = 2 | 16 | 128.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Object rememberedValue = composerImpl.rememberedValue();
            MutationPolicy mutationPolicy = ComposerEmpty.Empty;
            if (rememberedValue == mutationPolicy) {
                rememberedValue = new ReadableState(null, MutationPolicy.NeverEqual);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == mutationPolicy) {
                rememberedValue2 = new StateProvider(mutableState, 5);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ActionModeSession rememberOwner = rememberOwner((Function0) rememberedValue2, composerImpl, 0);
            // Provides only LocalState, so descendants see a session but no LocalContent.
            ComposerUtils.provideSingle(ButtonLocals.LocalState.provides(rememberOwner), ComposableFactory.composableLambda(-291176396, new ContainerContent(modifier, mutableState, composableFunction, 3), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        Disposable endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableWrapper(modifier, composableFunction, i, 1);
        }
    }

    /**
     * Remembers one session per host View and registers it with a disposable effect keyed on that
     * session.
     */
    public static final ActionModeSession rememberOwner(Function0 function0, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Reads the host View from the Android composition local.
        View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.f);
        boolean viewChanged = composerImpl.changed(view);
        Object rememberedValue = composerImpl.rememberedValue();
        MutationPolicy mutationPolicy = ComposerEmpty.Empty;
        // A new session is built on first use or whenever the View changes. A different function0
        // on later calls is ignored until then, since it is captured only at construction.
        if (viewChanged || rememberedValue == mutationPolicy) {
            rememberedValue = new ActionModeSession(view, null, function0);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        ActionModeSession actionModeSession = (ActionModeSession) rememberedValue;
        boolean sessionChanged = composerImpl.changedInstance(actionModeSession);
        Object rememberedValue2 = composerImpl.rememberedValue();
        if (sessionChanged || rememberedValue2 == mutationPolicy) {
            // The effect callback (kind 3) flushes the session's scheduler and returns an
            // AnimationLauncher over the session.
            rememberedValue2 = new ViewActionCallback(actionModeSession, 3);
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        // Keyed on the session, so the effect is set up again whenever a new session replaces the
        // old one.
        ComposerUtils.disposableEffect(actionModeSession, (Callback2) rememberedValue2, composer);
        return actionModeSession;
    }

    static {
        // Built once at class load with fixed keys; the third argument is false for both.
        contentLambda = new ComposableFunction(636288403, new ComposeLambda(1), false);
        overlayLambda = new ComposableFunction(-1357803046, new ComposeLambda(2), false);
    }
}
