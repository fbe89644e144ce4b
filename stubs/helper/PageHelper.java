// Stand-in for a pager helper that MediaPagerAdapter holds in its `adapter` field; no code calls it,
// so it has no members.
package helper;

public final class PageHelper {
}
