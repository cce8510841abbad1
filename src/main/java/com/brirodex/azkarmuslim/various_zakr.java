/*
 * Shows a scrolling list of titled supplications in a single activity. onCreate sets the content
 * view and reads the saved theme number from the "theme" preferences. It then recolours the action
 * bar, the status bar, the recent-apps entry and, for the dark theme, the backgrounds. Next it
 * starts the mobile ads SDK, requests a banner ad and finally calls initRecyclerView. That method
 * pairs a title array with a text array by index into Data rows, builds a parallel flags array,
 * and hands both with the activity context to RV_Adapter2bigsize. The up button in the action bar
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

/**
 * Keeps only view references and the context as fields; all list data is rebuilt from string
 * literals every time onCreate runs.
 */
public class various_zakr extends AppCompatActivity {


    /**
     * Set to this activity in onCreate and later passed to the adapter, so it is null until
     * onCreate reaches that assignment.
     */
    Context context;
/**
 * Root layout of the content view; only the dark theme (value 3) changes its background.
 */
RelativeLayout layoutcolor;


/**
 * Banner view found in onCreate; it receives a single ad request and is not touched again.
 */
private AdView mAdView;

    /**
     * Marks onCreate as needing API 21, which the setStatusBarColor calls and the TaskDescription
     * constructor with a Bitmap and colour below require.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_various_zakr);
        getSupportActionBar().setTitle("أذكار متنوعة");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Keeps the display from sleeping while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Stored before initRecyclerView runs, because that method hands this field to the
        // adapter.
        context=this;


        layoutcolor = findViewById(R.id.relativlay);

        // The theme number is an int under "themevalue" in the private "theme" file. When nothing
        // has been saved, the default 1 makes the red branch run. A value outside 1 to 3 matches
        // none of the three blocks, so the colours from the layout and app theme stay as they are.
        SharedPreferences settings=getSharedPreferences("theme", Context.MODE_PRIVATE);
        int themeValue = settings.getInt("themevalue",1);

        if (themeValue==1){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.red)));

            // getColor with a Theme argument exists from API 23 on; older devices fall back to the
            // single-argument form for the same colour resource.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.red, this.getTheme()));
            }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.red));
            }
                 // TaskDescription takes a Bitmap rather than a resource id, so the round launcher
                 // icon is decoded here. Together with the label and the colour, it sets how this
                 // task appears in the recent-apps screen.
                 Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
            ActivityManager.TaskDescription td = new ActivityManager.TaskDescription("أذكار مسلم", icon, getResources().getColor(R.color.red));
            this.setTaskDescription(td);

        }

        // Repeats the red steps with R.color.blue. The three blocks are separate ifs, but at most
        // one can match because themeValue holds a single int.
        if (themeValue==2){

            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue)));

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.blue, this.getTheme()));
            }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.blue));
            }

            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
            ActivityManager.TaskDescription td = new ActivityManager.TaskDescription("أذكار مسلم", icon, getResources().getColor(R.color.blue));
            this.setTaskDescription(td);
        }

        if (themeValue==3){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.dark)));

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.dark, this.getTheme()));
            }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.dark));
            }
            // Only the dark theme recolours the root layout. The list itself gets the same colour
            // separately in initRecyclerView.
            layoutcolor.setBackground(getResources().getDrawable(R.color.dark));

            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
            ActivityManager.TaskDescription td = new ActivityManager.TaskDescription("أذكار مسلم", icon, getResources().getColor(R.color.dark));
            this.setTaskDescription(td);

        }


        // Starts the ads SDK. The completion callback is empty, so the banner request below is
        // issued right away without waiting for initialisation to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        // A default request built with no extra options.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Runs last, after the theme and ad setup, and reads the theme preference again on its
        // own.
        initRecyclerView();
    }



    /**
     * Builds the list contents from two literal arrays and wires up the RecyclerView. mAzkar holds
     * the titles and dAzkar the matching texts, paired strictly by index. Adding or removing an
     * entry in one array without the other shifts every later title onto the wrong text. Both
     * arrays hold an empty string at index 5 and at every fifth index after it.
     */
    private void initRecyclerView() {
        String mAzkar[]={
                "عند الذهاب إلي المسجد"
                ,"عند الدخول إلي المسجد"
                ,"عند الخروج من المسجد"
                ,"عند الخلاء"
                ,"بعد الخروج من الخلاء"
                ,""
                ,"بعد التشهد الآخير من الصلاة"
                ,"قبل الوضوء"
                ,"بعد الوضوء"
                ,"بعد السلام من صلاة الفجر"
                ,""
                ,"عند لبس الثوب"
                ,"عند الكرب"
                ,"عند الهم والحزن"
                ,"دعاء قضاء الدين"
                ,""
                ,"دعاء الريح"
                ,"دعاء الرعـد"
                ,"دعاء زيارة القبور"
                ,"دعاء نزول االمطر"
                ,""
                ,"دعاء ركوب الدابة او ما يقوم مقامها مثل السيارة"
                ,"دعاء السفر"
                ,"دعاء المسافر للمقيم"
                ,"دعـــاء النـــزول في مكــان"
                ,""
                ,"دعـاء من استصعب عليه أمر"
                ,"دعـاء الخوف من الشــرك"
                ,"ما يقال في المجلس"
                ,"كفارة المجلس"
                ,""
                ,"دعاء من رأى مبتلى"
                ,"دعـاء الغـضـب"
                ,"دعاء المتزوج لنفسه"
                ,"الدعاء للمتزوج"
                ,""
                ,"الدعاء قبل الجماع"
                ,"دعاء العطاس"
                ,"الدعاء عند افطار الصائم"
                ,"الدعاء إذا أفطر عند أهل بيت"
                ,""
                ,"دعاء رؤية الهلال"
                ,"دعاء من أصيب بمصيبة"
                ,"الدعاء للمريض"
                ,"دعاء المريض الذي يئس من حياته( علي وشك الموت)"
                ,""
                ,"ما يعوذ به الأولاد( رقية لهم)"
                ,"دعاء لقاء العدو وذي السلطان"
                ,"دعـاء صـلاة الاستخـارة"
                ,"دعـاء سجود التلاوة"
                ,""
                ,"دعـــــاء الاستفــتــــاح يُقال في بداية الصلاة قبل الفاتحة"
                ,"دعاء دخول السوق"
                ,"عنــــد فعــــل الذنب أو ارتكاب المعصية"
                ,"الدعاء عند صياح الديك"
                ,""
                ,"الدعاء عند  نهيق الحمار و نباح الكلاب"
                ,"الدعـــاء إذا أحسست بوجع في جسدك"
                ,"دعاء المقيم للمسافر"
                ,"عند لبس الثوب الجديد"
                ,""
                ,"عند الانتهاء من الطعام"
                ,"عند شراب الماء"
        };

        // Text for each title. The loop below runs over this array's length and reads mAzkar with
        // the same index, so mAzkar must be at least as long or the loop throws
        // ArrayIndexOutOfBoundsException.
        String dAzkar[] = {
                "اللهم اجعل في قلبي نوراً، وفي لساني نوراً، واجعل في سمعي نوراً، واجعل في بصري نوراً، واجعل من خلفي نوراً، ومن أمامي نوراً، واجعل من فوقي نوراً، ومن تحتي نوراً، اللهم أعطني نوراً.\n"
                ,"أعوذ بالله العظيم وبوجهه الكريم وسلطانه القديم من الشيطان الرجيم، بسم الله، والصلاة والسلام على رسول الله، اللهم افتح لي أبواب رحمتك."
                ,"بسم الله والصلاة والسلام على رسول الله، اللهم إني أسألك من فضلك، اللهم اعصمني من الشيطان الرجيم"
                ,"بسم الله اللهم إنّي أعوذ بك من الخبث والخبائث."
                ,"غفرانك"
                ,""
                ,"اللهم إني أعوذ بك من عذاب جهنم ومن عذاب القبر ومن فتنة المحيا والممات ومن فتنة المسيح الدجال.\nاللهم اغفر لي ما قدمت وما أخرت، وما أسررت وما أعلنت، وما أسرفت، وما أنت أعلم به مني، أنت المقدم وأنت المؤخّر لا إله إلّا أنت.\nاللهم إني ظلمت نفسي ظلماً كثيراً ولا يغفر الذنوب إلّا أنت فاغفر لي مغفرة من عندك وارحمني إنّك أنت الغفور الرحيم.\n"
                ,"بسم الله"
                ,"أشهد أنّ لا اله إلّا الله وحده لا شريك له وأشهد أنّ محمداً عبده ورسوله\nاللهم اجعلني من التوّابين واجعلني من المتطهرين سبحانك اللهم وبحمدك أشهد أنّ لا إله إلّا أنت أستغفرك وأتوب إليك."
                ,"اللهم إني أسألك علماً نافعاً ورزقاً طيباً، وعملاً متقبلاً"
                ,""
                ,"الحمدُ للهِ الّذي كَساني هذا  وَرَزَقَنيه مِنْ غَـيـْرِ حَولٍ مِنّي وَلا قـوّة."
                ,"لا إله إلا الله العظيم الحليم، لا إله إلا الله رب العرش العظيم، لا إله إلا الله رب السماوات، ورب الأرض ورب العرش الكريم\nاللهم رحمتك أرجو فلا تكلني إلى نفسي طرفة عين وأصلح لي شأني كله ، لا إله إلا أنت\n\nلا إله إلا أنت سبحانك إني كنت من الظالمين"
                ,"اللهم إني عبدك ابن عبدك ابن أمتك ناصيتي بيدك ماض في حكمك ، عدل في قضاؤك أسألك بكل اسم هو لك سميت به نفسك أو أنزلته في كتابك ، أو علمته أحداً من خلقك أو استأثرت به في علم الغيب عندك أن تجعل القرآن ربيع قلبي ، ونور صدري وجلاء حزني وذهاب همي.\nاللهم إني أعوذ بك من الهم والحزن والعجز والكسل والبخل والجبن ، وضلع الدين وغلبة الرجال."
                ,"اللهم اكفنى بحلالك عن حرامك وأغننى بفضلك عمن سواك"
                ,""
                ,"اللهم إنى أسألك خيرها، وخير ما فيها، وخير ما أرسلت به، وأعوذ بك من شرها، وشر ما فيها وشر ما أرسلت به."
                ,"سبحان الله الذي يسبح الرعد بحمده والملائكة من خيفته"
                ,"السلام عليكم أهل الديار من المؤمنين والمسلمين، وإنا إن شاء الله بكم لاحقون ويرحم الله المستقدمين منا والمستأخرين، أسأل الله لنا ولكم العافية. "
                ,"اللهم صيباَ نافعاَ "
                ,""
                ,"بسم الله ، الحمد لله ، سبحان الذي سخر لنا هذا وماكنا له مقرنين وإنا إلى ربنا لمنقلبون، الحمد لله ، الحمد لله ، الحمد لله ، الله اكبر ، الله أكبر ، الله أكبر ، سبحانك اللهم إني ظلمت نفسي فاغفر لي ، فإنه لايغفر الذنوب إلا أنت."
                ,"الله أكبر ، الله أكبر ، سبحان الذي سخرلنا هذا وما كنا له مقرنين .اللهم إنا نسألك في سفرنا هذا البر والتقوى ، ومن العمل ما ترضى ، اللهم هون علينا سفرنا هذا وطوي عنا بعده ،اللهم أنت الصاحب في السفر ، والخليفة في الأهل ،اللهم اني أعوذبك من وعثاء السفر ،وكابة المنظر وسوء المنقلب في المال والاهل\n"
                ,"استودعكم الله الذي لا تضيع ودائعه"
                ,"أعوذ بكلمات الله التامات من شر ما خلق"
                ,""
                ,"اللهم لاسهل إلا ماجعلته سهلا وأنت تجعل الحزن إذا شئت سهلا "
                ,"اللهم إني أ عوذ بك أن أشرك بك وأنا أعلم ، وأستغفرك لما لا أعلم"
                ,"رب اغفر لي وتب عليّ إنك أنت التواب الغفور\n(100 مرة قبل أن يقوم)"
                ,"سبحانك اللهم وبحمدك ، أشهد أن لا إله إلا أنت أستغفرك وأتوب إليك"
                ,""
                ,"الحمد لله الذي عافاني مما ابتلا به وفضلني على كثير ممن خلق تفضيلاً "
                ,"أعوذ بالله من الشيطان الرجيـم"
                ,"اللهم إني أسألك خيرها وخير ماجبلتها عليه وأعوذ بك من شرها وشر ماجبلتها عليه ، وإذا اشترى بعيرا( جمل مثلاً)ً فليأخذ بذروة سنامه ( لجامه ) وليقل مثل ذلك"
                ,"بارك الله لك ، وبارك عليك ، وجمع بينكما في خير"
                ,""
                ,"بسم الله ـ اللهم جنبنا الشيطان، وجنب الشيطان ما رزقتنا"
                ,"إذا عطـس أحـدكم فليقل : الحمـد لله ، وليقل له أخـوه ، أو صاحبه : يرحمـك الله فـإذا قال له : يرحمك الله ، فليقل : يهديكم الله ويصلح بالكم."
                ,"ذهب الضمـأ ، وأبتلت العروق ، وثبت الأجر إن شاء الله"
                ,"أفطر عندكم الصائمون ، وأكل طعامكم الأبرار ، وصلت عليكم الملائكة"
                ,""
                ,"الله أكبر ، اللهم أهله علينا بالأمن ، والإيمان والسلامة ، والإسلام ، والتوفيق لما تحب وترضى ربنا وربك الله."
                ,"إنا لله وإنا إليه راجعون اللهم أجرني في مصيبتي واخلف لي خيرا منها "
                ,"مامن عبد مسلم يعود مريضاً لم يحضر أجله فيقول سبع مرات : أسأل الله العظيم رب العرش العظيم أن يشفيك إلا عوفي."
                ,"اللهم اغفر لي وارحمني والحقني بالرفيق الأعلى"
                ,""
                ,"أعيذكما بكلمات الله التامة من كل شيطان وهامة ، ومن كل عين لامة"
                ,"حسـبنا الله ونعـم الـوكـيل\n\nاللهم إنا نجعلك في نحورهم ونعوذ بك من شرورهم\n\nاللهم أنت عضدي ، وأنت نصيري ، بك أجول وبك أصول وبك أقاتل"
                ,"اللهم إني أستخيرك بعلمك ، وأستقدرك بقدرتك وأسألك من فضلك العظيم فإنك تقدر ولا أقدر وتعلم ولاأعلم وأنت علام الغيوب ، اللهم إن كنت تعلم أن هذا الأمر ـ ويسمي حاجته ـ خيرا لي في ديني ومعاشي وعاقبة أمري فأقدره لي ويسره لي ثم بارك لي فيه ، وإن كنت تعلم أن هذا الأمر شر لي في ديني ومعاشي وعاقبة أمري فاصرفه عني واصرفني عنه واقدر لي الخير حيث كان ثم ارضني به"
                ,"سجد وجهي للذي خلقه ،وشق سمعه وبصره بحوله وقوته  فتبارك الله احسن الخالقين "
                ,""
                ,"اللهم باعد بيني وبين خطاياي كما باعدت بين المشرق والغرب ، اللهم نقني من خطاياي كما ينقى الثوب الأبيض من الدنس، اللهم اغسلني من خطاياي بالثلج والماء والبرد.\n\nسبحانك اللهم وبحمدك وتبارك اسمك وتعالى جدُّك ولاإله غيرك."
                ,"لا إله إلا الله وحده لا شريك له، له الملك وله الحمد يحيي ويميت وهو حي لا يموت بيده الخير وهو على كل شيء قدير \nبسم الله، اللهم إني أسألك خير هذه السوق، وخير ما فيها، وأعوذ بك من شرها وشر ما فيها، اللهم إني أعوذ بك أن أصيب بها يميناً فاجرةً، أو صفقة خاسرة."
                ,"كما أخبرنا رسول الله صلى الله عليه وسلم ((ما من عبد يذنب ذنباً فيتوضأ فيحسن الطهور،ثم يقوم فيصلي ركعتين ، ثم يستغفر الله لذلك الذنب إلاَّ غُفر له ))"
                ,"اللهم إني أسألك من فضلـــك"
                ,""
                ,"أعوذ بالله من الشيطان الرجيم"
                ,"ضع يدك على الذي تألَّم من جسدك وقل: بسم الله ،ثلاثاً ،وقل سبع مرات: أعوذُ بالله وقُدْرَتِهِ من شَرِّ مَا أَجِدُ واُحَاذِرُ"
                ,"أستودع ُ الله دينك وأمانتك ، وخواتيم عملك زودك الله التقوى، وغفر ذنبك، ويسر لك الخير حيث ما كنت"
                ,"اللهم لك الحمد أنت الذى كسوتني هذا، اللهم أسألك من خيره "
                ,""
                ,"الحمد لله الذي اطعمني هذا الطعام ورزقني أياه من غير حول مني ولا قوة"
                ," يشرب الماء علي ثلاث مرات، وفي كل مرة يقول (بسم الله) ثم يشرب بعض الماء، بعد الانتهاء من كل شربة ماء يقول ( الحمد الله) "
        };

        // One int per row, passed to the adapter beside the list. Java zero-fills a new int array,
        // so indexes 0 and 1, which the loop never assigns, hold 0.
        final int[] flags=new int[dAzkar.length];


        // Filled in array order, so row position in the list equals the index in both string
        // arrays and in flags.
        List<Data> mAzkarList = new ArrayList<Data>();
        for (int i = 0; i < dAzkar.length; i++) {

            // Each row gets the text first, then the title, then the same five icon drawable ids
            // in a fixed order. Only the strings differ from row to row.
            mAzkarList.add(new Data(dAzkar[i],mAzkar[i],R.drawable.ic_share,R.drawable.ic_content_copy_black_24dp,R.drawable.ic_favorite_border_black_24dp,R.drawable.ic_whatsapp,R.drawable.ic_messenger));
            // From index 2 on, flags[i] becomes 1 when i is a multiple of 5 and 0 otherwise.
            // Tracing it, i = 5, 10 and 15 give 1, while i = 6 gives 0. The flagged indexes are
            // exactly the slots where both arrays hold empty strings.
            if (i > 1) {
                boolean b = i % 5 == 0;
                if (b) {
                    flags[i]=1;
                }else {
                    flags[i]=0;
                }
            }
        }

        RecyclerView recyclerView = findViewById(R.id.recycler_viewvarious_zakr);
        // The adapter receives the list, the flags array of the same length, and the context
        // stored in onCreate.
        RV_Adapter2bigsize adapter = new RV_Adapter2bigsize(mAzkarList,flags,context);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Replaces the manager set on the previous line with another vertical LinearLayoutManager.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Same preference file and key as in onCreate. For the dark theme the list background is
        // painted to match the root layout.
        SharedPreferences settings = getSharedPreferences("theme",MODE_PRIVATE);
        int themeValue = settings.getInt("themevalue",1);
        if (themeValue==3){
            recyclerView.setBackground(getResources().getDrawable(R.color.dark));
        }
        // Tells RecyclerView that adapter content changes will not alter its own size, so it can
        // skip re-measuring itself on item updates.
        recyclerView.setHasFixedSize(true);
        // Forces a full rebind of every row. The adapter was attached just above with the complete
        // list already in place.
        adapter.notifyDataSetChanged();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // android.R.id.home is the up arrow enabled in onCreate. Selecting it finishes this
        // activity and returns to the screen that started it. Every item, including home, is still
        // passed to super, and that result is what gets returned.
        int id= item.getItemId();

        if(id==android.R.id.home){
            finish();
        }


        return super.onOptionsItemSelected(item);
    }

}
