/*
 * Lists the titles from the examples string array in a RecyclerView and shows a done icon for each
 * title whose practice-program read flag is set in DataStorage. onCreate attaches the adapter to
 * the empty tutorialList, then fills it from the array and counts the set flags into totalRead.
 * The first tap on an unread row stores its flag and the new total. Every tap opens Examples with
 * the row position as "uri" and the row title as "title".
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

public class Program extends AppCompatActivity {

    /**
     * The adapter receives this same list object, so the rows added after setAdapter are the rows
     * it displays.
     */
    private List<BeanBasicTutorial> tutorialList=new ArrayList<>();
    Toolbar tbProgram;

    DataStorage storage;
    /**
     * Holds the count of set flags found at startup plus one per first tap; each new value is
     * written under the practice-program total-read key.
     */
    int totalRead;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program);

        RecyclerView recyclerView=findViewById(R.id.rvProgram);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(this,LinearLayoutManager.VERTICAL));

        ProgramAdapter adapter=new ProgramAdapter(tutorialList);
        recyclerView.setAdapter(adapter);

        tbProgram=findViewById(R.id.tbProgram);
        setSupportActionBar(tbProgram);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Index i in this array is also adapter position i and the key suffix "_i" for its read
        // flag.
        ArrayList<String> example_List=new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.examples)));

        storage=new DataStorage(getApplicationContext(),getResources().getString(R.string.data_storage_file));
        totalRead = 0;


        // For example, two titles with only flag "_0" set give beans true, false and a totalRead
        // of 1.
        for (int i=0;i<example_List.size();i++)
        {
            // 5 selects the boolean data type in DataStorage
            boolean isRead=(boolean) storage.Read(getResources().getString(R.string.practice_program_isread_key)+"_"+i, 5);
            if(isRead)
                totalRead++;
            BeanBasicTutorial beanBasicTutorial=new BeanBasicTutorial(example_List.get(i),isRead);

            tutorialList.add(beanBasicTutorial);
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



    public class ProgramAdapter extends RecyclerView.Adapter<ProgramAdapter.ViewHolder>{


        private List<BeanBasicTutorial> list;

        public ProgramAdapter(List<BeanBasicTutorial> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

            final BeanBasicTutorial tutorial = list.get(position);
            holder.txtTitle.setText(tutorial.getTitle());
            // The title is kept in a final local so the click listener can pass it as an extra to
            // Examples.
            final String title=tutorial.getTitle();
            holder.image_Done.setImageResource(R.drawable.done);
            // Both states are set on every bind, because a recycled row would otherwise keep the
            // previous row's tick.
            if (tutorial.isReaded())
                holder.image_Done.setVisibility(View.VISIBLE);
            else
                holder.image_Done.setVisibility(View.INVISIBLE);

            // The listener captures this row's bean, holder, position and title, so it acts on the
            // entry it was bound to.
            holder.mview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bean is flagged at once, so a second tap skips the counting and the
                    // writes and only opens Examples.
                    if (!tutorial.isReaded()) {
                        totalRead++;
                        tutorial.setReaded(true);
                        // This key is the one onCreate reads, so the tick persists across
                        // launches.
                        storage.write(getResources().getString(R.string.practice_program_isread_key) + "_" + position, true);
                        storage.write(getResources().getString(R.string.practice_program_totalread_key), totalRead);
                        holder.image_Done.setVisibility(View.VISIBLE);
                        // Example: tapping row 3 starts Examples with uri 3 and the title shown in
                        // that row.
                        startActivity(new Intent(Program.this,Examples.class).putExtra("uri",position)
                        .putExtra("title",title));
                    } else {
                        startActivity(new Intent(Program.this,Examples.class).putExtra("uri",position)
                                .putExtra("title",title));
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Holds the title, tick and whole-row view of one list_item, found once per created row.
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
