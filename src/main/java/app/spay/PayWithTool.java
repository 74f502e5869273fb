/*
 * Names two payment tools, each mapped to the fixed string that its label returns; for example,
 * TOOL_PAY_WITH_CARDS yields ToolPayWithCards.
 */
package app.spay;

public enum PayWithTool implements LabelledItem {
    TOOL_PAY_WITH_CARDS("ToolPayWithCards"),
    TOOL_PAY_WITH_PAYMENT_ACCOUNT("ToolPayWithPaymentAccount");
    
    public final String value;

    private PayWithTool(String str) {
        this.value = str;
    }

    @Override // app.spay.LabelledItem
    public final String label() {
        return this.value;
    }
}
