/*
 * Names a SIM slot as primary, secondary or none; Gson writes each constant under its own name.
 */
package app.device;

import com.google.gson.annotations.SerializedName;

public enum SimSlot {
    @SerializedName("Primary")
    Primary,
    @SerializedName("Secondary")
    Secondary,
    @SerializedName("None")
    None
}
