/*
 * Shows a fixed list of Arabic supplication texts in a scrolling list, styled by a saved theme
 * choice, with a banner ad. onCreate first reads the "themevalue" preference to colour the action
 * bar, status bar, recents-screen entry and, for the dark theme, the page background. It then
 * starts the ads SDK, loads the banner, and calls initRecyclerView last. That method turns each
 * text into a Data row, builds a parallel int flag array, and hands both to RV_Adapter with this
 * activity as its context.
 */
package com.brirodex.azkarmuslim;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen entered from elsewhere in the app; its only exit handled here is the action bar up arrow,
 * which closes it.
 */
public class rezk_doaa extends AppCompatActivity {
   /**
    * Banner view looked up from the layout in onCreate; it stays null until then.
    */
   private AdView mAdView;
   /**
    * Root layout of the screen, filled in before the theme block because the dark theme (value 3)
    * paints its background.
    */
   RelativeLayout layoutcolor;
   /**
    * Set to this activity in onCreate before initRecyclerView runs, so the adapter never receives
    * null.
    */
   Context context;
    /**
     * The API 21 requirement covers setTaskDescription, which every theme branch calls.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rezk_doaa);
    // getSupportActionBar() is used without a null check, so the activity theme must supply an
    // action bar or these calls throw.
    getSupportActionBar().setTitle(getResources().getString(R.string.doaarezk));
       getSupportActionBar().setDisplayHomeAsUpEnabled(true);
       getSupportActionBar().setDisplayShowHomeEnabled(true);
       context=this;
       layoutcolor=findViewById(R.id.relativlay);

            // Same "theme" file and "themevalue" key as initRecyclerView reads; a missing key
            // defaults to 1, the red theme, and values other than 1, 2 or 3 match no branch,
            // leaving the layout's default colours.
            SharedPreferences sharedPreferences = getSharedPreferences("theme", MODE_PRIVATE);
            int value=sharedPreferences.getInt("themevalue",1);

            // Red theme: action bar, status bar and recents colour all come from R.color.red.
            if (value==1){
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.red)));
                // From API 23 the colour is resolved against the current theme; on 21–22 the older
                // single-argument getColor is the only one available.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getWindow().setStatusBarColor(getResources().getColor(
                            R.color.red,getTheme()));
                }

                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(getResources().getColor(R.color.red));
                }
                // The round launcher icon, a fixed label and the theme colour make up the entry
                // shown for this task in the recents screen.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
                ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription("أذكار مسلم", bitmap, getResources().getColor(R.color.red));
                this.setTaskDescription(taskDesc);
            }
            // Blue theme, same three steps as the red branch with R.color.blue.
            if (value==2){
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue)));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getWindow().setStatusBarColor(getResources().getColor(
                            R.color.blue,getTheme()));
                }

                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(getResources().getColor(R.color.blue));
                }
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
                ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription("أذكار مسلم", bitmap, getResources().getColor(R.color.blue));
                this.setTaskDescription(taskDesc);

            }
        // Dark theme also sets the root layout background, the one step the red and blue branches
        // skip; initRecyclerView does the same for the list itself.
        if (value==3){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.dark)));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(getResources().getColor(
                        R.color.dark,getTheme()));
            }
             else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.dark));
            }
            layoutcolor.setBackground(getResources().getDrawable(R.color.dark));
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
            ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription("أذكار مسلم", bitmap, getResources().getColor(R.color.dark));
            this.setTaskDescription(taskDesc);


        }
        // The ads SDK is started before the banner requests an ad; the completion callback is
        // empty, so nothing waits on it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
        }

    });
        mAdView=findViewById(R.id.adView);

            // A default request with no targeting options; loading is asynchronous and does not
            // block the list setup below.
            AdRequest adRequest=new AdRequest.Builder().build();
       mAdView.loadAd(adRequest);

       // Runs after the theme block so the dark-theme check inside sees the same saved value.
       initRecyclerView();
   }
    /**
     * Builds the list rows and the parallel flag array, then binds them to the RecyclerView with
     * RV_Adapter.
     */
    private void initRecyclerView()
    {
        // Row order on screen follows this array; it holds 28 entries, and the entries at indices
        // 5, 10, 15, 20 and 25 are empty.
        String[] title = {
                "اللهُمّ إني أعوذُ بكَ منَ الهمِّ والحزَنِ، وأعوذُ بكَ منَ العجزِ والكسلِ، وأعوذُ بكَ منَ الجُبنِ والبخلِ، وأعوذُ بكَ مِن غلبةِ الدَّينِ وقهرِ الرجالِ",
                "اللَّهُمَّ إنِّي أعُوذُ بكَ مِنَ الكَسَلِ والهَرَمِ، والمَأْثَمِ والمَغْرَمِ، ومِنْ فِتْنَةِ القَبْرِ، وعَذابِ القَبْرِ، ومِنْ فِتْنَةِ النَّارِ وعَذابِ النَّارِ، ومِنْ شَرِّ فِتْنَةِ الغِنَى، وأَعُوذُ بكَ مِن فِتْنَةِ الفَقْرِ، وأَعُوذُ بكَ مِن فِتْنَةِ المَسِيحِ الدَّجَّالِ، اللَّهُمَّ اغْسِلْ عَنِّي خَطايايَ بماءِ الثَّلْجِ والبَرَدِ، ونَقِّ قَلْبِي مِنَ الخَطايا كما نَقَّيْتَ الثَّوْبَ الأبْيَضَ مِنَ الدَّنَسِ، وباعِدْ بَيْنِي وبيْنَ خَطايايَ كما باعَدْتَ بيْنَ المَشْرِقِ والمَغْرِبِ",
                "اللَّهمَّ اكفني بِحلالِكَ عن حرامِكَ، وأغنِني بِفَضلِكَ عَمن سواكَ",
                "اللهمَّ مالكَ الملكِ تُؤتي الملكَ مَن تشاءُ، وتنزعُ الملكَ ممن تشاءُ، وتُعِزُّ مَن تشاءُ، وتذِلُّ مَن تشاءُ، بيدِك الخيرُ إنك على كلِّ شيءٍ قديرٌ . رحمنُ الدنيا والآخرةِ ورحيمُهما، تعطيهما من تشاءُ، وتمنعُ منهما من تشاءُ، ارحمْني رحمةً تُغنيني بها عن رحمةِ مَن سواك",
                "اللَّهُمَّ لا مَانِعَ لِما أعْطَيْتَ، ولَا مُعْطِيَ لِما مَنَعْتَ، ولَا يَنْفَعُ ذَا الجَدِّ مِنْكَ الجَدُّ",

                "",
                "اللَّهمَّ إنِّي عَبدُك، وابنُ عبدِك، وابنُ أمتِك، ناصِيَتي بيدِكَ، ماضٍ فيَّ حكمُكَ، عدْلٌ فيَّ قضاؤكَ، أسألُكَ بكلِّ اسمٍ هوَ لكَ سمَّيتَ بهِ نفسَك، أو أنزلْتَه في كتابِكَ، أو علَّمتَه أحدًا من خلقِك، أو استأثرتَ بهِ في علمِ الغيبِ عندَك، أن تجعلَ القُرآنَ ربيعَ قلبي، ونورَ صَدري، وجَلاءَ حَزَني، وذَهابَ هَمِّي",
                "اللَّهمَّ ربَّ السَّماواتِ وربَّ الأرضِ، وربَّ كلِّ شيءٍ، فالقَ الحبِّ والنَّوَى، مُنزِلَ التَّوراةِ والإنجيلِ، أعِذْني من شرِّ كلِّ ذي شرٍّ، أنت آخِذٌ بناصيتِه، أنت الأوَّلُ فليس قبلك شيءٌ، وأنت الباطنُ فليس دونك شيءٌ، وأنت الظَّاهرُ فليس فوقك شيءٌ، اقْضِ عنِّي الدَّينَ وأغْنِني من الفقرِ",
                "اللَّهُمَّ اغْفِرْ لِي، وَارْحَمْنِي، وَاهْدِنِي، وَعَافِنِي وَارْزُقْنِي",
                "كثرة الاستغفار، قال تعالى: (فَقُلْتُ اسْتَغْفِرُوا رَبَّكُمْ إِنَّهُ كَانَ غَفَّارًا* يُرْسِلِ السَّمَاءَ عَلَيْكُم مِّدْرَارًا* وَيُمْدِدْكُم بِأَمْوَالٍ وَبَنِينَ وَيَجْعَل لَّكُمْ جَنَّاتٍ وَيَجْعَل لَّكُمْ أَنْهَارًا)",
                "",
                "اللهم صل على سيدنا محمد، وعلى آل محمد، يا ذا الجلال والإكرام، يا قاضي الحاجات، يا أرحم الراحمين، يا حي يا قيوم، لا إله إلا أنت الملك الحق المبين",
                "اللّهم إنّي أحمدك حمداً كثيراً وأشكرك شكراً كثيراً يليق بجلال وجهك وعظيم سلطانك، اللهم اكفني بحلالك عن حرامك واغنني بفضلك عن من سواك",
                "يا الله، يا رب، يا حي يا قيوم، يا ذا الجلال والإكرام، أسألك باسمك العظيم الأعظم أن ترزقني رزقاً واسعاً حلالاً طيباً، برحمتك يا أرحم الراحمين",
                "اللهم ارزقنا رزقا حلالاً طيباً مباركاً فيه كما تحب وترضى يا رب العالمين",
                "",
                "حسبنا الله سيؤتينا الله من فضله إنا إلى الله لراغبون",
                "اللّهم إن كان رزقي في السّماء فأنزله، وإن كان في الأرض فأخرجه، وإن كان بعيداً فقرّبه وإن كان قريباً فيسّره، وإن كان قليلاً فكثّره، وإن كان كثيراً فبارك لي فيه",
                "اللّهم إن كان رزقي في السّماء فأنزله، وإن كان في الأرض فأخرجه، وإن كان بعيداً فقرّبه وإن كان قريباً فيسّره، وإن كان قليلاً فكثّره، وإن كان كثيراً فبارك لي فيه",
                "يا كريم، اللهم يا ذا الرحمة الواسعة، يا مُطَّلِعَاً على السرائر والضمائر والهواجس والخواطر، لا يعزب عنك شيء، أسألك فيضة من فيضان فضلك، وأُنسَا ً وفرجاً من بحر كرمك، أنت بيدك الأمر كلّه ومقاليد كل شيء، فهب لنا ما تقرّ به أعيننا، وتُغنينا عن سؤال غيرك، فإنك واسع الكرم يا كريم يا رحيم",
                "",
                "اللهم ارزقني علماً نافعاً، ورزقاً واسعاً، وشفاءً من كل داء وسقم، يا من ترزق من تشاء بغير حساب، رحمن الدنيا والآخرة ورحيمهما، اللهم ارحمني رحمة تغنيني بها عمن سواك، إلهي أدعوك دعاء من اشتدت فاقته، وضعفت قوته، وقلت حيلته، دعاء الغريق المضطر البائس الفقير الذي لا يجد لكشف ما هو فيه من الذنوب إلّا أنت، يا غياث أغثني، يا غياث أغثني، يا غياث أغثني",
                "اللهم أغننا بحلالك عن حرامك، وتولنا فأنت أرحم الراحمين",
                "يا كريم، اللّهم يا ذا الرّحمة الواسعة يا مطّلعاً على السرائر والضّمائر والهواجس والخواطر، لا يعزب عنك شيء، أسألك فيضة من فيضان فضلك، وقبضة من نور سلطانك، وأنساً وفرجاً من بحر كرمك، أنت بيدك الأمر كلّه ومقاليد كل شيءٍ فهب لنا ما تقرّ به أعيننا وتغنينا عن سؤال غيرك، فإنّك واسع الكرم، كثير الجود، حسن الشِّيَم، فبابك واقفون ولجودك الواسع المعروف منتظرون يا كريم يا رحيم",
                "اللهم يا رازق السائلين، يا راحم المساكين، ويا ذا القوة المتين، ويا خير الناصرين، يا ولي المؤمنين، يا غيّاث المستغيثين، إياك نعبد وإيّاك نستعين، اللهم إني أسألك رزقاً واسعاً طيباً من رزقك",
                "",
                "يا مقيل العثرات، يا قاضي الحاجات، اقض حاجتي، وفرج كربتي، وارزقني من حيث لا أحتسب",
                "اللهم ارزقني رزقاً واسعاً حلالاً طيباً من غير كدٍّ، واستجب دعائي من غير رد، وأعوذ بك من الفقر والدّين، اللهم يا رازق السائلين، يا راحم المساكين، ويا ذا القوة المتين، ويا خير الناصرين، يا ولي المؤمنين، يا غيّاث المستغيثين، إياك نعبد وإيّاك نستعين."


        };
        List<Data> data=new ArrayList<>();
        // One flag per text, same index as the Data row, passed to the adapter alongside the rows.
        final int[] intArr = new int[title.length];
        for (int i=0;i<title.length;i++){
            // Every row gets the same empty second field and the same five icon resources; only
            // the text differs.
            data.add(new Data(title[i],
                    "",
                    R.drawable.ic_share,
                    R.drawable.ic_content_copy_black_24dp,
                    R.drawable.ic_favorite_border_black_24dp,
                    R.drawable.ic_whatsapp,
                    R.drawable.ic_messenger));
            // Flags indices that are multiples of 5, skipping 0: with 28 entries that gives 5, 10,
            // 15, 20 and 25, exactly the empty entries. Adding or removing a text shifts the later
            // entries away from those flagged slots.
            if (i>1&&i%5 == 0) {
                intArr[i]=1;
            }
            else {
                intArr[i]=0;
            }

        }
        RecyclerView recyclerView = findViewById(R.id.recycler_viewrezk);
        // Passing the activity as context keeps the adapter tied to this screen's lifecycle.
        RV_Adapter adapter = new RV_Adapter(data,intArr,context);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The preference is read again here rather than passed in from onCreate; both reads use
        // key "themevalue" with default 1.
        SharedPreferences sharedPreferences = getSharedPreferences("theme", MODE_PRIVATE);
        int value=sharedPreferences.getInt("themevalue",1);
        if (value==3){
            recyclerView.setBackground(getResources().getDrawable(R.color.dark));
        }

        // Declares that item changes do not alter the RecyclerView's own size, so adapter updates
        // need not trigger a full re-layout.
        recyclerView.setHasFixedSize(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow enabled in onCreate arrives as android.R.id.home and simply finishes this
        // activity.
        if (id== android.R.id.home){
            finish();
        }
        // Every item, the handled home case included, still goes to the superclass, whose result
        // is returned.
        return super.onOptionsItemSelected(item);
    }
}
