package app.device;

public enum SimSlot {
    @kb.b_2("Primary")
    Primary,
    @kb.b_2("Secondary")
    Secondary,
    @kb.b_2("None")
    None
}
