/*
 * Describes one SIM subscription: its serial, subscription id, slot index and type, carrier and
 * operator, last-seen time, and signal values. Identity rests only on serial, subscriptionId and
 * slotIndex, so two records that differ only in signal, level or names compare equal and hash
 * alike.
 */
package app.device;

import java.io.Serializable;
import java.util.Objects;

public final class SimSlotInfo implements Serializable {
    public final long lastSeen;
    public final int level;
    public final String operator;
    public final String carrier;
    public final String serial;
    public final int signal;
    public final SimSlot slotType;
    public final int slotIndex;
    public final long subscriptionId;

    public SimSlotInfo(String serial, long subscriptionId, int slotIndex, String carrier,
                       String operator, long lastSeen, SimSlot slotType, int signal, int level) {
        this.serial = serial;
        this.subscriptionId = subscriptionId;
        this.slotIndex = slotIndex;
        this.carrier = carrier;
        this.operator = operator;
        this.lastSeen = lastSeen;
        this.slotType = slotType;
        this.signal = signal;
        this.level = level;
    }

    /**
     * Keeps values from -150 to -1 inclusive and maps anything else to 0; for example -85 stays
     * -85, while -160 and 0 both give 0.
     */
    public static int sanitizeRssi(int signal) {
        if (signal < -150 || signal > -1) {
            return 0;
        }
        return signal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SimSlotInfo that = (SimSlotInfo) obj;
        // serial must be non-null on this object, or the comparison throws NullPointerException;
        // hashCode stays consistent by hashing the same three fields.
        return subscriptionId == that.subscriptionId &&
                slotIndex == that.slotIndex &&
                serial.equals(that.serial);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(serial, subscriptionId, slotIndex);
    }
}
