/*
 * Pairs a priority with a ResolvableText as a value; equality, hash and string form all use both
 * fields.
 */
package app.spay;

public final class HintHelperItem {
    public final int priority;
    public final ResolvableText text;

    public HintHelperItem(int i, ResolvableText resolvableText) {
        this.priority = i;
        this.text = resolvableText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HintHelperItem) && this.priority == ((HintHelperItem) obj).priority && this.text.equals(((HintHelperItem) obj).text);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the priority hash plus the text hash. For example, priority 2 gives 62
        // plus text.hashCode(), and overflow wraps silently.
        return this.text.hashCode() + (Integer.hashCode(this.priority) * 31);
    }

    @Override
    public final String toString() {
        return "HintHelperItem(priority=" + this.priority + ", text=" + this.text + ')';
    }
}
