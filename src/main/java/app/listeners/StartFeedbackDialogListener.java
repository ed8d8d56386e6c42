/*
 * Builds and shows the feedback dialog from the start screen. It stores the new dialog and its
 * views in StartActivity fields, where the cancel and send listeners read them. Each click creates
 * a fresh Dialog and replaces the earlier references.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.dorratia.gktricks.R;
import com.dorratia.gktricks.activity.StartActivity;

public class StartFeedbackDialogListener implements View.OnClickListener {
    public final StartActivity activity;

    public StartFeedbackDialogListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadInterstitialAd();
        activity.thirdIcon.startAnimation(activity.clickAnimation);
        activity.playEffect("click.mp3");

        activity.dialog = new Dialog(activity);
        activity.dialog.setContentView(R.layout.email_layout);

        // Views are looked up after setContentView, since the dialog has no views to find before
        // its layout is set.
        activity.cancelButton = activity.dialog.findViewById(R.id.cancelbutton);
        activity.sendButton = activity.dialog.findViewById(R.id.sendbutton);
        activity.subjectEditText = activity.dialog.findViewById(R.id.subject);
        activity.commentEditText = activity.dialog.findViewById(R.id.sendemail);

        activity.cancelButton.setOnClickListener(new StartCancelListener(activity));
        activity.sendButton.setOnClickListener(new FeedbackSendListener(activity));

        // A transparent window background lets the layout's own shape show in place of the default
        // dialog frame.
        activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        activity.dialog.show();
    }
}
