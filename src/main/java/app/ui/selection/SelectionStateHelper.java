/*
 * Provides a composition key whose value is read as a Logger2, and a helper that turns the current
 * Logger2 into a remembered SignalCache, rebuilt only when that Logger2 changes.
 */
package app.ui.selection;

import androidx.compose.runtime.Composer;

import runtime.ComposerEmpty;
import runtime.CompositionKey;
import runtime.DefaultComposer;

import theme.LocalDefaultFactory;

public abstract class SelectionStateHelper {
    public static final CompositionKey selectionLocalKey;

    static {
        LocalDefaultFactory factory = new LocalDefaultFactory(11);
        selectionLocalKey = new CompositionKey(factory);
    }

    public static final SignalCache rememberSelectionHolder(Composer composer) {
        DefaultComposer composerImpl = (DefaultComposer) composer;
        // The replaceable group is ended on both return paths, keeping starts and ends balanced in
        // the composer.
        composerImpl.startReplaceableGroup(282942128);
        Logger2 logger = (Logger2) composerImpl.consume(selectionLocalKey);
        // With no Logger2 provided the helper returns null and remembers nothing.
        if (logger == null) {
            composerImpl.endReplaceableGroup(false);
            return null;
        }
        boolean changed = composerImpl.changed(logger);
        Object value = composerImpl.rememberedValue();
        // A new SignalCache is built from the four Logger2 arguments when changed reports a
        // different Logger2 or nothing is remembered yet; otherwise the remembered one is reused.
        if (changed || value == ComposerEmpty.instance) {
            SignalCache controller = new SignalCache(logger.firstArg, logger.secondArg, logger.thirdArg, logger.fourthArg);
            composerImpl.updateRememberedValue(controller);
            value = controller;
        }
        SignalCache controller2 = (SignalCache) value;
        composerImpl.endReplaceableGroup(false);
        return controller2;
    }
}
