/*
 * Restart block that ComposableUtils and ButtonComponents set on their restart scopes. It keeps
 * the original arguments and a kind, and invoke calls the matching function again: 0 ShowContent,
 * 1 ShowContainer, 2 ButtonComponents.ShowButton, 3 ProvideByLocals, and any other value
 * ProvideCompositionContent (created with 4).
 */
package ui.platform;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import d1.ComposerUtils;

import n1.ComposableFunction;

import nc.Function2;

import yb.Unit;

public final class ComposableWrapper implements Function2 {
    /**
     * Holds the caller's original flag word, not the computed dirty value, so the re-run decodes
     * parameter states afresh.
     */
    public final int changed;
    public final ComposableFunction content;
    public final Modifier modifier;
    /**
     * Must match the function that created the wrapper; a wrong kind restarts a different
     * composable with the same arguments.
     */
    public final int kind;

    public ComposableWrapper(Modifier modifier, ComposableFunction composableFunction, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = composableFunction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                // Bit 0 is set to force the re-run instead of skipping; the second invoke argument
                // is not used.
                ComposableUtils.ShowContent(this.modifier, this.content, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                ComposableUtils.ShowContainer(this.modifier, this.content, composer2, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObj;
                ButtonComponents.ShowButton(this.modifier, this.content, composer3, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObj;
                ComposableUtils.ProvideByLocals(this.modifier, this.content, composer4, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) composerObj;
                ComposableUtils.ProvideCompositionContent(this.modifier, this.content, composer5, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
