/*
 * Static privacy policy screen that shows fixed text in ten TextViews from the
 * activity_privacy_policy layout, with a white title in the action bar. There are two ways to
 * leave, and both close the screen with finish(): the system back key, which first plays a click
 * sound through the inherited effect player, and the action bar home item, which plays no sound.
 * Background music and the AdManager come from BaseActivity, whose onCreate must run first.
 */
package com.dorratia.gktricks.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.dorratia.gktricks.R;

public class PrivacyActivity extends BaseActivity {

	@Override
	public void onBackPressed() {
		// The effect player is not tied to this screen and is not stopped in onPause, so finish()
		// does not cut the click short; super.onBackPressed is never called, so finish() alone
		// closes the screen.
		playEffect("click.mp3");
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

        // Must run before setContentView so that BaseActivity creates the ad manager before the
        // layout is built.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // The mask limits the change to DISPLAY_SHOW_HOME, turning it on and leaving every other
        // display flag as it was.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_HOME);
        // The title is parsed as HTML so that the font tag colors it white; the action bar shows
        // the styled text that results.
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#ffffff\"> Privacy Policy </font>"));
		// Each lookup expects the id to exist in activity_privacy_policy; a missing id returns
		// null and would throw a NullPointerException at its setText below.
		TextView informationText = findViewById(R.id.privacy_policy_f);
		TextView optOutText = findViewById(R.id.privacy_policy_l);
		TextView securityText = findViewById(R.id.privacy_policy_m);
		TextView nonPersonalText = findViewById(R.id.privacy_policy_n);
		TextView collectionText = findViewById(R.id.privacy_policy_c);
		TextView accountsText = findViewById(R.id.privacy_policy_f1);
		TextView complianceText = findViewById(R.id.privacy_policy_g);
		TextView changesText = findViewById(R.id.privacy_policy_h);
		TextView questionsText = findViewById(R.id.privacy_policy_j);
		TextView updatesText = findViewById(R.id.privacy_policy_ja);

		// The policy text is written as string literals in code, not string resources, so changing
		// the wording needs a code change and the text is not localized.
		informationText.setText("We are the sole owners of the information collected on this site. We only have access to/collect information that you voluntarily give us via direct contact from you. We will not sell this information to anyone."+
				"Unless you ask us not to, we may contact you via email in the future to tell you about specials, new products or services, or changes to this privacy policy. The app is for daily and normal use by individuals, any commercial use of the app is strictly prohibited.\n\n" +
				"Developer is not responsible for any kind of problems/loss faced to user. The app does not contain any viruses.\n\n" +
				"There is No any code or script has been written that can harm your phone,or device your are using. The app does not make any call.\n\n" +
				"Developer is not responsible at all for any kind of damage or anything loss.\n\n" +
				"The app is for fun only, there is no intention to harm anyone any kindof physically and mentally.");
		// Plain setText is used, so the contact address only becomes a tappable link if the
		// layout's TextView enables autoLink.
		optOutText.setText("You may opt out of any future contacts from us at any time, contacting us on by email at privacy@contact.example By contacting us via privacy@contact.example you can also: see what data we have about you if any, change/correct any data we have about you, have us delete any data we have about you, express any concern you have about our use of your data.");
		securityText.setText("We take every possible precaution to protect personal information from misuse, loss or unauthorized access, however, we cannot pledge that personal information will not be vulnerable to unauthorized access. Therefore, we have put various safeguards to secure customer’s personal information.");
		nonPersonalText.setText("We may collect non-personal information, such as data that does not allow direct association with any specific individual. Non-personal data is collected, used, transferred, and disclosed for a number of purposes. These purposes include the use of cookies and other technologies that give us a better understanding of our users' needs. We use information collected from cookies to improve users' experience and the overall quality of our services.");
		collectionText.setText("No personal information will be collected when you are using this app. When you use our email support services, we collect your correspondence in order to build up a public knowledge base, which will be available to all users of the site. Your correspondence will most likely not be used verbatim, but paraphrased in an FAQ format. We use the information collected through this app product: (I) to communicate with you; (II) to process your requests and transactions; (III) to improve the app; (IV) to customize the services and/or products we provide to you; (V) to assist with our product and service development; (VI) to perform marketing analysis; and (VII) for other purposes related to our business");
		accountsText.setText("Our App Service does not store any other third part service passwords. Your account information is not disclosed to this app and you are free to cancel any of your social networking website connections with this app at any time.");
		complianceText.setText("We regularly review our own compliance with our Privacy Policy. If you submit a formal written complaint, we will contact you and try our best to resolve the issue.");
		changesText.setText("Our Privacy Policy may change occasionally. We will not reduce your rights under this Privacy Policy without providing explicit, advance notice. We will post any privacy policy changes on this page and, in the event of significant changes, we will provide a more prominent notice (such as an email notification).");
		questionsText.setText("If you have any questions regarding privacy while using the Apps, please contact us via email at privacy@contact.example");
		updatesText.setText("Our Privacy, Policy may change from time to time and all updates will be posted on this page.If you feel that we are not abiding by this privacy policy, you should contact us immediately via email : privacy@contact.example.");
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The home item closes the screen and returns true to mark the event as consumed, without
		// the click sound that back plays; any other item goes to the default handling.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
