package com.brirodex.azkarmuslim;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

/**
 * The three choices every screen reads: "theme"/"themevalue" (1 red, 2 blue, 3 dark),
 * "font"/"fontvalue" (1 to 3) and "switchbool"/"switch" (vibrate on each count).
 */
public class Settings extends AzkarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        applyTheme(getString(R.string.settings), findViewById(R.id.settingspage));
        choice((RadioGroup) findViewById(R.id.themegroup), "theme", "themevalue");
        choice((RadioGroup) findViewById(R.id.fontgroup), "font", "fontvalue");
        Switch vibration = findViewById(R.id.vibration);
        vibration.setChecked(getSharedPreferences("switchbool", MODE_PRIVATE).getBoolean("switch", false));
        vibration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                getSharedPreferences("switchbool", MODE_PRIVATE).edit().putBoolean("switch", checked).commit();
            }
        });
    }

    /**
     * Checks the button whose tag is the stored value and stores the tag of the one picked.
     */
    private void choice(RadioGroup group, final String file, final String key) {
        RadioButton stored = group.findViewWithTag(String.valueOf(getSharedPreferences(file, MODE_PRIVATE).getInt(key, 1)));
        group.check(stored.getId());
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int value = Integer.parseInt((String) group.findViewById(checkedId).getTag());
                getSharedPreferences(file, MODE_PRIVATE).edit().putInt(key, value).commit();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * MainActivity finished when it opened this screen, so leaving by back or up starts it again,
     * in the theme chosen here.
     */
    @Override
    public void finish() {
        startActivity(new Intent(this, MainActivity.class));
        super.finish();
    }
}
