/*
 * Shows a scrolling list of fixed Arabic quotes in a RecyclerView, with a banner ad below, and
 * colours the action bar, status bar and recents entry from a stored theme choice. onCreate
 * applies the theme, starts the ads SDK, requests one banner and then calls initRecyclerView.
 * initRecyclerView wraps each quote in a Data item, builds a parallel int array of flags and hands
 * both to RV_Adapter. The "theme" preferences file is read in both methods, so the key name
 * "themevalue" and its values 1 to 3 must stay the same in both places. The action bar's up arrow
 * closes the activity.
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
import android.view.WindowManager;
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

public class MainquotesActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * Set to this activity in onCreate and later given to RV_Adapter, so initRecyclerView must run
     * after that assignment.
     */
    Context context;
    /**
     * Root layout that gets a dark background only when theme value 3 is active.
     */
    RelativeLayout layoutcolor;


    /**
     * setStatusBarColor and setTaskDescription, used in each theme branch, exist only from API 21,
     * which is why this annotation is here.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainquotes);

        // getSupportActionBar() is dereferenced without a check, so the activity's theme must
        // supply an action bar.
        getSupportActionBar().setTitle(getResources().getString(R.string.islamicquotes));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Keeps the display awake for as long as this activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        context=this;
        layoutcolor = findViewById(R.id.relativquote);
        SharedPreferences preferences = getSharedPreferences("theme", MODE_PRIVATE);
        // A missing key defaults to 1 (red). A stored value outside 1 to 3 matches none of the
        // branches below, so the layout's default colours stay in place.
        int themeValue = preferences.getInt("themevalue", 1);
        if (themeValue == 1) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.red)));
            // On API 23 and above the theme-aware getColor overload is used. The plain overload
            // covers API 21 and 22.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                getWindow().setStatusBarColor(getResources().getColor(R.color.red, getTheme()));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                getWindow().setStatusBarColor(getResources().getColor(R.color.red));
            }
            Bitmap icon = BitmapFactory.decodeResource(getResources(),
                    R.mipmap.ic_launcher_round);

            // Sets the label, icon and colour that the system recents screen shows for this task,
            // so the recents entry matches the chosen theme colour.
            ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription("أذكار مسلم",
                    icon, getResources().getColor(R.color.red));
            setTaskDescription(taskDesc);
        }
        if (themeValue == 2) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue)));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                getWindow().setStatusBarColor(getResources().getColor(R.color.blue, getTheme()));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                getWindow().setStatusBarColor(getResources().getColor(R.color.blue));
            }
            Bitmap icon = BitmapFactory.decodeResource(getResources(),
                    R.mipmap.ic_launcher_round);
            ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription("أذكار مسلم",
                    icon, getResources().getColor(R.color.blue));
            setTaskDescription(taskDesc);
        }
        if (themeValue == 3) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.dark)));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                getWindow().setStatusBarColor(getResources().getColor(R.color.dark, getTheme()));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                getWindow().setStatusBarColor(getResources().getColor(R.color.dark));
            }
            // Only the dark theme changes the page background. The red and blue themes change only
            // the bars.
            layoutcolor.setBackground(getResources().getDrawable(R.color.dark));
            Bitmap icon = BitmapFactory.decodeResource(getResources(),
                    R.mipmap.ic_launcher_round);
            ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription("أذكار مسلم",
                    icon, getResources().getColor(R.color.dark));
            setTaskDescription(taskDesc);
        }



        // The completion callback is empty, and the ad request below is sent right away without
        // waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // mAdView is assigned here even though its field is declared further down. Java allows
        // this because field order does not affect access from methods.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        initRecyclerView();
    }

    private AdView mAdView;

    private void initRecyclerView() {
        // Holds one Data item per quote, in the same order as itemlist, so index i in data lines
        // up with index i in flags.
        List<Data> data = new ArrayList<>();

        // The empty strings sit at indices 5, 10, 15 and so on up to 50. With 55 entries in total,
        // the last flagged index is 50.
        String[] itemlist = new String[]{
                "من عرف نفسه اشتغل بإصلاحها عن عيوب الناس",
                "من عرف ربه اشتغل به عن هوى نفسه",
                "إن في الدنيا جنة من لم يدخلها لم يدخل جنة الآخرة",
                "الزهد ترك ما لا ينفع في الآخرة",
                "القلوب المتعلقة بالشهوات محجوبة عن الله بقدر تعلقها بها",
                "",
                "من أطال الأمل أساء العمل",
                "أبعد القلوب عن الله القلب القاسي",
                "المرأة شر كلها وشر ما فيها انه لا بد منها",
                "إثنان لا يشبعان : طالب علم وطالب مال",
                "",
                "تعشموا الخير فيمن جاع بعد شبع؛ لأن الخير فيه، ولا تتعشموا الخير فيمن شبع بعد جوع؛ لأن الشح فيه ",
                "بركة العمر حسن العمل",
                "الصبر كنز من كنوز الله، لا يعطيه الله إلا لعبد كريم عليه",
                "عندما نترك بعض الاشياء لنرضي الله اكثر سيرضينا الله بالكثير الكثير",
                "",
                "بورك من ملأ حياته بعمل الخير، لأنه أدرك أنها أقصر من أن يضيعها بعمل الشر.",
                "اللهم طهرني من كل ذنوبي ثم اقبضني إليك اجعلني ممن لا خوف عليهم ولا هم يحزنون.",
                "لا تكثر من الشكوى فيأتيك الهم، ولكن أكثر من الحمد لله تأتيك السعادة.",
                "كن على يقين أن الحياة مع الله اجمل حياه، ومن كان بعيدا فهو في شقاء \"ومن أعرض عن ذكري فإن له معيشة ضنكا \".",
                "",
                "الدّين هو البوصلة التي تساعد الإنسان على الحفاظ على اتجاهاته السليمة في هذه الحياة، وتحول بينه وبين الهيام على وجهه دون هدف، مما قد يعرضه إلى السقوط في براثن الشر.",
                "لا إله إلا أنت سبحانك إنّي كنت من الظالمين.",
                "اللهم اجعلنا على صلاتنا دائمين وأركانها مقيمين وفى ذكرها خاشعين ولأوقاتها حافظين، آمين.",
                "لا تحزن أبدا فالدنيا ليست بإرادتنا، إنما بأمر الله، وأمر الله كله خير.",
                "",
                "من رضي بقضاء الله أرضاه الله بجميل قدره",
                "الجنة أمنيتنا الخالدة والشوق الذي يكبر فينا كل يوم",
                "أحلي دعوه ممكن تدعيها “ربي لا تزدني تعلقاً بشئ لم تكتبه لي”",
                "جميلة تلك العبارة “ربما خير لم تنله, كان شراً لو أتاك”",
                "",
                "ربي الزمني قلباً مبتسماً مغموراً بالصبر لا يضعف أمام شئ سواك",
                "إذا ضاقت بك الدنيا فلا تقل يا رب عندي هم كبير ولاكن قل يا هم لي رب كبير",
                "ولك الحمد ربي أضعاف ما ارتوينا من نعيمك",
                "سيبعث الله نوراً من سابع سماء ليضيء عتمتك",
                "",
                "سبحان من يراك تميل فيبتليك لتستقيم",
                "ثمّ إنّ القلب إذا سار إلى الله بصدق وصل.",
                "من ذاق حبَّ الله ارتوى",
                "ياربّ إنّ لنا دعوات تسكن الفؤاد فحققها.",
                "",
                "ربّ اجعلني ممنّ نظَرت إليه فرَحمته، وممنّ دعاك فأجبت",
                "اللهَم إن ضاقت الأحوال يوماً، أوسعِها بِرحَمتك يا رب استودعتَك دعواتي",
                "الثقة بالله أزكى أمل، والتوكل عليه أوفى عمل.",
                "انشروا روح الأمل والتفاؤل بين الناس وعيشوا في الآيات القرآنية والأحاديث النبوية التي تطمئن قلوبكم، وتبشركم بمستقبل واعد لهذه الأمة وإياكم والإحباط؛ فإن المحبَطين لا يُغيِّرون، واليائسين لا ينتصرون.",
                "",
                "اللهُم إن الفؤاد يتمنى فأكرمهُ بما يُحب.",
                "إذا أتعبتك آلام الدنيا فلا تحزن..فربما إشتاق الله لسماع صوتك وأنت تدعوه ♥",
                "حصدنا ما يكفي من سوء أختيارتنا اللهم أختر لنا ولا تخيرنا فأننا لا نحسن الاختيار ",
                "إن عوض الله إذا حلّ أنساك كل ما فقدت ",
                "",
                "كل شئ سيأتي في وقته المناسب...  لمن يتقن طريقة الانتظار",
                "احذر أن تؤذي روح لا تستطيع دفع الأذي عن نفسها إلا بانين لا يسمعه إلا الله ",
"ثلاث حافظ عليهم بشدة: \nإذا ظهرت عليك النعمة،فاحمد الله \nوإذا ابطأ عنك الرزق، فاستغفر الله \nوإذا اصابتك شدة فاكثر من قول   \" لاحول ولا قوة إلا بالله\" ",
                "قال الله عز وجل:\n( فَأَثَابَهُمُ اللَّهُ بِمَا قَالُوا )\n\u0652 ( وَلُعِنُوا بِمَا قَالُوا  ... )\n\u0652 ( وَلُعِنُوا بِمَا قَالُوا  ... )\nفقط هي نتيجة لكلمات قيلت...\nفانتبه لما تقول جيداً"};

       // Each element of the new array starts at 0. The loop still writes every index explicitly.
       int[] flags=new int[itemlist.length];
        for (int i = 0; i < itemlist.length; i++) {

            // Each item has an empty second text field and the same five drawable ids for share,
            // copy, favourite, WhatsApp and Messenger, so the quotes differ only in their text.
            data.add(new Data(itemlist[i], "",  R.drawable.ic_share, R.drawable.ic_content_copy_black_24dp, R.drawable.ic_favorite_border_black_24dp,R.drawable.ic_whatsapp, R.drawable.ic_messenger));
           // every fifth position (the empty entries) is flagged for the adapter
           if((i>1)&&(i%5==0)){flags[i]=1;}
           else {flags[i]=0;}
        }


            // The adapter and layout manager are attached to this local view, not to the
            // recyclerView field.
            RecyclerView recyclerView = findViewById(R.id.recycler_view5);
        // The adapter receives data and flags as two separate collections, so they must keep the
        // same length.
        RV_Adapter adapter = new RV_Adapter(data, flags, context);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The theme is read again here instead of being passed in from onCreate. The same default
        // of 1 keeps both reads consistent.
        SharedPreferences preferences = getSharedPreferences("theme", MODE_PRIVATE);
        int themeValue = preferences.getInt("themevalue", 1);
        // Only the dark theme also paints the list itself, so its background matches the dark root
        // layout.
        if (themeValue == 3)
        {
            recyclerView.setBackground(getResources().getDrawable(R.color.dark));
        }

        // Fixed size lets RecyclerView skip re-measuring itself when item contents change. This
        // holds because the list length never changes after setup.
        recyclerView.setHasFixedSize(true);
        // The adapter was built with its full data already in place, so this notification only
        // asks for a redraw of the same items.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // android.R.id.home is the up arrow that onCreate enabled on the action bar. Tapping it
        // ends this activity and returns to the previous screen.
        if (id == android.R.id.home) {

            finish();
        }
        // The event is still passed to the superclass after finish(), and its result is returned
        // for every menu item.
        return super.onOptionsItemSelected(item);
    }
}
