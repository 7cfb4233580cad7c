/*
 * Enum of connection kinds, with a static SparseArray that maps integer codes back to constants.
 */
package unnamed;

import android.util.SparseArray;

public enum NetworkType {
    MOBILE,
    WIFI,
    MOBILE_MMS,
    MOBILE_SUPL,
    MOBILE_DUN,
    MOBILE_HIPRI,
    WIMAX,
    BLUETOOTH,
    DUMMY,
    ETHERNET,
    MOBILE_FOTA,
    MOBILE_IMS,
    MOBILE_CBS,
    WIFI_P2P,
    MOBILE_IA,
    MOBILE_EMERGENCY,
    PROXY,
    VPN,
    NONE;

    /**
     * Filled in by the static block. Codes 0 to 17 follow declaration order, so for those each
     * code equals the constant's ordinal; for example, 9 gives ETHERNET.
     */
    public static final SparseArray TYPE_BY_CODE = new SparseArray<>();

    static {
        TYPE_BY_CODE.put(0, MOBILE);
        TYPE_BY_CODE.put(1, WIFI);
        TYPE_BY_CODE.put(2, MOBILE_MMS);
        TYPE_BY_CODE.put(3, MOBILE_SUPL);
        TYPE_BY_CODE.put(4, MOBILE_DUN);
        TYPE_BY_CODE.put(5, MOBILE_HIPRI);
        TYPE_BY_CODE.put(6, WIMAX);
        TYPE_BY_CODE.put(7, BLUETOOTH);
        TYPE_BY_CODE.put(8, DUMMY);
        TYPE_BY_CODE.put(9, ETHERNET);
        TYPE_BY_CODE.put(10, MOBILE_FOTA);
        TYPE_BY_CODE.put(11, MOBILE_IMS);
        TYPE_BY_CODE.put(12, MOBILE_CBS);
        TYPE_BY_CODE.put(13, WIFI_P2P);
        TYPE_BY_CODE.put(14, MOBILE_IA);
        TYPE_BY_CODE.put(15, MOBILE_EMERGENCY);
        TYPE_BY_CODE.put(16, PROXY);
        TYPE_BY_CODE.put(17, VPN);
        // NONE is the exception: its code is -1, not its ordinal 18. A code with no entry looks up
        // as null.
        TYPE_BY_CODE.put(-1, NONE);
    }
}
