// Stand-in for the Google Mobile Ads SDK (not served here): InitializationStatus.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
