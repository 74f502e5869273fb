/*
 * Collects flow values into the views of a BindingErrorFragment's binding: kind 0 takes a String
 * and shows it as the title, and any other kind takes a VisibilityState and sets the message text,
 * the divider and the icon from it. Each branch reads the fragment's binding when the value
 * arrives and throws ViewBindingException.OUTSIDE_LIFECYCLE if it is null, so values must arrive
 * only while the fragment's view exists. Both branches return Unit.INSTANCE without suspending.
 */
package app.spay;

import android.view.View;
import android.widget.TextView;

import core.Unit;
import coroutines.Continuation;
import flow.FlowCollector;
import spay.sdk.view.SPayTextView;
import viewbinding.FragmentBindingBase;

public final class BindingAction implements FlowCollector {
    // Selects which of the two collectors this instance acts as
    public final int kind;
    /**
     * The binding is read through this fragment on every emission rather than captured once, so a
     * binding that has become null is caught by the checks below.
     */
    public final BindingErrorFragment fragment;

    public BindingAction(BindingErrorFragment bindingErrorFragment, int kind) {
        this.kind = kind;
        this.fragment = bindingErrorFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    String str = (String) obj;
                    FragmentBindingBase fragmentBindingBase = this.fragment.binding;
                    if (fragmentBindingBase == null) {
                        throw ViewBindingException.OUTSIDE_LIFECYCLE;
                    }
                    // The binding is cast to RemoteDataSource to reach its view fields; a binding
                    // of any other type makes the cast throw ClassCastException.
                    SPayTextView sPayTextView = ((RemoteDataSource) fragmentBindingBase).titleView;
                    sPayTextView.setText(str);
                    // The title is removed from the layout (8, View.GONE) when normalizeText gives
                    // null or an empty string, and shown (0, View.VISIBLE) otherwise.
                    String text = StepBase.normalizeText(str);
                    sPayTextView.setVisibility(text != null && text.length() != 0 ? 0 : 8);
                    return Unit.INSTANCE;
                }
            default:
                {
                    VisibilityState visibilityState = (VisibilityState) obj;
                    BindingErrorFragment bindingErrorFragment = this.fragment;
                    FragmentBindingBase fragmentBindingBase2 = bindingErrorFragment.binding;
                    if (fragmentBindingBase2 == null) {
                        throw ViewBindingException.OUTSIDE_LIFECYCLE;
                    }
                    TextView messageView = ((RemoteDataSource) fragmentBindingBase2).messageView;
                    int textRes = visibilityState.textRes;
                    boolean visible = visibilityState.visible;
                    // textRes is a string resource id resolved through the fragment, so an id with
                    // no matching resource makes getString throw Resources.NotFoundException.
                    messageView.setText(bindingErrorFragment.getString(textRes));
                    // The binding is fetched and null-checked again before each view it touches.
                    FragmentBindingBase fragmentBindingBase3 = bindingErrorFragment.binding;
                    if (fragmentBindingBase3 == null) {
                        throw ViewBindingException.OUTSIDE_LIFECYCLE;
                    }
                    View view = ((RemoteDataSource) fragmentBindingBase3).dividerView;
                    // shown is 0, View.VISIBLE, and is used for the icon below; unlike the
                    // divider, a hidden icon becomes INVISIBLE (4), so it keeps its space in the
                    // layout.
                    int shown = 0;
                    view.setVisibility(visible ? 0 : 8);
                    FragmentBindingBase fragmentBindingBase4 = bindingErrorFragment.binding;
                    if (fragmentBindingBase4 == null) {
                        throw ViewBindingException.OUTSIDE_LIFECYCLE;
                    }
                    ((RemoteDataSource) fragmentBindingBase4).iconView.setVisibility(!visible ? 4 : shown);
                    return Unit.INSTANCE;
                }
        }
    }
}
