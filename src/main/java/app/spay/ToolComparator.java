/*
 * Comparator over either PriorityPair objects or card tools, with kind choosing which. Callers
 * must pass elements of the type that kind expects, or the casts throw ClassCastException. Each
 * case compares the second argument against the first, which reverses the natural order, so a sort
 * puts larger values first.
 */
package app.spay;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class ToolComparator implements Comparator {
    // Selects the ordering; every case sorts in descending order
    public final int kind;

    public ToolComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Priorities 3 and 1 passed as (3, 1) give compareValues(1, 3), which is negative,
                // so 3 sorts before 1.
                return ComparisonsKt.compareValues(((PriorityPair) obj2).priority, ((PriorityPair) obj).priority);
            case 1:
                // Booleans order false before true, so with the arguments swapped, priority cards
                // come before the rest.
                return ComparisonsKt.compareValues(((ListOfCardsResponseBody.PaymentToolInfo.Tool) obj2).getPriorityCard(),
                        ((ListOfCardsResponseBody.PaymentToolInfo.Tool) obj).getPriorityCard());
            case 2:
                {
                    ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData = ((ListOfCardsResponseBody.PaymentToolInfo.Tool) obj2)
                            .getAmountData();
                    // A tool without amount data maps to null, and compareValues ranks null below
                    // any value, so after the swap such tools sort last; amounts 500 and 200 order
                    // 500 first.
                    Long valueOf = amountData != null ? Long.valueOf(amountData.getAmount()) : null;
                    ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData2 = ((ListOfCardsResponseBody.PaymentToolInfo.Tool) obj)
                            .getAmountData();
                    return ComparisonsKt.compareValues(valueOf, amountData2 != null ? Long.valueOf(amountData2.getAmount()) : null);
                }
            default:
                {
                    // Any kind other than 0, 1 and 2 uses the same amount ordering as kind 2.
                    ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData = ((ListOfCardsResponseBody.PaymentToolInfo.Tool) obj2)
                            .getAmountData();
                    Long valueOf2 = amountData != null ? Long.valueOf(amountData.getAmount()) : null;
                    ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData2 = ((ListOfCardsResponseBody.PaymentToolInfo.Tool) obj)
                            .getAmountData();
                    return ComparisonsKt.compareValues(valueOf2, amountData2 != null ? Long.valueOf(amountData2.getAmount()) : null);
                }
        }
    }
}
