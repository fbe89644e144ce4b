// Stand-in for Google Mobile Ads' internal handle to a requested ad view.
package adsapi;

public interface AdHandle {
}
