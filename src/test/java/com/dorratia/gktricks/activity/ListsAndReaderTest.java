/*
 * Robolectric tests of the list and reader screens and of the content they read: the dashboard of
 * categories, a category's stories, the reader's paging, font, share and leave behaviour with or
 * without a loaded interstitial, and the AdManager queries over the shipped content. Each helper
 * builds a screen from an intent with the extras the app passes, runs it through setup, then idles
 * the main looper so posted work has finished before any assertion.
 */
package com.dorratia.gktricks.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorratia.gktricks.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ads.AdManager;
import model.CategoryItem;

@RunWith(RobolectricTestRunner.class)
public class ListsAndReaderTest {

    @Before
    public void setUp() {
        // Runs AsyncTask work on the calling thread, so content loads are done by the time setup
        // returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Gives every media source a 1000 ms duration and no preparation delay, so the screens'
        // background players can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static QuescatActivity list(String pageName, int categoryId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuescatActivity.class)
                .putExtra("pagename", pageName).putExtra("categoryname", "सामान्य ज्ञान")
                .putExtra("categoryid", categoryId);
        QuescatActivity activity = Robolectric.buildActivity(QuescatActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The row must already be laid out; findViewHolderForAdapterPosition returns null for a
     * position that has no view holder.
     */
    private static View row(QuescatActivity activity, int position) {
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Category 3 is the one the reader tests page through; its last index is 2.
     */
    private static StoryActivity reader(int position) {
        return reader(3, position);
    }

    /** The reader as the category list opens it, at the given story of the category. */
    private static StoryActivity reader(int categoryId, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoryActivity.class)
                .putExtra("pagename", "subcategory").putExtra("categoryid", categoryId)
                .putExtra("categoryname", "विज्ञान").putExtra("description", "").putExtra("position", position);
        StoryActivity activity = Robolectric.buildActivity(StoryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void dashboardListsTheCategoriesAndOpensOne() {
        QuescatActivity dashboard = list("dashboard", 0);
        assertEquals(3, dashboard.recyclerView.getAdapter().getItemCount());
        assertEquals("सामान्य ज्ञान", dashboard.titleView.getText().toString());
        // Rows follow category id order and the first id is 1, so row 1 is the category with id 2,
        // which is what the tap passes on as categoryid.
        View row = row(dashboard, 1);
        assertEquals("भूगोल", text(row, R.id.title));
        assertEquals("ग्रह, पड़ोसी देश और नदियाँ", text(row, R.id.description));

        row.performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(QuescatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("subcategory", intent.getStringExtra("pagename"));
        assertEquals(2, intent.getIntExtra("categoryid", 0));
        assertEquals("भूगोल", intent.getStringExtra("categoryname"));
        assertEquals(R.anim.pull_in_right, shadowOf(dashboard).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void categoryListsItsStoriesAndOpensTheTappedOne() {
        // Category 2 has three stories; the tapped story's intent carries the category id, the row
        // position, and the story's title and text, which the reader helper below mimics.
        QuescatActivity category = list("subcategory", 2);
        assertEquals(3, category.recyclerView.getAdapter().getItemCount());
        View row = row(category, 1);
        assertEquals("भारत की स्थल सीमाएँ", text(row, R.id.title));

        row.performClick();
        Intent intent = shadowOf(category).getNextStartedActivity();
        assertEquals(StoryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("categoryid", 0));
        assertEquals(1, intent.getIntExtra("position", 0));
        assertEquals("भारत की स्थल सीमाएँ", intent.getStringExtra("categoryname"));
        assertTrue(intent.getStringExtra("description").startsWith("सबसे लंबी स्थल सीमा"));
    }

    @Test
    public void readerOpensAtTheTappedStoryAndStopsAtEitherEnd() {
        // Opens category 3 at index 1, then steps: next goes to 2 and a second next stays at 2;
        // previous twice goes 2 to 1 to 0, and a third previous stays at 0, so the index is held
        // within 0 to 2.
        StoryActivity reader = reader(1);
        assertEquals("सर्वदाता: O\nसर्वग्राही: AB\nखोज: कार्ल लैंडस्टीनर", reader.storyTextView.getText().toString());

        reader.nextButton.performClick();
        assertEquals("मापन की इकाइयाँ", reader.titleView.getText().toString());
        reader.nextButton.performClick();
        assertEquals(2, reader.currentIndex);
        assertEquals("मापन की इकाइयाँ", reader.titleView.getText().toString());

        reader.previousButton.performClick();
        reader.previousButton.performClick();
        assertEquals("विटामिन और रोग", reader.titleView.getText().toString());
        assertTrue(reader.storyTextView.getText().toString().startsWith("विटामिन A की कमी: रतौंधी\n"));
        reader.previousButton.performClick();
        assertEquals(0, reader.currentIndex);
        assertEquals("विटामिन और रोग", reader.titleView.getText().toString());
    }

    @Test
    public void readerOfACategoryWithNoStoriesShowsNoneAndStaysOpen() {
        // Category 99 has no stories, so both buttons leave the index at 0, the text empty and the
        // screen open.
        StoryActivity reader = reader(99, 0);
        assertEquals("", reader.storyTextView.getText().toString());
        reader.nextButton.performClick();
        reader.previousButton.performClick();
        assertEquals(0, reader.currentIndex);
        assertFalse(reader.isFinishing());
    }

    @Test
    public void fontButtonsStepTheTextByTwoPixels() {
        // One increase and two decreases net to minus 2 pixels; the 0.01 tolerance covers float
        // rounding.
        StoryActivity reader = reader(0);
        float size = reader.storyTextView.getTextSize();
        reader.fontIncreaseButton.performClick();
        assertEquals(size + 2, reader.storyTextView.getTextSize(), 0.01);
        reader.fontDecreaseButton.performClick();
        reader.fontDecreaseButton.performClick();
        assertEquals(size - 2, reader.storyTextView.getTextSize(), 0.01);
    }

    @Test
    public void shareSendsTheTitleAndTheText() {
        // After one next the reader is at index 1, and the shared text is that story's title, a
        // blank line, then its body.
        StoryActivity reader = reader(0);
        reader.nextButton.performClick();
        reader.shareButton.performClick();
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("रक्त समूह\n\nसर्वदाता: O\nसर्वग्राही: AB\nखोज: कार्ल लैंडस्टीनर",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void listsShowALoadedInterstitialOnLeavingElseLeaveAtOnce() {
        // Three ways out of the list: back with a loaded ad clears the ad field and finishes with
        // pull_in_left; without an ad the screen's back button finishes with fadein, and system
        // back finishes with left_in.
        QuescatActivity withAd = list("dashboard", 0);
        assertNotNull(withAd.interstitialAd);
        withAd.onBackPressed();
        assertNull(withAd.interstitialAd);
        assertTrue(withAd.isFinishing());
        assertEquals(R.anim.pull_in_left, shadowOf(withAd).getPendingTransitionEnterAnimationResourceId());

        QuescatActivity noAd = list("dashboard", 0);
        noAd.interstitialAd = null;
        noAd.backButton.performClick();
        assertTrue(noAd.isFinishing());
        assertEquals(R.anim.fadein, shadowOf(noAd).getPendingTransitionEnterAnimationResourceId());

        QuescatActivity noAdBack = list("dashboard", 0);
        noAdBack.interstitialAd = null;
        noAdBack.onBackPressed();
        assertTrue(noAdBack.isFinishing());
        assertEquals(R.anim.left_in, shadowOf(noAdBack).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void readerShowsALoadedInterstitialOnLeavingElseLeavesAtOnce() {
        // In the reader both the back button and system back clear a loaded ad and finish; with no
        // ad, back finishes with pull_in_left entering and push_out_right leaving.
        StoryActivity withAd = reader(0);
        assertNotNull(withAd.interstitialAd);
        withAd.backButton.performClick();
        assertNull(withAd.interstitialAd);
        assertTrue(withAd.isFinishing());

        StoryActivity withAdBack = reader(0);
        withAdBack.onBackPressed();
        assertNull(withAdBack.interstitialAd);
        assertTrue(withAdBack.isFinishing());

        StoryActivity noAd = reader(0);
        noAd.interstitialAd = null;
        noAd.onBackPressed();
        assertTrue(noAd.isFinishing());
        assertEquals(R.anim.pull_in_left, shadowOf(noAd).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.push_out_right, shadowOf(noAd).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void adManagerReadsTheShippedContent() {
        // With openNow false the database is made on the first query rather than in the
        // constructor.
        AdManager content = new AdManager(RuntimeEnvironment.getApplication(), false);
        List<CategoryItem> categories = content.loadCategories();
        assertEquals(3, categories.size());
        assertEquals(1, categories.get(0).id);
        assertEquals("इतिहास", categories.get(0).name);

        // Story items carry the category id, not a story id, and repeat the title as name, since
        // the query reads the title column twice.
        List<CategoryItem> stories = content.loadStories(2);
        assertEquals(3, stories.size());
        for (CategoryItem story : stories) {
            assertEquals(2, story.id);
            assertEquals(story.title, story.name);
        }
        assertEquals("सौरमंडल के ग्रह", stories.get(0).title);
        // A multi-line body survives because content.sql is split only where a semicolon ends a
        // line.
        assertTrue(stories.get(2).description.contains("\n"));
        assertTrue(content.loadStories(99).isEmpty());

        List<CategoryItem> all = new ArrayList<>();
        // The expected order is the per-category lists joined by category; loadItems orders by
        // story id, so the two match while story ids rise with category.
        for (int id = 1; id <= 3; id++) all.addAll(content.loadStories(id));
        List<CategoryItem> items = content.loadItems();
        assertEquals(all.size(), items.size());
        // loadItems rotates left by day of year modulo the count: with 9 stories on day 40, 40 % 9
        // = 4, so story 4 comes first and story 5 second.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % all.size();
        assertEquals(all.get(today).title, items.get(0).title);
        assertEquals(all.get((today + 1) % all.size()).title, items.get(1).title);
        assertFalse(items.get(0).title.isEmpty());
    }
}
