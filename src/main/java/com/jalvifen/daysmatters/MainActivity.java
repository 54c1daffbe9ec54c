package com.jalvifen.daysmatters;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: hosts the navigation graph, which starts at the events list.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
