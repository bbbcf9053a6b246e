// Stand-in for the Google Mobile Ads VideoController: the video controller a mediation ad hands
// out through zza.
package com.google.android.gms.ads;

public class VideoController {
}
