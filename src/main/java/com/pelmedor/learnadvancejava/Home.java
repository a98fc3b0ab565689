/*
 * Routes each button of the launcher to a screen. The four tutorial buttons start Tutorial with a
 * section number and uri 0. The other buttons start their own screens with no extras.
 */
package com.pelmedor.learnadvancejava;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher screen: one button per section. Tutorial sections open their first lesson.
 */
public class Home extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    /** Called by each button of activity_home through android:onClick. */
    public void open(View view) {
        // An id with no case matches nothing, and the click then starts no screen.
        switch (view.getId()) {
            case R.id.basic: tutorial(1); break;
            case R.id.jsp: tutorial(2); break;
            case R.id.interview: tutorial(6); break;
            case R.id.coding: tutorial(7); break;
            case R.id.servlet: startActivity(new Intent(this, More.class)); break;
            case R.id.jdbc: startActivity(new Intent(this, JDBC.class)); break;
            case R.id.programs: startActivity(new Intent(this, Program.class)); break;
            case R.id.materials: startActivity(new Intent(this, Materials.class)); break;
        }
    }

    private void tutorial(int type) {
        // Tutorial reads type to pick the section and uri as the zero-based page, so uri 0 is the
        // section's first lesson.
        startActivity(new Intent(this, Tutorial.class).putExtra("type", type).putExtra("uri", 0));
    }
}
