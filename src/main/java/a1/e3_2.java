/*
 * Immutable value of seven longs compared field by field: equals requires all seven to match and
 * hashCode folds in all seven.
 */
package a1;

import androidx.compose.ui.graphics.Color;

public final class e3_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;

    /**
     * Stores the seven arguments in fields a to g in argument order.
     */
    public e3_2(long first, long second, long third, long fourth, long fifth, long sixth, long seventh) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.d = fourth;
        this.e = fifth;
        this.f = sixth;
        this.g = seventh;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && obj instanceof e3_2) {
            e3_2 other = (e3_2) obj;
            long otherFirst = other.a;
            if (this.a != otherFirst) {
                return false;
            }
            if (this.d != other.d) {
                return false;
            }
            if (this.b != other.b) {
                return false;
            }
            if (this.e != other.e) {
                return false;
            }
            if (this.c != other.c) {
                return false;
            }
            if (this.f != other.f) {
                return false;
            }
            if (this.g != other.g) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object colorConstant = Color.Companion;
        int result = Long.hashCode(this.a) * 31;
        int withFourth = v.a_2.f(this.d, result, 31);
        int withSecond = v.a_2.f(this.b, withFourth, 31);
        int withFifth = v.a_2.f(this.e, withSecond, 31);
        int withThird = v.a_2.f(this.c, withFifth, 31);
        int withSixth = v.a_2.f(this.f, withThird, 31);
        return Long.hashCode(this.g) + withSixth;
    }
}
