/*
 * Groups resource ids in static arrays: five in primaryIds and one each in secondaryIds and
 * tertiaryIds. The class has no other members.
 */
package unnamed;

/**
 * Attribute id arrays.
 */
public abstract class ResourceIds {

    public static final int[] primaryIds =
            new int[]{
                    16842755,
                    2130968578,
                    2130969002,
                    2130969003,
                    2130970004
            };

    public static final int[] secondaryIds = new int[]{2130969660};
    public static final int[] tertiaryIds = new int[]{2130969240};
}
