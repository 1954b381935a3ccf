/*
 * Pairs a finished scan's TypedScanResult with an optional Bundle of extras, as a mutable value
 * whose equality, hash and text form are built on both fields.
 */
package app.storage2;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class SingleScanFinishData {
    public TypedScanResult typedScanResult;
    public Bundle extras;

    public SingleScanFinishData(TypedScanResult typedScanResult, Bundle bundle) {
        this.typedScanResult = typedScanResult;
        this.extras = bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SingleScanFinishData)) {
                return false;
            }
            SingleScanFinishData singleScanFinishData = (SingleScanFinishData) obj;
            // TypedScanResult equality compares only its type, so results of the same type match
            // even if their items differ.
            if (!Intrinsics.areEqual(this.typedScanResult, singleScanFinishData.typedScanResult)) {
                return false;
            }
            // Bundle keeps Object identity equality, so extras match only when both fields hold
            // the same Bundle or both are null.
            return Intrinsics.areEqual(this.extras, singleScanFinishData.extras);
        }
        return true;
    }

    @Override
    public int hashCode() {
        TypedScanResult typedScanResult = this.typedScanResult;
        // Hashes the result by its type, in line with how TypedScanResult equality is decided, so
        // equal records hash alike.
        int i = (typedScanResult != null ? typedScanResult.type : 0) * 31;
        Bundle bundle = this.extras;
        return i + (bundle != null ? bundle.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SingleScanFinishData(typedScanResult=" + this.typedScanResult + ", extras=" + this.extras + ")";
    }
}
