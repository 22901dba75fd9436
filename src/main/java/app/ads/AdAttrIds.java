/*
 * Holds three static int arrays of attribute ids, grouped under shimmer, banner and native names.
 */
package app.ads;

public abstract class AdAttrIds {
    public static final int[] shimmerAttrs = {16842755, 2130968578, 2130968952, 2130968953, 2130969746};
    public static final int[] bannerAttrs = {2130969461};
    public static final int[] nativeAttrs = {2130969122};
}
