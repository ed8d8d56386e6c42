/*
 * Fills the shared item list from the activity's AdManager on a worker thread, then fills the
 * notification screen's title and subtitle views on the main thread. The progress dialog passed in
 * is dismissed whether or not anything loaded.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Html;

import com.dorratia.gktricks.activity.NotifyActivity;

import java.util.ArrayList;

import model.CategoryItem;

/**
 * Loads notification items in the background, then shows the first one's title and HTML
 * description, if there is one.
 */
@SuppressLint("StaticFieldLeak")
public class NotifyLoadTask extends AsyncTask<Void, Integer, Void> {
    public final NotifyActivity activity;
    public final ArrayList<CategoryItem> items;
    public final ProgressDialog dialog;

    public NotifyLoadTask(NotifyActivity activity, ArrayList<CategoryItem> items, ProgressDialog dialog) {
        this.activity = activity;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public Void doInBackground(Void... params) {
        items.clear();
        // A failure in loadItems is swallowed, leaving the list empty after the clear above, which
        // onPostExecute treats as nothing to show.
        try {
            items.addAll(activity.adManager.loadItems());
        } catch (Exception ignore) {
        }
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        dialog.dismiss();
        // With no items the screen stays blank.
        if (!items.isEmpty()) {
            activity.titleView.setText(items.get(0).title);
            // FROM_HTML_MODE_COMPACT exists only from Android N; older versions use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                activity.subtitleView.setText(Html.fromHtml(items.get(0).description, Html.FROM_HTML_MODE_COMPACT));
            } else {
                activity.subtitleView.setText(Html.fromHtml(items.get(0).description));
            }
        }
        super.onPostExecute(aVoid);
    }
}
