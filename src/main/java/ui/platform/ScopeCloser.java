/*
 * ButtonState whose close sends Unit into a channel created by ButtonLayout.createChannel, so a
 * receiver can observe each close.
 */
package ui.platform;

import a.ButtonLayout;

import lf.SignalChannel;

import n0.ButtonState;

import yb.Unit;

public final class ScopeCloser implements ButtonState {
    public final SignalChannel channel = ButtonLayout.createChannel(0, 7, null);

    @Override
    public final void close() {
        this.channel.send(Unit.INSTANCE);
    }
}
