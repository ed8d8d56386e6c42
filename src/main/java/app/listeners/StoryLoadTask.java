/*
 * Loads the stories of the activity's categoryId in the background. On the main thread it then
 * shows the story at currentIndex as HTML and only after that wires the next and previous buttons.
 * Attaching them after loading means they never index into the list before it is filled.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Html;

import com.dorratia.gktricks.activity.StoryActivity;

@SuppressLint("StaticFieldLeak")
public class StoryLoadTask extends AsyncTask<Void, Integer, Void> {
    public final StoryActivity activity;

    public StoryLoadTask(StoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void doInBackground(Void... params) {
        activity.items.clear();
        try {
            activity.items.addAll(activity.adManager.loadStories(activity.categoryId));
        } catch (Exception ignore) {
        }
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        activity.loadingDialog.dismiss();
        super.onPostExecute(aVoid);
        // With no story at the current index, as for a category without stories, none is shown.
        if (activity.currentIndex < activity.items.size()) {
            // Both the two-character sequence backslash-n and real newlines become <br/>, because
            // HTML rendering would otherwise collapse them into spaces; "a\\nb" shows as two
            // lines.
            activity.currentHtml = activity.items.get(activity.currentIndex).description.replace("\\n", "<br/>").replace("\n", "<br/>");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                activity.storyTextView.setText(Html.fromHtml(activity.currentHtml, Html.FROM_HTML_MODE_COMPACT));
            } else {
                activity.storyTextView.setText(Html.fromHtml(activity.currentHtml));
            }
        }

        activity.nextButton.setOnClickListener(new StoryNextListener(activity));
        activity.previousButton.setOnClickListener(new StoryPreviousListener(activity));
    }
}
