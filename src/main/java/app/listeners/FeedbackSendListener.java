/*
 * Handles the feedback dialog's send button. It checks that subject and comment are filled in,
 * then offers a plain-text email to a fixed support address through an app chooser. The fields and
 * button come from the StartActivity it holds, which must set them before a click arrives.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dorratia.gktricks.activity.StartActivity;

public class FeedbackSendListener implements View.OnClickListener {
    public final StartActivity activity;

    public FeedbackSendListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.playEffect("click.mp3");
        activity.sendButton.startAnimation(activity.clickAnimation);

        String person_comment = activity.commentEditText.getText().toString();
        String subject = activity.subjectEditText.getText().toString();

        // Subject is checked first, so with both fields empty only the subject field shows an
        // error, and the method returns before the comment is checked.
        if (TextUtils.isEmpty(subject)) {
            activity.subjectEditText.setError("Subject cannot be Empty");
            return;
        }
        if (TextUtils.isEmpty(person_comment)) {
            activity.commentEditText.setError("Comment cannot be Empty");
            return;
        }

        String final_text = person_comment + "\n\n\n" + "GK Tricks";

        String[] TO = {"support@mail.example"};

        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/plain");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, activity.subjectEditText.getText().toString());
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, final_text);

        // The activity finishes only after the chooser starts; on ActivityNotFoundException it
        // stays open and shows a toast instead.
        try {
            activity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            activity.finish();
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
