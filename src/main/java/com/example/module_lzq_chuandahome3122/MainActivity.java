/*
 * Builds a two-tab screen. onCreate puts both fragments into one container in a single
 * transaction, with the second hidden, and then wires each tab label to showTab. The click lambdas
 * and showTab share the fields yichu and chuanda. showTab compares its argument to them by
 * identity to choose the label colours, so both fields are assigned before any listener is set.
 */
package com.example.module_lzq_chuandahome3122;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.example.module_lzq_chuandahome3122.fragment.Fragment_chuandahome;
import com.example.module_lzq_chuandazixun3122_2.fragment.Fragment_chuanda2;

/**
 * Launcher: the wardrobe (衣橱) and the outfit articles (穿搭) as two bottom tabs. Both fragments
 * stay added; switching hides one and shows the other.
 */
public class MainActivity extends AppCompatActivity {
    private Fragment yichu;
    private Fragment chuanda;
    private TextView tvYichu;
    private TextView tvChuanda;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tvYichu = findViewById(R.id.tv_main_yichu);
        tvChuanda = findViewById(R.id.tv_main_chuanda);
        yichu = new Fragment_chuandahome();
        chuanda = new Fragment_chuanda2();
        // commitNow runs the transaction at once, so chuanda is already hidden when showTab checks
        // isHidden below.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_main_container, yichu)
                .add(R.id.fl_main_container, chuanda)
                .hide(chuanda)
                .commitNow();
        tvYichu.setOnClickListener(view -> showTab(yichu, chuanda));
        tvChuanda.setOnClickListener(view -> showTab(chuanda, yichu));
        // Only the colours change here: yichu is not hidden, so no transaction runs, 衣橱 turns
        // black and 穿搭 turns gray.
        showTab(yichu, chuanda);
    }

    private void showTab(Fragment show, Fragment hide) {
        // Tapping the tab that is already shown skips the transaction and only re-applies the
        // colours.
        if (show.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(hide).show(show).commitNow();
        }
        tvYichu.setTextColor(show == yichu ? Color.BLACK : Color.GRAY);
        tvChuanda.setTextColor(show == chuanda ? Color.BLACK : Color.GRAY);
    }
}
