/*
 * Refills the question-category activity's item list in the background: categories when pageName
 * is "dashboard", otherwise the stories of its categoryId. It then dismisses the loading dialog
 * and tells the adapter the data changed.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import com.dorratia.gktricks.activity.QuescatActivity;

@SuppressLint("StaticFieldLeak")
public class QuescatLoadTask extends AsyncTask<Void, Integer, Void> {
    public final QuescatActivity activity;

    public QuescatLoadTask(QuescatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void doInBackground(Void... params) {
        activity.items.clear();
        // Any load failure is swallowed, leaving the list empty after the clear above.
        try {
            if (activity.pageName.equals("dashboard")) {
                activity.items.addAll(activity.adManager.loadCategories());
            } else {
                activity.items.addAll(activity.adManager.loadStories(activity.categoryId));
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        activity.loadingDialog.dismiss();
        super.onPostExecute(aVoid);
        activity.adapter.notifyDataSetChanged();
    }
}
