// Stand-in for the Google Mobile Ads SDK (AdMob): the reward of a rewarded video.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
