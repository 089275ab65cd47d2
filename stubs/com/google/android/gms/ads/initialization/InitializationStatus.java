// Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry serves only as
// AARs that this build cannot use. It serves placeholder ads offline; only the members the app calls.
package com.google.android.gms.ads.initialization;

/** State of the SDK after initialisation; the stand-in has no mediation adapters to report. */
public interface InitializationStatus {
}
