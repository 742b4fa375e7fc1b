/*
 * Builds the recents list: onCreate reads every saved chat from DatabaseHelper's table into
 * contacts in one pass, closes the database, and hands the list to the inner adapter. Each row
 * shows a chat's name, a "+code number" line and its stored message. A tap calls open, which
 * serialises that Contact with Gson and starts MainActivity with it. The list is loaded only when
 * the activity is created, so chats saved while this screen is open appear only after it is
 * created again.
 */
package com.lorvino.clicktochat;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.clicktochat.app.Contact;
import com.clicktochat.app.DatabaseHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Recents: the chats saved in "clicktochat", newest first. Tapping one opens MainActivity with it
 * as the "myjson" extra, which fills the dial screen again.
 */
public class SQLiteRecyclerView extends AppCompatActivity {
    /**
     * Filled once in onCreate and read by the adapter by position, so its order is the query's
     * newest-first order.
     */
    private final List<Contact> contacts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sqlite_recycler_view);
        SQLiteDatabase db = new DatabaseHelper(this).getReadableDatabase();
        // The getString indexes below follow this projection's order, and try-with-resources
        // closes the cursor even if reading a row throws.
        try (Cursor cursor = db.query(DatabaseHelper.TABLE,
                new String[]{"contactname", "message", "phno", "country_code"},
                null, null, null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                Contact contact = new Contact();
                contact.name = cursor.getString(0);
                contact.message = cursor.getString(1);
                contact.phone = cursor.getString(2);
                contact.countryCode = cursor.getString(3);
                contacts.add(contact);
            }
        }
        db.close();
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new Adapter());
    }

    private void open(Contact contact) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("myjson", new Gson().toJson(contact));
        startActivity(intent);
    }

    private class Adapter extends RecyclerView.Adapter<Row> {
        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recent_row, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Row row, int position) {
            final Contact contact = contacts.get(position);
            row.name.setText(contact.name);
            // Builds "+", the code, a space and the number: code 44 and phone 5551234 show "+44
            // 5551234".
            row.number.setText("+" + contact.countryCode + " " + contact.phone);
            row.message.setText(contact.message);
            // A new listener on each bind captures this position's Contact, so a recycled row
            // opens the chat it now shows.
            row.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(contact);
                }
            });
        }

        @Override
        public int getItemCount() {
            return contacts.size();
        }
    }

    private static class Row extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView number;
        final TextView message;

        Row(View view) {
            super(view);
            name = view.findViewById(R.id.row_name);
            number = view.findViewById(R.id.row_number);
            message = view.findViewById(R.id.row_message);
        }
    }
}
