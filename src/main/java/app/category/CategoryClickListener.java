/*
 * Handles a tap on a category row. It plays the click.mp3 asset, animates the tapped row, opens
 * the next screen chosen by the adapter's page name, and then applies a slide transition. A
 * failure while loading or playing the sound does not stop the rest, because those exceptions are
 * caught and printed. The adapter's context must be an Activity, because the transition call casts
 * it to one.
 */
package app.category;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;

import com.dorratia.gktricks.R;
import com.dorratia.gktricks.activity.QuescatActivity;
import com.dorratia.gktricks.activity.StoryActivity;

import model.CategoryItem;

import java.util.Objects;

public class CategoryClickListener implements View.OnClickListener {

    public final CategoryItem item;
    public final CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, CategoryItem item, int position)
    {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {

        Objects.requireNonNull(adapter);
        try
        {
            // A new player is built on every tap and stored on the adapter, where it replaces the
            // previous reference.
            adapter.mediaPlayer = new MediaPlayer();
            AssetFileDescriptor afd = adapter.mycontext.getAssets().openFd("click.mp3");
            adapter.mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The descriptor is closed once setDataSource has taken its file descriptor, offset
            // and length.
            afd.close();
            // prepare is synchronous, so start can follow at once.
            adapter.mediaPlayer.prepare();
            adapter.mediaPlayer.setVolume(1.0f, 1.0f);
            adapter.mediaPlayer.start();
            adapter.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(adapter));
            adapter.mediaPlayer.setOnPreparedListener(new PlaybackPreparedListener(adapter));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stops the animation on the row tapped before, so that only the new row animates.
        if (adapter.currentView != null) {
            adapter.currentView.clearAnimation();
        }
        view.startAnimation(adapter.itemClickAnimation);
        // From the dashboard, the item opens QuescatActivity with pagename set to "subcategory".
        if (adapter.mypagename.equals("dashboard")) {
            adapter.mylaunchintent = new Intent(adapter.mycontext, QuescatActivity.class);
            adapter.mylaunchintent.putExtra("categoryid", item.id);
            adapter.mylaunchintent.putExtra("categoryname", item.name);
            adapter.mylaunchintent.putExtra("pagename", "subcategory");
            adapter.mycontext.startActivity(adapter.mylaunchintent);
        } else if (adapter.mypagename.equals("subcategory")) {
            adapter.mylaunchintent = new Intent(adapter.mycontext, StoryActivity.class);
            adapter.mylaunchintent.putExtra("pagename", adapter.mypagename);
            adapter.mylaunchintent.putExtra("categoryid", item.id);
            adapter.mylaunchintent.putExtra("categoryname", item.name);
            adapter.mylaunchintent.putExtra("description", item.description);
            adapter.mylaunchintent.putExtra("position", position);
            adapter.mycontext.startActivity(adapter.mylaunchintent);
        }
        // Stored even when no activity was started, so the next tap clears this row's animation.
        adapter.currentView = view;
        ((Activity) adapter.mycontext).overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
