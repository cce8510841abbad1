package com.brirodex.azkarmuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MyAzkarAndFavouritesTest extends AppTest {

    @Test
    public void heartStoresARowThatFavouritesListsAndRemoves() {
        BookmarkActivity empty = start(BookmarkActivity.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.emptyList).getVisibility());

        rezk_doaa provision = start(rezk_doaa.class);
        ItemViewHolder first = (ItemViewHolder) row(provision, R.id.recycler_viewrezk, 0);
        first.imageface.performClick();
        assertEquals(R.drawable.ic_favorite_black_24dp, shadowOf(first.imageface.getDrawable()).getCreatedFromResId());
        String text = first.textView.getText().toString();
        assertTrue(links("PREFERENCES_NAME").contains(text));

        BookmarkActivity favourites = start(BookmarkActivity.class);
        assertEquals(View.GONE, favourites.findViewById(R.id.emptyList).getVisibility());
        ItemViewHolder saved = (ItemViewHolder) row(favourites, R.id.recycler_viewbookmark, 0);
        assertEquals(text, saved.textView.getText().toString());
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
        shadowOf(mine).clickMenuItem(R.id.action_bookmark);
        assertEquals(View.VISIBLE, form.getVisibility());
        ((EditText) mine.findViewById(R.id.edittitlezakr)).setText("ذكري");
        mine.findViewById(R.id.btn_addzakr).performClick();
        assertEquals(mine.getString(R.string.add_something), ShadowToast.getTextOfLatestToast());
        assertEquals(null, links("PREFERENCES_NAMEe"));

        ((EditText) mine.findViewById(R.id.editzakr)).setText("سبحان الله العظيم");
        mine.findViewById(R.id.btn_addzakr).performClick();
        assertEquals(mine.getString(R.string.add_newzakr), ShadowToast.getTextOfLatestToast());
        assertTrue(mine.isFinishing());
        addnewzakr listed = (addnewzakr) follow(mine);
        ItemViewHolder added = (ItemViewHolder) row(listed, R.id.recycler_viewadd, 0);
        assertEquals("سبحان الله العظيم", added.textView.getText().toString());
        assertEquals("ذكري", added.textViewcount.getText().toString());
        added.imageface.performClick();
        assertEquals("[]", links("PREFERENCES_NAMEe"));
        assertEquals(0, ((RecyclerView) listed.findViewById(R.id.recycler_viewadd)).getAdapter().getItemCount());

        shadowOf(listed).clickMenuItem(R.id.action_bookmark);
        listed.onBackPressed();
        assertEquals(View.GONE, listed.findViewById(R.id.layoutofaddzakr).getVisibility());
        assertFalse(listed.isFinishing());
    }

    private static String links(String file) {
        return app().getSharedPreferences(file, Context.MODE_PRIVATE).getString("links", null);
    }
}
