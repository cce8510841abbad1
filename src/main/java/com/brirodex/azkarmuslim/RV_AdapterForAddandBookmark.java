/*
 * Shows a list of Data rows as RecyclerView cards, with a parallel int array giving each position
 * its view type: either a text card or a native ad layout. Each text card reads the font and theme
 * preferences each time it is bound. Its taps count down a repetition number that is stored back
 * into the row's Data, copy or share the text, send it to one of two fixed messaging packages, or
 * toggle a bookmark. A bookmark is kept as two parallel JSON string lists in one of two preference
 * files, chosen by a stored flag. Removing a bookmark also removes the row from the adapter and
 * shifts the view-type array, so positions in the list and the array must stay aligned.
 */
package com.brirodex.azkarmuslim;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Each click listener is created during binding and captures that bind's position and holder, so
 * it acts on the row as it was when last bound.
 */
public class RV_AdapterForAddandBookmark extends RecyclerView.Adapter<ViewHolder> {

    /**
     * View type code for a text card; it must match the values stored in viewTypes.
     */
    private static final int ITEM = 0;
    /**
     * View type code for an ad row, which inflates the native_ad layout.
     */
    private static final int NATIVE_AD = 1;
    /**
     * The constructor replaces this empty list with the caller's list. The field holds a reference
     * to that list, so removals made here also change the caller's list.
     */
    List<Data> list = new ArrayList<>();
    /**
     * Used for reading preferences and resources both during binding and inside the click
     * listeners.
     */
    private Context context;
    int counter;
    /**
     * Parallel to list: viewTypes[i] is the type of position i, so it needs at least list.size()
     * entries.
     */
    int[] viewTypes;

    /**
     * The list and the view-type array are stored as given, not copied.
     */
    public RV_AdapterForAddandBookmark(List<Data> list, int[] viewTypes, Context context) {
        this.list = list;
        this.context = context;
        this.viewTypes = viewTypes;
    }
    /**
     * Name of the preferences file used by the first bookmark mode; the two keys below hold the
     * JSON lists in both modes.
     */
    public static final String PREFERENCES = "PREFERENCES_NAME";
    public static final String WEB_LINKS = "links";
    public static final String WEB_TITLE = "title";
    @Override
    public int getItemViewType(int position) {
        return viewTypes[position];
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_layout2big, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == NATIVE_AD) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.native_ad, parent, false);
            return new AdViewHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if (holder.getItemViewType() == ITEM) {
            final ItemViewHolder myHolder = (ItemViewHolder) holder;
            myHolder.textView.setText(list.get(position).getName());
            myHolder.textViewcount.setText(list.get(position).getNamenum());
            // The share, copy, bookmark and two messaging icons come from each Data row as
            // drawable resource ids.
            myHolder.imageView.setImageResource(list.get(position).getShareImage());
            myHolder.imageView2.setImageResource(list.get(position).getImage());
            myHolder.imageface.setImageResource(list.get(position).getFace());

            myHolder.imagewhats.setImageResource(list.get(position).getWhats());
            myHolder.imagemessenger.setImageResource(list.get(position).getMessenger());

            // Font level 1, 2 or 3 maps to 22, 27 or 32 sp, with 1 as the default when nothing is
            // saved. Any other stored value leaves the size the recycled view already had.
            SharedPreferences sharedPreferences_font = context.getSharedPreferences("font", Context.MODE_PRIVATE);
            int getvalueoffont = sharedPreferences_font.getInt("fontvalue", 1);
            if (getvalueoffont == 1) {
                myHolder.textView.setTextSize(22);
            }
            if (getvalueoffont == 2) {
                myHolder.textView.setTextSize(27);
            }
            if (getvalueoffont == 3) {
                myHolder.textView.setTextSize(32);
            }

            int getvalueoftheme;
            // Theme 1 and theme 2 only change the count badge background. Theme 3 is a dark style
            // that recolors the card and text.
            SharedPreferences sharedPreferences_theme = context.getSharedPreferences("theme",
                    Context.MODE_PRIVATE);
            getvalueoftheme = sharedPreferences_theme.getInt("themevalue", 1);
            if (getvalueoftheme == 1) {
                myHolder.textViewcount.setBackground(context.getResources().getDrawable(R.drawable.backfor2big));
            }
            if (getvalueoftheme == 2) {
                myHolder.textViewcount.setBackground(context.getResources().getDrawable(R.drawable.backfor2bigblue));
            }

            if (getvalueoftheme == 3) {
                // In theme 3 the bookmark, share and copy icons set from the Data row above are
                // replaced with their dark variants.
                myHolder.layoutofitem.setBackground(context.getResources().getDrawable(R.drawable.button_shapedark));
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.fav_grey));
                myHolder.imageface.setImageResource(R.drawable.ic_delete_black_24dp2);
                myHolder.imageView.setImageResource(R.drawable.ic_share2);
                myHolder.imageView2.setImageResource(R.drawable.ic_content_copy_black_24dp2);
                myHolder.textViewcount.setTextColor(context.getResources().getColor(R.color.fav_grey));
                myHolder.textViewcount.setBackground(context.getResources().getDrawable(R.drawable.backfor2big2));
            }

            // This check reads the text set from getNamenum above, so it must come after that
            // call. A row with an empty count hides its badge.
            if (myHolder.textViewcount.getText().toString().isEmpty()) {
                myHolder.textViewcount.setVisibility(View.GONE);
            } else {
                myHolder.textViewcount.setVisibility(View.VISIBLE);
            }

            // The remaining count is shown in the view text and written back to the row's data, so
            // a rebind keeps it. For example, "3" goes to 2, 1 and then 0, and further taps show
            // the toast and rewrite "0". A title that is not a number is left as it is.
            myHolder.textViewcount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String countText = myHolder.textViewcount.getText().toString();
                    // The field is shared by every row and holds nothing between clicks.
                    try {
                        counter = Integer.parseInt(countText);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (counter > 0) {
                        counter = counter - 1;
                        list.get(position).setNamenum(String.valueOf(counter));
                        // Each successful decrement vibrates for 500 ms. The toast branch does not
                        // vibrate.
                        Vibrator v1 = (Vibrator) v.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                        // From API 26 on, the one-shot VibrationEffect form is used with the
                        // default amplitude. Older versions use the plain duration call.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            //deprecated in API 26
                            v1.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                        } else {
                            v1.vibrate(500);
                        }
                    } else {
                        // This is reached when the parsed count is zero or below. The counter
                        // keeps that value, and it is written back unchanged below.
                        Toast.makeText(v.getContext(), "انتهت مرات التكرار", Toast.LENGTH_SHORT).show();
                    }
                    myHolder.textViewcount.setText(String.valueOf(counter));
                }
            });

            myHolder.imageView2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String text = myHolder.textView.getText().toString();
                    // Copies whatever the card text shows at the time of the click, not the Data
                    // value.
                    ClipboardManager myclipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData myclip = ClipData.newPlainText("text", text);
                    myclipboard.setPrimaryClip(myclip);
                    Toast.makeText(v.getContext(), "تم النسخ بنجاح", Toast.LENGTH_SHORT).show();
                }
            });

            myHolder.imageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String text = myHolder.textView.getText().toString();
                    // The chooser lets the user pick any app that accepts text/plain. The subject
                    // extra is sent as an empty string.
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
                    shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                    v.getContext().startActivity(Intent.createChooser(shareIntent, "مشاركة بواسطة"));
                }
            });


            myHolder.imageface.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The card text becomes the bookmark entry, and the count badge text is stored
                    // beside it as its title. A count that was partly tapped down is saved as it
                    // currently reads.
                    String text = myHolder.textView.getText().toString();
                    String title = myHolder.textViewcount.getText().toString();
                    int num;
                    SharedPreferences sharedPreferences_valueofaddorbook = context.getSharedPreferences("valueofaddorbook",
                            Context.MODE_PRIVATE);
                    // The flag picks the storage: 1 (also the default) uses PREFERENCES, and 2
                    // uses a separate file. Any other value does nothing on tap.
                    num = sharedPreferences_valueofaddorbook.getInt("addbook", 1);
                    if (num == 1) {
                        SharedPreferences sharedPreferences;
                        sharedPreferences = v.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
                        String listOfGson = sharedPreferences.getString(WEB_LINKS, null);
                        String listOfGson_title = sharedPreferences.getString(WEB_TITLE, null);
                        String toastnotify;
                        // If either key is missing, both keys are rewritten as one-entry lists
                        // holding only this card. Anything still stored under the other key is
                        // overwritten.
                        if (listOfGson == null || listOfGson_title == null) {
                            List<String> WebLinks = new ArrayList<>();
                            List<String> WebTitle = new ArrayList<>();
                            WebLinks.add(text);
                            WebTitle.add(title);
                            SharedPreferences.Editor sharedPreferencesEdit = sharedPreferences.edit();
                            sharedPreferencesEdit.putString(WEB_LINKS, new Gson().toJson(WebLinks));
                            sharedPreferencesEdit.putString(WEB_TITLE, new Gson().toJson(WebTitle));
                            sharedPreferencesEdit.apply();
                            toastnotify = v.getContext().getResources().getString(R.string.add_mark);
                            SharedPreferences sharedPreferences_theme = context.getSharedPreferences("theme",
                                    Context.MODE_PRIVATE);
                            int getvalueoftheme = sharedPreferences_theme.getInt("themevalue", 1);
                            if (getvalueoftheme == 3) {
                                // The bookmark icon switches to the filled favorite drawable,
                                // using the dark variant in theme 3.
                                myHolder.imageface.setImageResource(R.drawable.ic_favorite_black_24dp2);
                            } else {
                                myHolder.imageface.setImageResource(R.drawable.ic_favorite_black_24dp);
                            }
                        } else {
                            Gson gson = new Gson();
                            // Both stored strings are parsed back into ArrayLists with Gson. Entry
                            // i of the title list belongs to entry i of the text list.
                            ArrayList<String> WebLinks = gson.fromJson(listOfGson, new TypeToken<ArrayList<String>>() {
                            }.getType());

                            ArrayList<String> title_list = gson.fromJson(listOfGson_title,
                                    new TypeToken<ArrayList<String>>() {
                                    }.getType());
                            // A card already in the list is removed, which is the toggle-off case.
                            // Example: texts ["a","b"] with titles ["3",""]; tapping "b" gives
                            // indexOf 1, so the titles become ["3"] and the texts become ["a"].
                            if (WebLinks.contains(text)) {
                                // This removes the title at the index of the removed text, so the
                                // two lists stay in step.
                                title_list.remove(WebLinks.indexOf(text));
                                // remove(Object) drops the first equal string, which is the same
                                // entry indexOf found just above.
                                WebLinks.remove(text);
                                SharedPreferences.Editor sharedPreferencesEdit = sharedPreferences.edit();
                                sharedPreferencesEdit.putString(WEB_LINKS, new Gson().toJson(WebLinks));
                                sharedPreferencesEdit.putString(WEB_TITLE, new Gson().toJson(title_list));
                                sharedPreferencesEdit.apply();
                                toastnotify = v.getContext().getResources().getString(R.string.remove_mark);
                                SharedPreferences sharedPreferences_theme = context.getSharedPreferences("theme",
                                        Context.MODE_PRIVATE);
                                int getvalueoftheme = sharedPreferences_theme.getInt("themevalue", 1);
                                if (getvalueoftheme == 3) {
                                    myHolder.imageface.setImageResource(R.drawable.ic_delete_black_24dp2);
                                } else {
                                    myHolder.imageface.setImageResource(R.drawable.ic_delete_black_24dp);
                                }
                                // The position was captured when this row was bound, so the row is
                                // dropped from the adapter's own list by that index, and the later
                                // view types move up with their rows. The range change that
                                // follows rebinds the later rows so their listeners capture their
                                // shifted positions.
                                list.remove(position);
                                // Example: with types [0,1,0] and position 0, the copy gives
                                // [1,0,0]. The last slot keeps its old value, and it is not read
                                // while list.size() is the smaller count.
                                System.arraycopy(viewTypes, position + 1, viewTypes, position, viewTypes.length - position - 1);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(position, list.size());
                            } else {
                                // A new bookmark is appended to the end of both lists, so the text
                                // and its title share an index.
                                WebLinks.add(text);
                                title_list.add(title);
                                SharedPreferences.Editor sharedPreferencesEdit = sharedPreferences.edit();
                                sharedPreferencesEdit.putString(WEB_LINKS, new Gson().toJson(WebLinks));
                                sharedPreferencesEdit.putString(WEB_TITLE, new Gson().toJson(title_list));
                                sharedPreferencesEdit.apply();
                                toastnotify = v.getContext().getResources().getString(R.string.add_mark);
                                SharedPreferences sharedPreferences_theme = context.getSharedPreferences("theme",
                                        Context.MODE_PRIVATE);
                                int getvalueoftheme = sharedPreferences_theme.getInt("themevalue", 1);
                                if (getvalueoftheme == 3) {
                                    myHolder.imageface.setImageResource(R.drawable.ic_favorite_black_24dp2);
                                } else {
                                    myHolder.imageface.setImageResource(R.drawable.ic_favorite_black_24dp);
                                }
                            }
                        }
                        // The message goes into a Snackbar on the clicked view's root view. Every
                        // path through the mode-1 branch has set toastnotify by this point.
                        Snackbar.make(v.getRootView(), toastnotify, Snackbar.LENGTH_LONG).show();
                    }
                    if (num == 2) {
                        SharedPreferences sharedPreferences;
                        // Mode 2 follows the same toggle steps as mode 1, but against this second
                        // file, which uses the same two keys.
                        sharedPreferences = context.getSharedPreferences("PREFERENCES_NAMEe", Context.MODE_PRIVATE);
                        String listOfGson = sharedPreferences.getString(WEB_LINKS, null);
                        String listOfGson_title = sharedPreferences.getString(WEB_TITLE, null);
                        String toastnotify;
                        if (listOfGson == null || listOfGson_title == null) {
                            List<String> WebLinks = new ArrayList<>();
                            List<String> WebTitle = new ArrayList<>();
                            WebLinks.add(text);
                            WebTitle.add(title);
                            SharedPreferences.Editor sharedPreferencesEdit = sharedPreferences.edit();
                            sharedPreferencesEdit.putString(WEB_LINKS, new Gson().toJson(WebLinks));
                            sharedPreferencesEdit.putString(WEB_TITLE, new Gson().toJson(WebTitle));
                            sharedPreferencesEdit.apply();
                            // The first-entry message here is a string literal, while the append
                            // path below uses the add_mark resource.
                            toastnotify = "تم إضافة الذكر";
                            SharedPreferences sharedPreferences_theme = context.getSharedPreferences("theme",
                                    Context.MODE_PRIVATE);
                            int getvalueoftheme = sharedPreferences_theme.getInt("themevalue", 1);
                            if (getvalueoftheme == 3) {
                                myHolder.imageface.setImageResource(R.drawable.ic_favorite_black_24dp2);
                            } else {
                                myHolder.imageface.setImageResource(R.drawable.ic_favorite_black_24dp);
                            }
                        } else {
                            Gson gson = new Gson();
                            ArrayList<String> WebLinks = gson.fromJson(listOfGson, new TypeToken<ArrayList<String>>() {
                            }.getType());
                            ArrayList<String> title_list = gson.fromJson(listOfGson_title,
                                    new TypeToken<ArrayList<String>>() {
                                    }.getType());
                            if (WebLinks.contains(text)) {
                                title_list.remove(WebLinks.indexOf(text));
                                WebLinks.remove(text);
                                SharedPreferences.Editor sharedPreferencesEdit = sharedPreferences.edit();
                                sharedPreferencesEdit.putString(WEB_LINKS, new Gson().toJson(WebLinks));
                                sharedPreferencesEdit.putString(WEB_TITLE, new Gson().toJson(title_list));
                                sharedPreferencesEdit.apply();
                                SharedPreferences sharedPreferences_theme = context.getSharedPreferences("theme",
                                        Context.MODE_PRIVATE);
                                int getvalueoftheme = sharedPreferences_theme.getInt("themevalue", 1);
                                if (getvalueoftheme == 3) {
                                    myHolder.imageface.setImageResource(R.drawable.ic_delete_black_24dp2);
                                } else {
                                    myHolder.imageface.setImageResource(R.drawable.ic_delete_black_24dp);
                                }
                                // The row removal and view-type shift are the same as in mode 1.
                                // The message is only assigned after the adapter has been
                                // notified.
                                list.remove(position);
                                System.arraycopy(viewTypes, position + 1, viewTypes, position, viewTypes.length - position - 1);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(position, list.size());
                                toastnotify = "تم حذف الذكر";
                            } else {
                                WebLinks.add(text);
                                title_list.add(title);
                                SharedPreferences.Editor sharedPreferencesEdit = sharedPreferences.edit();
                                sharedPreferencesEdit.putString(WEB_LINKS, new Gson().toJson(WebLinks));
                                sharedPreferencesEdit.putString(WEB_TITLE, new Gson().toJson(title_list));
                                sharedPreferencesEdit.apply();
                                toastnotify = v.getContext().getResources().getString(R.string.add_mark);
                                SharedPreferences sharedPreferences_theme = context.getSharedPreferences("theme",
                                        Context.MODE_PRIVATE);
                                int getvalueoftheme = sharedPreferences_theme.getInt("themevalue", 1);
                                if (getvalueoftheme == 3) {
                                    myHolder.imageface.setImageResource(R.drawable.ic_favorite_black_24dp2);
                                } else {
                                    myHolder.imageface.setImageResource(R.drawable.ic_favorite_black_24dp);
                                }
                            }
                        }
                        // Mode 2 also reports its result through a Snackbar, on the same root
                        // view.
                        Snackbar.make(v.getRootView(), toastnotify, Snackbar.LENGTH_LONG).show();
                    }
                }
            });

            myHolder.imagewhats.setOnClickListener(new View.OnClickListener() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                public void onClick(View v) {
                    String text = myHolder.textView.getText().toString();
                    // setPackage limits the send to one named package. If that package is not
                    // installed, startActivity throws ActivityNotFoundException and a toast is
                    // shown instead.
                    Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                    whatsappIntent.setType("text/plain");
                    whatsappIntent.setPackage("com.whatsapp");
                    whatsappIntent.putExtra(Intent.EXTRA_TEXT, text);
                    try {
                        v.getContext().startActivity(whatsappIntent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(v.getContext(), "قم بتثبت واتس آب أولا ", Toast.LENGTH_LONG).show();
                    }

                }
            });

            myHolder.imagemessenger.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String text = myHolder.textView.getText().toString();
                    // This sends the same plain-text intent to a different fixed package. Its
                    // failure path is handled the same way as the one above.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                    sendIntent.setType("text/plain");
                    sendIntent.setPackage("com.facebook.orca");
                    try {
                        v.getContext().startActivity(sendIntent);
                    } catch (android.content.ActivityNotFoundException ex) {
                        Toast.makeText(v.getContext(), "قم بتثبيت ماسنجر أولا", Toast.LENGTH_LONG).show();
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // The count comes only from the data list, so viewTypes is read only for positions below
        // list.size().
        return list.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Only calls the superclass method and adds no behavior.
        super.onAttachedToRecyclerView(recyclerView);
    }


}
