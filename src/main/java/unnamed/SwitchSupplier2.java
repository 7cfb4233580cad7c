package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import java.util.Vector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Contributor;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ContentResponse;

/**
 * One supplier per switching_field value (the app's kinds; the library kinds and the default entry
 * stand in SwitchSupplier2.library.java).
 */
public final class SwitchSupplier2 implements Function0 {
    public final byte switching_field;

    public SwitchSupplier2(byte b) {
        this.switching_field = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.switching_field;
        switch (b) {
            case 3:
                // Case 3 starts from an empty string. Cases 4 and 5 start from null.
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return AppearanceMode.System;
            case 7:
                return ToneStyle.Neutral;
            case 9:
                return Unit.INSTANCE;
            case 12:
                return new VectorHolder(new Vector());
            case 13:
                return new VectorWrapper(new Vector());
            // Kinds 0 and 1 (kotlinx-serialization plugin child-serializer lazies), 2 (an Airship SDK log message),
            // 8, 10 and 11 (kotlinx-datetime serializers), 14 to 28 and the default branch (the Airship SDK action
            // registry) are set aside in SwitchSupplier2.library.java.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
