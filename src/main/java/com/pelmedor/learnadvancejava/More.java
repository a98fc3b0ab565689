/*
 * Lists the titles from the more string array in a RecyclerView and shows a done icon for each
 * title whose read flag is set in DataStorage. Flags and the total are stored under the servlet
 * read and total-read keys. onCreate attaches the adapter to the empty tutorialList and then fills
 * it, counting the set flags into totalRead. The first tap on an unread row writes its flag and
 * the new total. Every tap opens Tutorial with the position as "uri" and type 3, which Tutorial
 * maps to its Servlet asset folder.
 */
package com.pelmedor.learnadvancejava;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class More extends AppCompatActivity {

    Toolbar tbMoreTutorial;
    /**
     * The adapter receives this same list, so the rows that onCreate adds after setAdapter are the
     * rows it shows.
     */
    private List<BeanBasicTutorial> tutorialList = new ArrayList<>();

    DataStorage storage;
    /**
     * Counts the set flags at startup and grows by one per first tap; each new value is written
     * under the servlet total-read key.
     */
    int totalRead;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);


        RecyclerView recyclerView = findViewById(R.id.rvMoreTutorial);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        advanceAdapter adapter = new advanceAdapter(tutorialList);
        recyclerView.setAdapter(adapter);


        tbMoreTutorial = findViewById(R.id.tbMoreTutorial);
        setSupportActionBar(tbMoreTutorial);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Position i in this array pairs with the storage key suffix "_i" and with asset file i+1
        // in Tutorial.
        ArrayList<String> servletList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.more)));

        storage = new DataStorage(getApplicationContext(), getResources().getString(R.string.data_storage_file));
        totalRead = 0;


        // For example, with flags "_0" and "_2" set among four titles, the beans come out true,
        // false, true, false and totalRead is 2.
        for (int i = 0; i < servletList.size(); i++) {
            // 5 selects the boolean data type in DataStorage
            boolean isRead = (boolean) storage.Read(getResources().getString(R.string.servlet_isread_key) + "_" + i, 5);
            if (isRead)
                totalRead++;
            BeanBasicTutorial beanBasicTutorial = new BeanBasicTutorial(servletList.get(i), isRead);
            tutorialList.add(beanBasicTutorial);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }


    public class advanceAdapter extends RecyclerView.Adapter<advanceAdapter.ViewHolder> {

        private List<BeanBasicTutorial> tutorialList;

        public advanceAdapter(List<BeanBasicTutorial> tutorialList) {
            this.tutorialList = tutorialList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

            // Both visibility states are set on every bind because recycled rows would otherwise
            // keep the previous row's tick.
            final BeanBasicTutorial tutorial = tutorialList.get(position);
            holder.txtTitle.setText(tutorial.getTitle());
            holder.image_Done.setImageResource(R.drawable.done);
            if (tutorial.isReaded())
                holder.image_Done.setVisibility(View.VISIBLE);
            else
                holder.image_Done.setVisibility(View.INVISIBLE);

            // The listener captures this row's bean, holder and position, so it updates the entry
            // it was bound to.
            holder.mview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bean is flagged before the page opens, so only the first tap counts and
                    // writes; later taps go straight to Tutorial.
                    if (!tutorial.isReaded()) {
                        totalRead++;
                        tutorial.setReaded(true);
                        // This key matches the one onCreate reads, so the tick survives a restart.
                        storage.write(getResources().getString(R.string.servlet_isread_key) + "_" + position, true);
                        storage.write(getResources().getString(R.string.servlet_totalread_key), totalRead);
                        holder.image_Done.setVisibility(View.VISIBLE);
                        // Example: tapping row 2 starts Tutorial with uri 2 and type 3, which
                        // loads Servlet/3.htm.
                        startActivity(new Intent(More.this, Tutorial.class).putExtra("uri", position)
                                .putExtra("type", 3));
                    } else {
                        startActivity(new Intent(More.this, Tutorial.class).putExtra("uri", position)
                                .putExtra("type", 3));
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return tutorialList.size();
        }

        /**
         * Holds the title, tick and whole-row view of one list_item, looked up once per created
         * row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            View mview;
            TextView txtTitle;
            ImageView image_Done;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mview = itemView;
                txtTitle = itemView.findViewById(R.id.txtTitle);
                image_Done = itemView.findViewById(R.id.image_done);
            }
        }
    }

}
