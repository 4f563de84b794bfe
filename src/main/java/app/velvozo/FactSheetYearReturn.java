/*
 * Value holder for one yearReturn string with value equality. Two instances are equal when their
 * strings are equal or both null. hashCode returns 0 for null so that it stays consistent with
 * equals.
 */
package app.velvozo;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FactSheetYearReturn {
    public String yearReturn;

    public FactSheetYearReturn(String str) {
        this.yearReturn = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FactSheetYearReturn)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses String.equals.
        if (!Intrinsics.areEqual(this.yearReturn, ((FactSheetYearReturn) obj).yearReturn)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.yearReturn;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return AppUtils.concat("FactSheetYearReturn(yearReturn=", this.yearReturn, ")");
    }
}
