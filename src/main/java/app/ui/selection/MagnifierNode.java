/*
 * Modifier node that shows an Android Magnifier at a point built from two offsets: the node's own
 * offset, read from the coordinates stored by onGloballyPositioned, and the offset
 * positionProvider returns for the current density. updateMagnifier combines them into
 * currentOffset, creates the magnifier on first need and shows or dismisses it;
 * onObservedReadsChanged, which onAttach calls first, runs it through NodeUtils.observeReads. Size
 * changes of the magnifier go to onPositionChanged, currentOffset is published through semantics,
 * and each draw posts a Unit to the channel opened in onAttach.
 */
package app.ui.selection;

import android.view.View;
import android.widget.Magnifier;

import channels.EventChannel;
import channels.EventSink;
import app.state2.CoroutineLauncher;
import coroutines.StartMode;
import factories.ChannelFactory;
import geometry.InsetsUpdate;
import handlers.SizeCallback;
import modifier.ModifierNode;
import nodes.DrawingNode;
import nodes.NodeCoordinates;
import nodes.NodeDrawScope;
import nodes.NodeUtils;
import nodes.PositionAwareNode;
import nodes.PropertiesNode;
import nodes.ReadObserverNode;
import properties.PropertyReceiver;
import providers.PositionProvider;
import runtime.ComposerUtils;
import runtime.DerivedValue;
import runtime.ReadableState;
import runtime.StatePolicies;
import units.Constraints;
import units.PackedSize;
import units.ScreenNavigator;
import app.wrapper.TaggedWrapper;
import core.UnitValue;

public final class MagnifierNode extends ModifierNode implements PropertiesNode, DrawingNode, PositionAwareNode, ReadObserverNode {
    public View anchorView;
    public ScreenNavigator density;
    public TaggedWrapper magnifier;
    public DerivedValue positionState;
    /**
     * Last magnifier size reported to onPositionChanged; null until the first report, so the first
     * notify that has a magnifier and a density fires.
     */
    public Constraints lastSize;
    /**
     * Created in onAttach; draw offers to it only when non-null, so draws before attach post
     * nothing.
     */
    public EventChannel scope;
    public PositionProvider positionProvider;
    public SizeCallback onPositionChanged;
    public EmptyMarker requestKey;
    public final ReadableState positionStateHolder;
    /**
     * Magnifier offset last computed by updateMagnifier; reset to the unspecified value whenever
     * either input is unspecified, and read by the semantics lambda.
     */
    public long currentOffset;

    public MagnifierNode(PositionProvider positionProvider, SizeCallback onPositionChanged, EmptyMarker emptyMarker) {
        this.positionProvider = positionProvider;
        this.onPositionChanged = onPositionChanged;
        this.requestKey = emptyMarker;
        StatePolicies policy = StatePolicies.defaultPolicy;
        this.positionStateHolder = new ReadableState(null, policy);
        // packed offset with both halves NaN, meaning unspecified
        this.currentOffset = 9205357640488583168L;
    }

    /**
     * The derived state is created on the first call and reused; it wraps SelectionLambda index 2,
     * which reads positionStateHolder, so the result follows the coordinates from
     * onGloballyPositioned and is unspecified until any are stored.
     */
    public final long currentPosition() {
        if (this.positionState == null) {
            this.positionState = ComposerUtils.derivedStateOf(new SelectionLambda(this, 2));
        }
        DerivedValue derivedValue = this.positionState;
        if (derivedValue != null) {
            return ((InsetsUpdate) derivedValue.getValue()).packedValue;
        }
        return 9205357640488583168L;
    }

    public final void notifyPositionChanged() {
        TaggedWrapper taggedWrapper = this.magnifier;
        if (taggedWrapper == null) {
            return;
        }
        ScreenNavigator screenNavigator = this.density;
        if (screenNavigator == null) {
            return;
        }
        long packedSize = taggedWrapper.getPackedSize();
        Constraints constraints = this.lastSize;
        // The callback fires only when the wrapper's packed size differs from lastSize or none is
        // recorded; the size goes through a_2.U and density.toLocal before being wrapped in a
        // PackedSize, and the raw packed size is then saved.
        if (constraints == null || packedSize != constraints.packedValue) {
            SizeCallback callback = this.onPositionChanged;
            long local = screenNavigator.toLocal(ru.evtatia.sdk.kassa.payments.api.a_2.U(taggedWrapper.getPackedSize()));
            callback.invoke(new PackedSize(local));
            long w1 = taggedWrapper.getPackedSize();
            this.lastSize = new Constraints(w1);
        }
    }

    @Override
    public final void onAttach() {
        // Hooks updateMagnifier to observed reads, then creates the channel draw offers to, then
        // launches a PickedUriResult coroutine for this node on the node's scope.
        onObservedReadsChanged();
        this.scope = ChannelFactory.createScope(0, 7, null);
        CoroutineLauncher.launch(getCoroutineScope(), null, StartMode.UNDISPATCHED, new PickedUriResult(this, null, 0), 1);
    }

    @Override
    public final void draw(NodeDrawScope drawScope) {
        drawScope.drawContent();
        // After the content is drawn, each draw offers a Unit to the channel when it exists.
        EventSink sink = this.scope;
        if (sink != null) {
            sink.offer(UnitValue.INSTANCE);
        }
    }

    @Override
    public final void onDetach() {
        TaggedWrapper taggedWrapper = this.magnifier;
        if (taggedWrapper != null) {
            ((Magnifier) taggedWrapper.value).dismiss();
        }
        // Clearing the reference makes the next updateMagnifier build a new Magnifier through
        // createMagnifier.
        this.magnifier = null;
    }

    public final void createMagnifier() {
        TaggedWrapper taggedWrapper = this.magnifier;
        if (taggedWrapper != null) {
            ((Magnifier) taggedWrapper.value).dismiss();
        }
        // The anchor view and density are resolved once and cached in their fields, so later calls
        // reuse them.
        View view = this.anchorView;
        if (view == null) {
            view = NodeUtils.requireView(this);
        }
        this.anchorView = view;
        ScreenNavigator screenNavigator = this.density;
        if (screenNavigator == null) {
            screenNavigator = NodeUtils.requireOwnerNode(this).density;
        }
        this.density = screenNavigator;
        // getClass only forces a null check: a null requestKey throws NullPointerException before
        // any Magnifier is built.
        this.requestKey.getClass();
        this.magnifier = new TaggedWrapper(new Magnifier(view), 28);
        // Reporting right after creation gives onPositionChanged the new magnifier's size when it
        // differs from lastSize.
        notifyPositionChanged();
    }

    @Override
    public final void onObservedReadsChanged() {
        NodeUtils.observeReads(this, new SelectionLambda(this, 0));
    }

    @Override
    public final void applySemantics(PropertyReceiver receiver) {
        receiver.set(SelectionKeys.magnifierPositionKey, new SelectionLambda(this, 1));
    }

    public final void updateMagnifier() {
        ScreenNavigator screenNavigator = this.density;
        if (screenNavigator == null) {
            screenNavigator = NodeUtils.requireOwnerNode(this).density;
            this.density = screenNavigator;
        }
        // Density is resolved once and cached; the provider's offset is recomputed with it on
        // every update.
        long packedValue = ((InsetsUpdate) this.positionProvider.invoke(screenNavigator)).packedValue;
        // Each check clears the sign bit of both packed halves before comparing, so an unspecified
        // provider offset or node position goes straight to the reset path below without showing
        // anything.
        if ((packedValue & 0x7fffffff7fffffffL) != 9205357640488583168L) {
            long currentPosition = currentPosition();
            if ((currentPosition & 0x7fffffff7fffffffL) != 9205357640488583168L) {
                this.currentOffset = InsetsUpdate.addOffsets(currentPosition(), packedValue);
                // The magnifier is created here the first time both offsets are specified.
                if (this.magnifier == null) {
                    createMagnifier();
                }
                TaggedWrapper taggedWrapper = this.magnifier;
                if (taggedWrapper != null) {
                    // show takes x from the high 32 bits of currentOffset and y from the low 32
                    // bits, each reinterpreted as a float.
                    long offset = this.currentOffset;
                    Magnifier magnifierView = (Magnifier) taggedWrapper.value;
                    if (!Float.isNaN(Float.NaN)) {
                        magnifierView.setZoom(Float.NaN);
                    }
                    if ((0x7fffffff7fffffffL & 0x7fc000007fc00000L) != 9205357640488583168L) {
                        magnifierView.show(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (4294967295L & offset)), Float.intBitsToFloat((int) (9205357640488583168L >> 32)), Float.intBitsToFloat((int) (4294967295L & 0x7fc000007fc00000L)));
                    } else {
                        magnifierView.show(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
                    }
                }
                notifyPositionChanged();
                return;
            }
        }
        // Reached when either offset is unspecified: the stored offset is reset and an existing
        // magnifier is dismissed but kept, so it can be shown again without rebuilding.
        this.currentOffset = 9205357640488583168L;
        TaggedWrapper taggedWrapper2 = this.magnifier;
        if (taggedWrapper2 != null) {
            ((Magnifier) taggedWrapper2.value).dismiss();
        }
    }

    @Override
    public final void onGloballyPositioned(NodeCoordinates coordinates) {
        // Storing the coordinates in the state holder lets the derived position in currentPosition
        // recompute from them.
        this.positionStateHolder.setValue(coordinates);
    }
}
