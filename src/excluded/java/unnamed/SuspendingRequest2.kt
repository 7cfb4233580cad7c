package unnamed

import java.util.Date

// Variant 0 submits with mode 2, any other variant with mode 1.
suspend fun SuspendingRequest2(owner: wj, firstText: String, secondText: String, number: Int?, date: Date, variant: Byte) {
    val client = owner.d;
    // Only the exact byte 0 selects mode 2; negative variants also fall to mode 1.
    client.c(firstText, secondText, number, date, if (variant == 0.toByte()) 2 else 1);
}
