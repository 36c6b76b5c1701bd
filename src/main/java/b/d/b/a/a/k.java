/*
 * Index constants give each attribute's position within AdsAttrs; for example,
 * AdsAttrs[AdsAttrs_adUnitId] is its third entry.
 */
package b.d.b.a.a;

public final class k {
  public static final int AdsAttrs_adSize;

  public static final int AdsAttrs_adSizes;

  public static final int AdsAttrs_adUnitId;

  public static final int[] AdsAttrs;

  static {
    AdsAttrs_adSize = 0;
    AdsAttrs_adSizes = 1;
    AdsAttrs_adUnitId = 2;
    AdsAttrs = new int[]{2130968611, 2130968612, 2130968613};
  }
}
