/*
 * Shown after a crash, this screen offers Restart, which opens the splash screen and finishes
 * itself, or a close button that only finishes. As soon as it is created it clears the app's
 * package-named shared preferences. On a background thread it then empties four Room databases one
 * after another, so a restart begins from empty local state. Each database is opened, cleared and
 * closed in turn, and an exception in one is printed and does not stop the others.
 */
package com.zensanor.app.crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.a.a.a.e_2;
import com.zensanor.data.local.db.MPDatabase;
import com.zensanor.data.local.db.agenda.AgendaDatabase;
import com.zensanor.data.local.db.nav.NavDatabase;
import com.zensanor.data.local.db.user.UserDatabase;
import com.zensanor.ui.splash.SplashActivity;
import com.rodanandfields.convention2017.R;

import java.util.concurrent.Executors;

public class CrashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash);

        // Starting the splash screen before finish() sends the app back through its normal
        // start-up path, and finishing removes this screen from the back stack.
        findViewById(R.id.btnRestart).setOnClickListener(v -> {
            Intent intent = new Intent(CrashActivity.this, SplashActivity.class);
            startActivity(intent);
            finish();
        });

        // Close only finishes this screen; the local data is wiped either way, because the wipe
        // starts in onCreate.
        findViewById(R.id.ivClose).setOnClickListener(v -> finish());


        ((ImageView)findViewById(R.id.imageView4)).setImageResource(R.drawable.ic_frown);
        ((ImageView)findViewById(R.id.ivClose)).setImageResource(R.drawable.ic_close_circle);

        // Only the preferences file named after the package is cleared, and apply() writes
        // asynchronously, so onCreate does not wait for the disk.
        getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().clear().apply();


        // Room's clearAllTables refuses to run on the main thread, so the wipe goes to a
        // single-thread executor whose one thread runs the four clears in sequence. The wipe may
        // still be running when Restart is pressed.
        Executors.newSingleThreadExecutor().execute(
                () -> {
                    // Each database is reopened with a helper factory keyed by the package name
                    RoomDatabase.Builder mpBuilder = Room.databaseBuilder(getApplication(), MPDatabase.class, "MPDatabase.db");
                    mpBuilder.openHelperFactory(e_2.a(new SpannableStringBuilder(getPackageName())));
                    MPDatabase db = (MPDatabase) mpBuilder.build();

                    // The finally block closes the database even when clearing throws, before the
                    // next database is opened.
                    try{
                        db.clearAllTables();
                    }catch (Exception e){
                        e.printStackTrace();
                    }finally {
                        db.close();
                    }

                    RoomDatabase.Builder agendaBuilder = Room.databaseBuilder(getApplication(), AgendaDatabase.class, "AgendaDatabase.db");
                    agendaBuilder.openHelperFactory(e_2.a(new SpannableStringBuilder(getPackageName())));
                    AgendaDatabase agendaDatabase = (AgendaDatabase) agendaBuilder.build();

                    try{
                        agendaDatabase.clearAllTables();
                    }catch (Exception e){
                        e.printStackTrace();
                    }finally {
                        agendaDatabase.close();
                    }

                    RoomDatabase.Builder userBuilder = Room.databaseBuilder(getApplication(), UserDatabase.class, "UserDatabase.db");
                    userBuilder.openHelperFactory(e_2.a(new SpannableStringBuilder(getPackageName())));
                    UserDatabase userDatabase = (UserDatabase) userBuilder.build();

                    try{
                        userDatabase.clearAllTables();
                    }catch (Exception e){
                        e.printStackTrace();
                    }finally {
                        userDatabase.close();
                    }

                    RoomDatabase.Builder navBuilder = Room.databaseBuilder(getApplication(), NavDatabase.class, "NavDatabase.db");
                    navBuilder.openHelperFactory(e_2.a(new SpannableStringBuilder(getPackageName())));
                    NavDatabase navDatabase = (NavDatabase) navBuilder.build();

                    try{
                        navDatabase.clearAllTables();
                    }catch (Exception e){
                        e.printStackTrace();
                    }finally {
                        navDatabase.close();
                    }
                }
        );
    }
}
