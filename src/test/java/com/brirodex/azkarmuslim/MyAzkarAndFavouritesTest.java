/*
 * Tests for saved lists kept as two parallel JSON arrays in shared preferences: key links holds
 * row texts, and key title holds the matching counts or titles. File PREFERENCES_NAME backs the
 * favourites hearted from any list and shown by BookmarkActivity. File PREFERENCES_NAMEe backs the
 * user-written entries of addnewzakr. Tests seed files with save using Gson and read the raw JSON
 * back through links and titles, so assertions compare exact strings such as [].
 */
package com.brirodex.azkarmuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyAzkarAndFavouritesTest extends AppTest {

    @Test
    public void heartStoresARowThatFavouritesListsAndRemoves() {
        BookmarkActivity empty = start(BookmarkActivity.class);
        // With nothing saved yet, the bookmark screen shows its empty-list view.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.emptyList).getVisibility());

        rezk_doaa provision = start(rezk_doaa.class);
        ItemViewHolder first = (ItemViewHolder) row(provision, R.id.recycler_viewrezk, 0);
        // Tapping the heart switches the icon to the filled drawable and appends the row's text to
        // links.
        first.imageface.performClick();
        assertEquals(R.drawable.ic_favorite_black_24dp, shadowOf(first.imageface.getDrawable()).getCreatedFromResId());
        String text = first.textView.getText().toString();
        assertTrue(links("PREFERENCES_NAME").contains(text));

        BookmarkActivity favourites = start(BookmarkActivity.class);
        assertEquals(View.GONE, favourites.findViewById(R.id.emptyList).getVisibility());
        ItemViewHolder saved = (ItemViewHolder) row(favourites, R.id.recycler_viewbookmark, 0);
        assertEquals(text, saved.textView.getText().toString());
        // Un-hearting on the favourites screen removes the row from the adapter and from the
        // stored arrays. An emptied list is stored as [], not removed.
        saved.imageface.performClick();
        assertEquals(0, ((RecyclerView) favourites.findViewById(R.id.recycler_viewbookmark)).getAdapter().getItemCount());
        assertEquals("[]", links("PREFERENCES_NAME"));
    }

    @Test
    public void myRemembrancesAddListAndToggleOff() {
        addnewzakr mine = start(addnewzakr.class);
        View form = mine.findViewById(R.id.layoutofaddzakr);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.emptyList).getVisibility());
        assertEquals(View.GONE, form.getVisibility());
        // The bookmark action toggles the hidden add form; here it opens it.
        shadowOf(mine).clickMenuItem(R.id.action_bookmark);
        assertEquals(View.VISIBLE, form.getVisibility());
        ((EditText) mine.findViewById(R.id.edittitlezakr)).setText("ذكري");
        // A title without text is refused with the add_something toast, and nothing is stored, so
        // the links key is still absent (null).
        mine.findViewById(R.id.btn_addzakr).performClick();
        assertEquals(mine.getString(R.string.add_something), ShadowToast.getTextOfLatestToast());
        assertEquals(null, links("PREFERENCES_NAMEe"));

        ((EditText) mine.findViewById(R.id.editzakr)).setText("سبحان الله العظيم");
        mine.findViewById(R.id.btn_addzakr).performClick();
        // With both fields filled, the entry is saved, a toast confirms it and the activity
        // finishes. follow gives the relaunched list, where the text shows in textView and the
        // title in textViewcount.
        assertEquals(mine.getString(R.string.add_newzakr), ShadowToast.getTextOfLatestToast());
        assertTrue(mine.isFinishing());
        addnewzakr listed = (addnewzakr) follow(mine);
        ItemViewHolder added = (ItemViewHolder) row(listed, R.id.recycler_viewadd, 0);
        assertEquals("سبحان الله العظيم", added.textView.getText().toString());
        assertEquals("ذكري", added.textViewcount.getText().toString());
        // For these entries the count view holds a title, so tapping it leaves the title
        // unchanged.
        added.textViewcount.performClick();
        assertEquals("ذكري", added.textViewcount.getText().toString());
        // Removing the only entry leaves [] and an empty adapter.
        added.imageface.performClick();
        assertEquals("[]", links("PREFERENCES_NAMEe"));
        assertEquals(0, ((RecyclerView) listed.findViewById(R.id.recycler_viewadd)).getAdapter().getItemCount());

        shadowOf(listed).clickMenuItem(R.id.action_bookmark);
        // With the form open again, back hides it instead of finishing the screen.
        listed.onBackPressed();
        assertEquals(View.GONE, listed.findViewById(R.id.layoutofaddzakr).getVisibility());
        assertFalse(listed.isFinishing());
    }

    @Test
    public void removingASavedRowTakesItsOwnTitle() {
        MaincontentActivity morning = start(MaincontentActivity.class);
        ItemViewHolder third = (ItemViewHolder) row(morning, R.id.recycler_viewmorning, 2);
        // Heart, count-down tap, heart again: the tap in between must not stop the second heart
        // tap from removing that same favourite, so titles end as [].
        third.imageface.performClick();
        third.textViewcount.performClick();
        third.imageface.performClick();
        assertEquals("[]", titles("PREFERENCES_NAME"));

        MaindoaaActivity doaa = start(MaindoaaActivity.class);
        ItemViewHolder first = (ItemViewHolder) row(doaa, R.id.recycler_viewdoaa, 0);
        String count = first.textViewcount.getText().toString();
        // The seed holds three favourites whose first and third share the same count, but only the
        // third text matches the row. Removal must drop the third pair, leaving [count, 9], so it
        // matches by text and not by title value.
        save("PREFERENCES_NAME", Arrays.asList("a", "b", first.textView.getText().toString()), Arrays.asList(count, "9", count));
        first.imageface.performClick();
        assertEquals(new Gson().toJson(Arrays.asList(count, "9")), titles("PREFERENCES_NAME"));

        // eight favourites: the sixth row is an ad row, and stays one as rows above it go
        List<String> texts = new ArrayList<>(), counts = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            texts.add("ذكر " + i);
            counts.add(String.valueOf(i + 1));
        }
        save("PREFERENCES_NAME", texts, counts);
        BookmarkActivity favourites = start(BookmarkActivity.class);
        // Row 2 is text 2 with count 3. After one count-down tap the heart still removes stored
        // index 2, leaving titles 1,2,4,5,6,7,8: the stored originals, not the count shown after
        // the tap.
        ItemViewHolder saved = (ItemViewHolder) row(favourites, R.id.recycler_viewbookmark, 2);
        saved.textViewcount.performClick();
        saved.imageface.performClick();
        assertEquals("[\"1\",\"2\",\"4\",\"5\",\"6\",\"7\",\"8\"]", titles("PREFERENCES_NAME"));
        // Delayed UI tasks are run so the removal settles before position 5 is bound and read.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals("ذكر 6", ((ItemViewHolder) row(favourites, R.id.recycler_viewbookmark, 5)).textView.getText().toString());

        // Entries A, B and C have titles t1, t2 and t1. Removing row 2 must drop C's title rather
        // than the first t1, leaving [t1,t2].
        save("PREFERENCES_NAMEe", Arrays.asList("A", "B", "C"), Arrays.asList("t1", "t2", "t1"));
        addnewzakr mine = start(addnewzakr.class);
        ((ItemViewHolder) row(mine, R.id.recycler_viewadd, 2)).imageface.performClick();
        assertEquals("[\"t1\",\"t2\"]", titles("PREFERENCES_NAMEe"));
        shadowOf(mine).clickMenuItem(R.id.action_bookmark);
        ((EditText) mine.findViewById(R.id.edittitlezakr)).setText("t3");
        ((EditText) mine.findViewById(R.id.editzakr)).setText("A");
        // Submitting text A, which is already stored, removes A together with its own title t1
        // instead of appending a duplicate. That leaves links [B] and titles [t2], and t3 is not
        // kept.
        mine.findViewById(R.id.btn_addzakr).performClick();
        assertEquals("[\"B\"]", links("PREFERENCES_NAMEe"));
        assertEquals("[\"t2\"]", titles("PREFERENCES_NAMEe"));
    }

    private static void save(String file, List<String> texts, List<String> titles) {
        // commit writes synchronously, so the seeded arrays are in place before the next activity
        // reads them.
        app().getSharedPreferences(file, Context.MODE_PRIVATE).edit()
                .putString("links", new Gson().toJson(texts)).putString("title", new Gson().toJson(titles)).commit();
    }

    private static String titles(String file) {
        // Returns the raw JSON string, or null when the key was never written.
        return app().getSharedPreferences(file, Context.MODE_PRIVATE).getString("title", null);
    }

    private static String links(String file) {
        // Returns the raw JSON string, or null when the key was never written.
        return app().getSharedPreferences(file, Context.MODE_PRIVATE).getString("links", null);
    }
}
