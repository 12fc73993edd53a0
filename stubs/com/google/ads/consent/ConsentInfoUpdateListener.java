// Stand-in for the consent SDK's ConsentInfoUpdateListener.
package com.google.ads.consent;

public abstract class ConsentInfoUpdateListener {
    public abstract void onConsentInfoUpdated(ConsentStatus consentStatus);

    public abstract void onFailedToUpdateConsentInfo(String errorDescription);
}
