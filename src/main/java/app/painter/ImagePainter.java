/*
 * Compose painter that draws whichever inner painter the current load state exposes. onRemembered
 * creates the coroutine scope held in job and launches PayCoroutine with this painter, or in
 * preview just sets a loading state; onForgotten and onAbandoned cancel that scope. setState
 * passes each new PainterState through stateTransform, mirrors it into snapshot states read by
 * onDraw and getIntrinsicSize, and moves remember/forget callbacks between old and new inner
 * painters. onDraw publishes the canvas size into sizeFlow, which PainterFlowAdapter exposes.
 */
package app.painter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.painter.Painter;

import app.integrity.ImageLoaderBuilder;
import app.integrity.ImageResult;
import app.integrity.RequestDefaults;
import app.spay.PayCoroutine;
import app.state2.CoroutineLauncher;
import app.state2.IoDispatchers;
import app.state2.JobContext;
import common.ButtonLayout;
import defaults.DefaultsHolder;
import drawable.DrawablePainter;
import drawscope.DrawScope;
import functions.Callback2;
import geometry.Size;
import graphics.AndroidImageBitmap;
import graphics.ColorFilter;
import loader.RequestConfig;
import loader.RequestHolder;
import mf.h1_2;
import mf.w0_2;
import painting.BitmapPainter;
import runtime.ComposerUtils;
import runtime.ReadableState;
import runtime.RememberObserver;
import scheduling.DispatcherHolder;
import scopes.Scope;

public final class ImagePainter extends Painter implements RememberObserver {
    /**
     * Non-null only from onRemembered until onForgotten or onAbandoned; setState forwards
     * inner-painter lifecycle only while it is set.
     */
    public Scope job;
    public Painter currentPainter;
    public Callback2 onStateChanged;
    public boolean isPreview;
    /**
     * Last canvas size seen by onDraw, starting at Size(0L).
     */
    public final h1_2 sizeFlow = w0_2.c(new Size(0L));
    /**
     * Snapshot mirror of currentPainter so draws and intrinsic-size reads are tracked and redone
     * when it changes.
     */
    public final ReadableState painterState = ComposerUtils.mutableStateOf(null);
    public final ReadableState alphaState = ComposerUtils.mutableStateOf(Float.valueOf(1.0f));
    public final ReadableState colorFilterState = ComposerUtils.mutableStateOf(null);
    /**
     * Latest state after stateTransform, starting as EmptyState; setState compares its painter
     * with the next one.
     */
    public PainterState state;
    public Callback2 stateTransform;
    public r2.i_2 scaling;
    /**
     * Copied onto every BitmapPainter that toPainter builds.
     */
    public int filterQuality;
    public final ReadableState stateState;
    public final ReadableState imageLoaderState;
    public final ReadableState requestHolderState;

    public ImagePainter(a8.i_2 imageLoader, RequestHolder requestHolder) {
        state = EmptyState.INSTANCE;
        stateTransform = Functions.DEFAULT_TRANSFORM;
        scaling = r2.h_2.b;
        filterQuality = 1;
        stateState = ComposerUtils.mutableStateOf(EmptyState.INSTANCE);
        imageLoaderState = ComposerUtils.mutableStateOf(imageLoader);
        requestHolderState = ComposerUtils.mutableStateOf(requestHolder);
    }

    @Override
    public final boolean applyAlpha(float f) {
        // Returning true tells the caller this painter handles alpha itself, applying the stored
        // value in onDraw.
        this.alphaState.setValue(f);
        return true;
    }

    @Override
    public final void onAbandoned() {
        Scope job = this.job;
        if (job != null) {
            CoroutineLauncher.cancel(job, null);
        }
        // Cleared so a later onRemembered builds a fresh scope and load.
        this.job = null;
        Painter painter = this.currentPainter;
        // Only an inner painter that is itself a RememberObserver gets the callback.
        RememberObserver observer = painter instanceof RememberObserver ? (RememberObserver) painter : null;
        if (observer != null) {
            observer.onAbandoned();
        }
    }

    @Override
    public final void onForgotten() {
        Scope job = this.job;
        if (job != null) {
            CoroutineLauncher.cancel(job, null);
        }
        this.job = null;
        Painter painter = this.currentPainter;
        RememberObserver observer = painter instanceof RememberObserver ? (RememberObserver) painter : null;
        if (observer != null) {
            observer.onForgotten();
        }
    }

    @Override
    public final boolean applyColorFilter(ColorFilter colorFilter) {
        // Stored for onDraw; true means the caller should not apply the filter itself.
        this.colorFilterState.setValue(colorFilter);
        return true;
    }

    @Override
    public final void onRemembered() {
        // Already remembered: skip, so no second scope or load is started.
        if (this.job != null) {
            return;
        }
        JobContext supervisor = CoroutineLauncher.supervisorJob();
        DispatcherHolder defaultDispatcher = IoDispatchers.DEFAULT;
        Scope scope = this.job = CoroutineLauncher.scopeOf(ButtonLayout.combine(supervisor, of.m_2.a.f));
        Painter painter = this.currentPainter;
        RememberObserver observer = painter instanceof RememberObserver ? (RememberObserver) painter : null;
        if (observer != null) {
            observer.onRemembered();
        }
        if (isPreview) {
            // Preview only shows the loading state without starting a load
            ImageLoaderBuilder builder = a8.i_2.a((a8.i_2) imageLoaderState.getValue());
            builder.defaults = ((RequestConfig) requestHolderState.getValue()).defaults;
            builder.sizeMode = 0;
            builder.build().v_3.getClass();
            RequestDefaults requestDefaults = DefaultsHolder.DEFAULTS;
            setState(new LoadingState(null));
            return;
        }
        // The coroutine runs in the scope stored in job, so forgetting or abandoning this painter
        // cancels it.
        CoroutineLauncher.launch(scope, null, null, new PayCoroutine(this, null, 3), 3);
    }

    @Override
    public final long getIntrinsicSize() {
        Painter painter = (Painter) this.painterState.getValue();
        if (painter != null) {
            return painter.getIntrinsicSize();
        }
        // unspecified size
        return 9205357640488583168L;
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        // Published before the null check so sizeFlow gets the size even while no inner painter
        // exists yet.
        this.sizeFlow.m(null, new Size(drawScope.getSize()));
        Painter painter = (Painter) this.painterState.getValue();
        if (painter != null) {
            painter.draw(drawScope, drawScope.getSize(), ((Number) this.alphaState.getValue()).floatValue(), (ColorFilter) this.colorFilterState.getValue());
        }
    }

    public final Painter toPainter(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            AndroidImageBitmap androidImageBitmap = new AndroidImageBitmap(bitmap);
            int i = this.filterQuality;
            // Width goes in the high 32 bits and height in the low 32: a 200x100 bitmap packs to
            // (200L << 32) | 100.
            long packedSize = (bitmap.getHeight() & 4294967295L) | ((long) bitmap.getWidth() << 32);
            BitmapPainter bitmapPainter = new BitmapPainter(androidImageBitmap, packedSize);
            bitmapPainter.filterQuality = i;
            return bitmapPainter;
        }
        // Mutated first so changes made while drawing don't spread to other drawables sharing its
        // constant state.
        return new DrawablePainter(drawable.mutate());
    }

    public final void setState(PainterState painterState) {
        PainterState previous = this.state;
        // The transform may swap the incoming state; everything below uses its result, including
        // the onStateChanged callback.
        PainterState painterState2 = (PainterState) this.stateTransform.invoke(painterState);
        this.state = painterState2;
        this.stateState.setValue(painterState2);
        ImageResult result;
        if (painterState2 instanceof SignalCache) {
            result = ((SignalCache) painterState2).result;
            result.a().g.getClass();
        } else if (painterState2 instanceof ScopeHolder) {
            result = ((ScopeHolder) painterState2).result;
            result.a().g.getClass();
        }
        Painter painter = painterState2.getPainter();
        this.currentPainter = painter;
        this.painterState.setValue(painter);
        // Lifecycle moves only while remembered and only when the painter object changes, so an
        // unchanged painter is never forgotten and re-remembered.
        if (this.job != null && previous.getPainter() != painterState2.getPainter()) {
            Painter painter2 = previous.getPainter();
            RememberObserver obj = painter2 instanceof RememberObserver ? (RememberObserver) painter2 : null;
            if (obj != null) {
                obj.onForgotten();
            }
            Painter painter3 = painterState2.getPainter();
            RememberObserver obj2 = painter3 instanceof RememberObserver ? (RememberObserver) painter3 : null;
            if (obj2 != null) {
                obj2.onRemembered();
            }
        }
        Callback2 callback2 = this.onStateChanged;
        if (callback2 != null) {
            callback2.invoke(painterState2);
        }
    }
}
