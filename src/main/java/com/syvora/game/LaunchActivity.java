/*
 * Shows a privacy-consent screen only on first launch and otherwise forwards straight to GodotApp.
 * The "Is_FirstStart" flag in the "godot" preferences picks which path onCreate takes. Confirming
 * with the checkbox ticked clears that flag, so later launches skip the screen.
 */
package com.syvora.game;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class LaunchActivity extends AppCompatActivity {
    private SharedPreferences prefs;
    private boolean consentGiven = false; // 明确标记用户行为
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 确保最早执行条件判断
        prefs = getSharedPreferences("godot", Context.MODE_PRIVATE);
        // Defaults to true, so a fresh install with no stored key gets the consent screen.
        boolean isFirstStart = prefs.getBoolean("Is_FirstStart", true);

        if (!isFirstStart) {
            // super.onCreate must still run before leaving, because an activity that skips it
            // makes the framework throw.
            super.onCreate(savedInstanceState);
            GoToGodot();
            return; // 直接终止当前Activity的后续执行
        }

        // 设置透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The status bar color setter only exists from API 21, hence the version check.
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // 仅首次启动才初始化UI
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lanch); // 布局文件名建议改为activity_launch

        // 设置政策文本可滚动
        TextView textView = findViewById(R.id.textView1);
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        textView.setVerticalScrollBarEnabled(true);

        // 勾选逻辑
        CheckBox consentCheckBox = findViewById(R.id.Consent);
        // consentGiven mirrors the checkbox state and is read only by the confirm button.
        consentCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                consentGiven = true;
            } else {
                consentGiven = false;
            }
        });

        // 同意按钮逻辑
        findViewById(R.id.button_confirm).setOnClickListener(v -> {
            if (consentGiven) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("Is_FirstStart", false);
                // commit writes synchronously, so the flag is stored before this activity
                // finishes.
                editor.commit();
                GoToGodot();
            }else{
                Toast.makeText(this, "请先同意隐私政策", Toast.LENGTH_SHORT).show();
            }
        });

        // 退出按钮逻辑
        findViewById(R.id.button_return).setOnClickListener(v -> System.exit(0));
    }

    // 跳转逻辑
    private void GoToGodot() {
        Intent intent = new Intent(LaunchActivity.this, GodotApp.class);
        startActivity(intent);
        // Zero animations make the switch look instant, and finish keeps Back from returning to
        // this screen.
        overridePendingTransition(0, 0);
        finish();
    }
}
