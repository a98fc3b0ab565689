/*
 * Shows six cards, and each one opens a fixed document address in whatever app the system picks
 * for ACTION_VIEW. onCreate sets up the toolbar with an up arrow, looks up the six cards by id and
 * gives each a listener that passes its own address to gotoWeb. No state is kept apart from the
 * view references.
 */
package com.pelmedor.learnadvancejava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

public class Materials extends AppCompatActivity {
    Toolbar tbmaterials;

    /**
     * These are kept as fields only so the listeners can be attached; each card maps to exactly
     * one address below.
     */
    CardView card1,card2,card3,card4,card5,card6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materials);


        tbmaterials=findViewById(R.id.tbmaterials);
        setSupportActionBar(tbmaterials);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        card1=findViewById(R.id.cardview1);
        card2=findViewById(R.id.cardview2);
        card3=findViewById(R.id.cardview3);
        card4=findViewById(R.id.cardview4);
        card5=findViewById(R.id.cardview5);
        card6=findViewById(R.id.cardview6);

        // The six listeners differ only in the address string they hand to gotoWeb; to change a
        // card's target, edit its string here.
        card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gotoWeb("https://drive.google.com/file/d/1fIvE5dC5j4zVtiPBEx82i9Z36ZbfPKxL/view");
            }
        });
        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gotoWeb("https://drive.google.com/file/d/1NtfCWvZEIC4_WCoqMQY-U8ytSFeQ4Ryr/view");
            }
        });
        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gotoWeb("https://drive.google.com/file/d/1WG-AAYj9_Y81LiX_1KrHy4O9neGyEOjS/view");
            }
        });
        card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gotoWeb("https://drive.google.com/file/d/1JhcXLZamWWkWBqyNFPYPV4l5Zyis-oUU/view");
            }
        });
        card5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gotoWeb("http://3.droppdf.com/files/iiR5l/java-performance-the-definitive-guide.pdf");
            }
        });
        card6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gotoWeb("http://1.droppdf.com/files/mZ3eJ/apress-learn-java-for-web-development-2014.pdf");
            }
        });




    }

    /**
     * Builds an implicit view intent from the parsed address and starts it, so the system chooses
     * the app that opens it.
     */
    public void gotoWeb(String url)
    {
        Intent i=new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);

    }
}
