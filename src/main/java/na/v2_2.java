package na;

/**
 * The app's own menu-grid item type passed to w2_2.a. The code reads none of its members; the
 * grid that makes the items is missing.
 */
public class v2_2 {
}
