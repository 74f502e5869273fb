// Stands in for the unidentified library callback type that app.state.SlotHolder holds; its callers use no member of it.
package app.helpers;

public interface ResultHandler {
}
