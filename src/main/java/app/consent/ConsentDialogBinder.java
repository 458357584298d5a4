/*
 * Sets up the custom view of the main consent dialog. invoke looks up every required view and
 * throws a NullPointerException naming the first one that is missing. It then wires the accept
 * button to ConsentAcceptAction and the back button to ConsentManageAction, and registers a
 * SwitchStateObserver on the view model's personalizedAds and analytics values for their switches.
 * Finally it fills the ads and analytics partner lines and lists each partner's privacy policy
 * link, with the links made clickable. The switches, the view model and the ConsentDialog are
 * shared with the actions, which read the switches only when a button is pressed.
 */
package app.consent;

import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.briralix.consent.LeftSideSwitch;

import dev.appfountain.worldquiz.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConsentDialogBinder extends Lambda implements Function1 {
    /**
     * Gives the button actions and observers access to the dialog's view model, activity and
     * privacy policy map.
     */
    public final ConsentDialog consentDialog;

    public ConsentDialogBinder(ConsentDialog consentDialog) {
        super(1);
        this.consentDialog = consentDialog;
    }

    @Override
    public Object invoke(Object obj) {
        com.afollestad.materialdialogs.MaterialDialog dialog = (com.afollestad.materialdialogs.MaterialDialog) obj;
        Intrinsics.checkNotNullParameter(dialog, "$receiver");
        // Every lookup below searches inside this custom view.
        View view = DialogCustomViewExtKt.getCustomView(dialog);
        // i always holds the ID being looked up. When a lookup returns null, the nesting falls
        // through to the throw below, which reports that view's resource name.
        int i = R.id.barrier1;
        // The three barriers are fetched only to confirm they exist; nothing else uses them.
        Barrier barrier = (Barrier) view.findViewById(R.id.barrier1);
        if (barrier != null) {
            i = R.id.barrier2;
            barrier = (Barrier) view.findViewById(R.id.barrier2);
            if (barrier != null) {
                i = R.id.barrier3;
                barrier = (Barrier) view.findViewById(R.id.barrier3);
                if (barrier != null) {
                    i = R.id.button_accept;
                    // The buttons are only checked for presence here; their click handling is
                    // attached by ID through ConsentDialog.setButtonClickListener further down.
                    Button acceptButton = (Button) view.findViewById(R.id.button_accept);
                    if (acceptButton != null) {
                        i = R.id.button_back;
                        Button backButton = (Button) view.findViewById(R.id.button_back);
                        if (backButton != null) {
                            i = R.id.privacy_policies;
                            TextView privacyPoliciesText = (TextView) view.findViewById(R.id.privacy_policies);
                            if (privacyPoliciesText != null) {
                                i = R.id.switch_ads;
                                // The switches are the only looked-up views handed on, to
                                // ConsentAcceptAction and to the observers.
                                LeftSideSwitch adsSwitch = (LeftSideSwitch) view.findViewById(R.id.switch_ads);
                                if (adsSwitch != null) {
                                    i = R.id.switch_analytics;
                                    LeftSideSwitch analyticsSwitch = (LeftSideSwitch) view.findViewById(R.id.switch_analytics);
                                    if (analyticsSwitch != null) {
                                        i = R.id.text_ads_partner;
                                        TextView adsPartnerText = (TextView) view.findViewById(R.id.text_ads_partner);
                                        if (adsPartnerText != null) {
                                            i = R.id.text_ads_partner2;
                                            TextView adsPartnerText2 = (TextView) view.findViewById(R.id.text_ads_partner2);
                                            if (adsPartnerText2 != null) {
                                                i = R.id.text_analytics_partner;
                                                TextView analyticsPartnerText = (TextView) view.findViewById(R.id.text_analytics_partner);
                                                if (analyticsPartnerText != null) {
                                                    i = R.id.textView;
                                                    TextView titleText = (TextView) view.findViewById(R.id.textView);
                                                    if (titleText != null) {
                                                        // The root custom view is cast to ConstraintLayout,
                                                        // so a layout with another root type fails here with
                                                        // ClassCastException.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                        Intrinsics.checkNotNullExpressionValue(adsSwitch, "binding.switchAds");
                                                        Intrinsics.checkNotNullExpressionValue(analyticsSwitch, "binding.switchAnalytics");
                                                        // The accept action receives both switches so it can
                                                        // read their checked state at click time rather than
                                                        // now.
                                                        ConsentDialog.setButtonClickListener(this.consentDialog, dialog, R.id.button_accept, new ConsentAcceptAction(this, adsSwitch, analyticsSwitch));
                                                        ConsentDialog.setButtonClickListener(this.consentDialog, dialog, R.id.button_back, new ConsentManageAction(this));
                                                        // The observers are bound to the activity's
                                                        // lifecycle, so LiveData drops them when the
                                                        // activity is destroyed. The indices 0 and 1 tell
                                                        // the ads observer from the analytics observer.
                                                        this.consentDialog.getViewModel().personalizedAds.observe(this.consentDialog.activity, new SwitchStateObserver<>(0, adsSwitch));
                                                        this.consentDialog.getViewModel().analytics.observe(this.consentDialog.activity, new SwitchStateObserver<>(1, analyticsSwitch));
                                                        List analyticsPartners = CollectionsKt.mutableListOf(new String[]{"AppBrain"});
                                                        analyticsPartners.add("Firebase");
                                                        CollectionsKt.toList(analyticsPartners);
                                                        Intrinsics.checkNotNullExpressionValue(analyticsPartnerText, "binding.textAnalyticsPartner");
                                                        // A limit of -1 means no truncation, so the text
                                                        // reads Analytics Partner: AppBrain, Firebase.
                                                        analyticsPartnerText.setText(CollectionsKt.joinToString(analyticsPartners, ", ", "Analytics Partner: ", "", -1, "...", null));
                                                        List adsPartners = CollectionsKt.mutableListOf(new String[]{"AppBrain"});
                                                        adsPartners.add("AdMob");
                                                        adsPartners.add("AdMob Mediation Partners");
                                                        CollectionsKt.toList(adsPartners);
                                                        Intrinsics.checkNotNullExpressionValue(adsPartnerText, "binding.textAdsPartner");
                                                        // In the same way, this text reads Ads Partner:
                                                        // AppBrain, AdMob, AdMob Mediation Partners.
                                                        adsPartnerText.setText(CollectionsKt.joinToString(adsPartners, ", ", "Ads Partner: ", "", -1, "...", null));
                                                        Intrinsics.checkNotNullParameter(adsPartners, "$this$plus");
                                                        Intrinsics.checkNotNullParameter(analyticsPartners, "elements");
                                                        // Ads partners come first, then analytics partners,
                                                        // giving five entries with AppBrain listed twice.
                                                        ArrayList allPartners = new ArrayList<>(adsPartners.size() + analyticsPartners.size());
                                                        allPartners.addAll(adsPartners);
                                                        allPartners.addAll(analyticsPartners);
                                                        // Collect the privacy policy links known for the partners
                                                        Iterable partners = CollectionsKt.toList(CollectionsKt.toSet(allPartners));
                                                        ArrayList policyLinks = new ArrayList<>();
                                                        for (String partner : (Iterable<String>) partners) {
                                                            // Partners without an entry in privacyPolicies are
                                                            // skipped, so the list can hold fewer than four
                                                            // links.
                                                            String link = this.consentDialog.privacyPolicies.get(partner);
                                                            if (link != null) {
                                                                policyLinks.add(link);
                                                            }
                                                        }
                                                        Intrinsics.checkNotNullExpressionValue(privacyPoliciesText, "binding.privacyPolicies");
                                                        // The links appear one per line in the partner order
                                                        // above, with no prefix or suffix.
                                                        privacyPoliciesText.setText(CollectionsKt.joinToString(policyLinks, "\n", "", "", -1, "...", null));
                                                        // Links web addresses, email addresses, phone numbers
                                                        // and map addresses.
                                                        Linkify.addLinks(privacyPoliciesText, Linkify.ALL);
                                                        // Returning here skips the throw below; every
                                                        // required view was found.
                                                        return Unit.INSTANCE;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the ID held in i into
        // its resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(resourceName).toString());
    }
}
