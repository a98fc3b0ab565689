/*
 * Lists the titles from the jdbc string array in a RecyclerView and marks each one with a done
 * icon when DataStorage holds a read flag for it. onCreate attaches the adapter to the still-empty
 * tutorialList. It then fills that same list, reading one flag per index and counting the set
 * flags into totalRead. The first tap on an unread row sets its flag, stores the new count under
 * the total-read key and shows the tick. Every tap opens Tutorial with the row position as "uri"
 * and type 4, which Tutorial maps to its Jdbc asset folder.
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

public class JDBC extends AppCompatActivity {

    Toolbar tbjdbc;

    /**
     * The adapter keeps this same list object, so the rows that onCreate adds after setAdapter are
     * the rows it shows.
     */
    private List<BeanBasicTutorial> tutorialList = new ArrayList<>();

    DataStorage storage;
    /**
     * Starts as the number of read flags found in onCreate and grows by one on each first tap;
     * each new value is written under the jdbc total-read key.
     */
    int totalRead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jdbc);

        RecyclerView recyclerView = findViewById(R.id.rvjdbc);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        JdbcAdapter adapter = new JdbcAdapter(tutorialList);
        recyclerView.setAdapter(adapter);


        tbjdbc=findViewById(R.id.tbjdbc);
        setSupportActionBar(tbjdbc);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Index i in this array is also adapter position i, the storage key suffix "_i" and the
        // asset file i+1 in Tutorial.
        ArrayList<String> jdbc=new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.jdbc)));
        storage=new DataStorage(getApplicationContext(),getResources().getString(R.string.data_storage_file));
        totalRead = 0;


        // For example, with three titles and only flag "_1" stored as true, the loop builds beans
        // false, true, false and totalRead ends at 1.
        for (int i=0;i<jdbc.size();i++)
        {
            // 5 selects the boolean data type in DataStorage
            boolean isRead=(boolean) storage.Read(getResources().getString(R.string.jdbc_isread_key)+"_"+i, 5);
            if(isRead)
                totalRead++;
            BeanBasicTutorial basicTutorial=new BeanBasicTutorial(jdbc.get(i),isRead);

            tutorialList.add(basicTutorial);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId()==android.R.id.home)
        {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }


    public class JdbcAdapter extends RecyclerView.Adapter<JdbcAdapter.ViewHolder> {

        private List<BeanBasicTutorial> list;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
            return new ViewHolder(view);
        }

        public JdbcAdapter(List<BeanBasicTutorial> list) {
            this.list = list;
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

            // Views are recycled, so binding sets the icon and both visibility states each time;
            // otherwise a reused row would keep the previous row's tick.
            final BeanBasicTutorial tutorial = list.get(position);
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
                    // Only the first tap on an unread row changes state; the bean is flagged
                    // before returning, so later taps take the else branch and just open the page.
                    if (!tutorial.isReaded()) {
                        totalRead++;
                        tutorial.setReaded(true);
                        // The key is the jdbc read prefix plus "_" plus the position, the same key
                        // onCreate reads on the next launch.
                        storage.write(getResources().getString(R.string.jdbc_isread_key) + "_" + position, true);
                        storage.write(getResources().getString(R.string.jdbc_totalread_key), totalRead);
                        holder.image_Done.setVisibility(View.VISIBLE);
                        // Example: tapping row 0 starts Tutorial with uri 0 and type 4, which
                        // loads Jdbc/1.htm.
                        startActivity(new Intent(JDBC.this, Tutorial.class).putExtra("uri", position)
                                .putExtra("type", 4));
                    } else {
                        startActivity(new Intent(JDBC.this, Tutorial.class).putExtra("uri", position)
                                .putExtra("type", 4));
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Holds the views of one list_item row, looked up once when the row is created; mview is
         * the whole row and receives the click listener.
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
