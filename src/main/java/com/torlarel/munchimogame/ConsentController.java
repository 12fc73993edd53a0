/*
 * Gets the user's ad consent status from the consent library at startup and shows its form when
 * the status is UNKNOWN. The constructor records whether the request location is in the EEA or
 * unknown and asks for a status update for one publisher id. The update callback stores the status
 * in MainActivity and calls loadConsentForm for UNKNOWN. That method builds the form with
 * formListener, whose loaded callback shows it.
 */
package com.torlarel.munchimogame;

import android.app.Activity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public class ConsentController {

    private Activity activity;
    private ConsentForm form=null;

    public ConsentController(Activity origActivity) {
        activity =  origActivity;

        // Check from code if user is located in Europe
        boolean userIsLocatedInEuropeUnion = ConsentInformation.getInstance(activity).isRequestLocationInEeaOrUnknown();
        // Published through a static field of MainActivity rather than kept here.
        MainActivity.inEeaOrUnknown =  userIsLocatedInEuropeUnion;

        log("userIsLocatedInEuropeUnion " +userIsLocatedInEuropeUnion, 1);
        //Check status of consent.
        String publisherId = "pub-0000000000000000";
        ConsentInformation consentInformation = ConsentInformation.getInstance(activity);
        String[] publisherIds = {publisherId};

        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                log("consentStatus "+consentStatus, 0);
                // Written only by this callback; closing the form does not update it.
                MainActivity.consentStatus = consentStatus;

                // No other status needs a form, so nothing more happens for them.
                if (consentStatus == ConsentStatus.UNKNOWN) {
                    loadConsentForm();
                }
            }
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
                log("consent status failed to update !!!"+errorDescription, 1);
            }
        });

        // Assigned here and read by loadConsentForm when it builds the form.
        formListener = new ConsentFormListener() {
            @Override
            public void onConsentFormLoaded() {
                // The form is not shown on a finishing activity, and any exception from show is
                // discarded.
                if(!activity.isFinishing()){
                    try {
                        form.show();
                    }catch (Exception e){
                    }

                }

            }

            @Override
            public void onConsentFormOpened() {
            }

            @Override
            public void onConsentFormClosed(
                    ConsentStatus consentStatus, Boolean userPrefersAdFree) {
            }

            @Override
            public void onConsentFormError(String errorDescription) {
                log("ERROR onConsentFormError..."+errorDescription, 1);
            }
        };
    }

    private ConsentFormListener formListener;
    public void loadConsentForm() {
        try {
            // Building and loading are posted to the UI thread, so this method returns before the
            // form exists. The catch below only covers the posting.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    URL privacyUrl = null;
                    try {
                        privacyUrl = new URL("http://app-privacy.example/p/privacy.html");
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                        log("ERROR geting privacy page url...", 0);
                    }
                    // If the URL cannot be parsed, no form is built and only the discarded log
                    // runs.
                    if(privacyUrl!=null){
                        form = new ConsentForm.Builder(activity, privacyUrl)
                                .withListener(formListener)
                                .withPersonalizedAdsOption()
                                .withNonPersonalizedAdsOption()
                                .build();
                        // The form is shown from formListener's onConsentFormLoaded, not here.
                        form.load();
                    }

                }
            });
        }catch (Exception e){
            log("Error! "+e.toString(), 1);
        }
    }

     public void log(CharSequence log, int level){
         // No-op
     }

}
